package campaign;

import app.map.Zone;

/**
 * Matches one kind of game event, optionally narrowed to given sides. Kind 0 is a stone that hits
 * side $first's town, thrown by side $second. Kind 1 is a capture by side $first from side
 * $second. Kind 2 is a troop drained from side $first towards side $second. Kind 3 is the power
 * $first used by side $second. A null side matches any side.
 */
public final class TownRule implements g5.c_2 {
    public final Object first;
    public final Object second;
    public final int kind;

    public TownRule(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object g(Object o) {
        GameEvent e = (GameEvent) o;
        h5.j_2.e(e, "it");
        switch (kind) {
            case 0:
                return e.type == EventType.STONE && sideIs(first, e.slot) && sideIs(second, e.targetId);
            case 1:
                return e.type == EventType.CAPTURE && sideIs(first, e.targetId) && sideIs(second, e.slot);
            case 2:
                return e.type == EventType.DRAIN && sideIs(first, e.slot) && sideIs(second, e.targetId);
            default:
                return e.type == EventType.POWER && e.unit == (Zone) first && sideIs(second, e.targetId);
        }
    }

    private static boolean sideIs(Object side, int value) {
        return side == null || ((Integer) side).intValue() == value;
    }
}
