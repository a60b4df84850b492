/*
 * Action that asks the run to record an end time for the from-to pair, delay after the current
 * elapsed time, or never when delay is null.
 */
package campaign;

import app.graphics.Speaker;

public final class ScheduleNodeAction
implements Action {
    public final int from;
    public final int to;
    public final Float delay;

    public ScheduleNodeAction(int n, int n2, Float f2) {
        this.from = n;
        this.to = n2;
        this.delay = f2;
    }

    @Override
    public final void apply(Speaker speaker) {
        ((RunState)speaker.second).recordEnd(this.from, this.to, this.delay);
    }
}
