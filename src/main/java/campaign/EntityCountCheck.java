/*
 * Accepts events by one of three tests picked by the mode field; the constructor takes the mode as
 * its second argument and $flag as its first. The two unit tests scan runState.realm.nodes by
 * index and only ever look at tick events. The third test compares $flag with the event's target
 * instead of any unit owner.
 */
package campaign;

import app.map.Unit;
import h5.Intrinsics;
import m4.Collections2;

import java.util.ArrayList;

/**
 * Mode 0: on a tick, no unit is owned by {@code $flag}.
 * Mode 1: on a tick, player 0 owns at least {@code $flag} units.
 * Otherwise: a scatter event aimed at {@code $flag}.
 */
public final class EntityCountCheck implements NodeFilter {
    public final int mode;
    public final int $flag;

    public EntityCountCheck(int n, int n2) {
        this.mode = n2;
        this.$flag = n;
    }

    @Override
    public final boolean accept(GameEvent gameEvent, RunState runState) {
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(gameEvent, "e");
                Intrinsics.checkNotNullParameter(runState, "r");
                // Only tick events reach the scan below.
                if (gameEvent.type != EventType.TICK) {
                    return false;
                }
                ArrayList units = runState.realm.nodes;
                // An empty list passes at once, since no unit can then be owned by $flag.
                if (units != null && units.isEmpty()) {
                    return true;
                }
                int size = units.size();
                for (int i = 0; i < size; i++) {
                    // A single unit owned by $flag is enough to fail.
                    if (((Unit) units.get(i)).owner == this.$flag) {
                        return false;
                    }
                }
                return true;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(gameEvent, "e");
                Intrinsics.checkNotNullParameter(runState, "r");
                if (gameEvent.type != EventType.TICK) {
                    return false;
                }
                ArrayList units = runState.realm.nodes;
                int count = 0;
                if (units == null || !units.isEmpty()) {
                    int size = units.size();
                    for (int i = 0; i < size; i++) {
                        // Only owner 0 is counted, whatever $flag holds, because $flag serves as
                        // the threshold. For example, $flag 2 with three owner-0 units passes.
                        if (((Unit) units.get(i)).owner == 0) {
                            count++;
                            if (count < 0) {
                                Collections2.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                }
                return count >= this.$flag;
            }
            default:
                Intrinsics.checkNotNullParameter(gameEvent, "e");
                Intrinsics.checkNotNullParameter(runState, "<unused var>");
                // Here $flag is matched against targetId on scatter events.
                return gameEvent.type == EventType.SCATTER && gameEvent.targetId == this.$flag;
        }
    }
}
