/*
 * Event filter whose kind picks one of two tests. Kinds 0 and 1 run the same test: an optional
 * named town must match the event's town before a nested filter decides. Any other kind keeps its
 * state in the run's stateByKey maps under the keys in first and second. Events with ordinal 1
 * refresh a set of remembered unit ids, ordinal 4 events count toward a total, and the filter
 * passes once that total reaches three.
 */
package campaign;

import app.map.Unit;
import app.map.Fortification;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class RuleMatcher implements NodeFilter {
    public final int kind;
    public final Object first;
    public final Object second;

    public RuleMatcher(final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
    
    @Override
    public final boolean accept(final GameEvent gameEvent, final RunState runState) {
        // Cases 0 and 1 have identical bodies, so either kind gives the same result for the same
        // town name and condition.
        switch (kind) {
            case 0: {
                final String s = (String) first;
                final NodeFilter condition = (NodeFilter) second;
                Intrinsics.checkNotNullParameter(gameEvent, "e");
                Intrinsics.checkNotNullParameter(runState, "r");
                // A null name skips the town check; a name missing from the staging town ids
                // rejects the event before the condition runs.
                if (s != null) {
                    final int townId = gameEvent.townId;
                    final Integer n = (Integer) runState.staging.townIds.get(s);
                    if (n == null || townId != n.intValue()) {
                        return false;
                    }
                }
                if (condition.accept(gameEvent, runState)) {
                    return true;
                }
                return false;
            }
            case 1: {
                final String s = (String) first;
                final NodeFilter condition = (NodeFilter) second;
                Intrinsics.checkNotNullParameter(gameEvent, "e");
                Intrinsics.checkNotNullParameter(runState, "r");
                if (s != null) {
                    final int townId = gameEvent.townId;
                    final Integer n = (Integer) runState.staging.townIds.get(s);
                    if (n == null || townId != n.intValue()) {
                        return false;
                    }
                }
                if (condition.accept(gameEvent, runState)) {
                    return true;
                }
                return false;
            }
            default: {
                boolean contains = false;
                final Integer n = 0;
                Intrinsics.checkNotNullParameter(gameEvent, "e");
                Intrinsics.checkNotNullParameter(runState, "r");
                // The map for the first key is created and stored on first use, so later calls see
                // the same map.
                final HashMap stateByKey = runState.stateByKey;
                final Object key = first;
                Object value = stateByKey.get(key);
                if (value == null) {
                    value = new HashMap<>();
                    stateByKey.put(key, value);
                }
                final HashMap map = (HashMap) value;
                // Only ordinals 1 and 4 change state; any other event type returns false and
                // leaves both maps as they are.
                final int ordinal = gameEvent.type.ordinal();
                if (ordinal != 1) {
                    // Counts only ordinal 4 events with target id 0 whose town id is one of the
                    // unit ids remembered by the last refresh.
                    if (ordinal == 4 && gameEvent.targetId == 0 && map.containsKey(gameEvent.townId)) {
                        final Object otherKey = second;
                        Object value2 = stateByKey.get(otherKey);
                        if (value2 == null) {
                            value2 = new HashMap<>();
                            stateByKey.put(otherKey, value2);
                        }
                        final HashMap map2 = (HashMap) value2;
                        // The count sits under key 0 in the map for the second key, starting from
                        // 0 when absent; three matches give 1, 2, 3, and only the third returns
                        // true.
                        final Integer n3 = (Integer) map2.get(n);
                        final int value4 = (n3 != null ? n3.intValue() : 0) + 1;
                        map2.put(n, value4);
                        // the third match completes the rule
                        if (value4 == 3) {
                            contains = true;
                        }
                    }
                }
                else {
                    // remember every unit of the doubled type
                    map.clear();
                    // Clearing first means ids only survive while their unit is still of the
                    // doubled type at each ordinal 1 event.
                    final ArrayList units = runState.realm.nodes;
                    final int size = units.size();
                    int i = 0;
                    while (i < size) {
                        final Object next = units.get(i);
                        i++;
                        final Unit flow = (Unit) next;
                        if (flow.type == Fortification.DOUBLE) {
                            map.put(flow.unitId, 1);
                        }
                    }
                }
                return contains;
            }
        }
    }
}
