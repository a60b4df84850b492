/*
 * Resolves a node id through source and, when it gets one and the realm has a view, sends that
 * view a TimerAction carrying amount and the id; a null id or a missing view does nothing.
 */
package campaign;

import app.graphics.Speaker;
import app.map.MapView;

public final class ValueEventAction implements Action {
    public final Resolver source;
    public final float amount;

    public ValueEventAction(Resolver nodeFn, float timeSec) {
        this.source = nodeFn;
        this.amount = timeSec;
    }

    @Override
    public final void apply(Speaker who) {
        Number resolve = source.resolve(who);
        if (resolve != null) {
            int value = resolve.intValue();
            MapView mv = ((RunState) who.run).realm.view;
            if (mv != null) {
                mv.handleEvent(new TimerAction(amount, value));
            }
        }
    }
}
