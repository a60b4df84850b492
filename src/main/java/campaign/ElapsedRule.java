/*
 * Passes an event only when it is a tick and the realm's elapsed time has reached the time
 * recorded for this rule's key plus the threshold.
 */
package campaign;

import kotlin.jvm.internal.Intrinsics;

public class ElapsedRule implements NodeFilter {
    public final String key;
    public final float threshold;

    public ElapsedRule(final String key, final float threshold) {
        this.key = key;
        this.threshold = threshold;
    }
    
    @Override
    public final boolean accept(final GameEvent gameEvent, final RunState runState) {
        Intrinsics.checkNotNullParameter(gameEvent, "e");
        Intrinsics.checkNotNullParameter(runState, "r");
        int n = 0;
        check: {
            if (gameEvent.type == EventType.TICK) {
                final Number firedTime = runState.firedTime(key);
                // With no recorded time for the key the rule never passes; fired at 10 with
                // threshold 5, it passes on every tick from elapsed 15 onward.
                if (firedTime != null) {
                    if (runState.realm.elapsedTime >= firedTime.floatValue() + threshold) {
                        n = 1;
                        break check;
                    }
                }
            }
            n = 0;
        }
        return n != 0;
    }
}
