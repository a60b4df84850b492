/*
 * Queued step holding the absolute elapsed time when it is due and the Speaker context it runs
 * with.
 */
package campaign;

import app.graphics.Speaker;

public final class ScheduledStep {
    public final float time;
    public final Delayed step;
    public final Speaker context;

    public ScheduledStep(float time, Delayed step, Speaker context) {
        this.time = time;
        this.step = step;
        this.context = context;
    }
}
