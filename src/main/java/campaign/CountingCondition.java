/*
 * Counts events that pass a predicate and accepts only on the event that brings a count to an
 * exact target. Counters live in the shared RunState.stateByKey map under the $profile key. Any
 * condition built with an equal key therefore reads and bumps the same counters, whichever object
 * created them.
 */
package campaign;

import kotlin.jvm.functions.Function1;
import h5.Intrinsics;

import java.util.HashMap;

public final class CountingCondition implements NodeFilter {
    public final Function1 $predicate;
    public final Object $profile;
    public final boolean $read;
    public final int $type;

    public CountingCondition(Function1 accessor, Object object, boolean bl, int n) {
        this.$predicate = accessor;
        this.$profile = object;
        this.$read = bl;
        this.$type = n;
    }

    @Override
    public final boolean accept(GameEvent gameEvent, RunState runState) {
        Intrinsics.checkNotNullParameter(gameEvent, "e");
        Intrinsics.checkNotNullParameter(runState, "r");
        if ((Boolean) this.$predicate.invoke(gameEvent)) {
            HashMap stateByKey = runState.stateByKey;
            Object key = this.$profile;
            Object counts = stateByKey.get(key);
            if (counts == null) {
                counts = new HashMap();
                stateByKey.put(key, counts);
            }
            HashMap countsByTown = (HashMap) counts;
            int town;
            // With $read set, each town id keeps its own count; otherwise every matching event
            // adds to bucket 0.
            if (this.$read) {
                town = gameEvent.townId;
            } else {
                town = 0;
            }
            Integer previous = (Integer) countsByTown.get(town);
            int count = (previous != null ? previous.intValue() : 0) + 1;
            countsByTown.put(town, count);
            // Exact equality: with $type 3 the third match returns true, and the fourth sees 4 and
            // returns false, so it fires once per bucket.
            if (count == this.$type) {
                return true;
            }
        }
        return false;
    }
}
