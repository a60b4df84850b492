/*
 * Event record handed to rule conditions; the constructor's mask can blank out selected arguments.
 */
package campaign;

import app.map.Zone;

public final class GameEvent {
    public final EventType type;
    public final int townId;
    public final int targetId;
    public final int slot;
    public final Zone unit;
    public final boolean flagged;

    public GameEvent(EventType type, int townId, int targetId, int slot, Zone unit, boolean flagged, int mask) {
        // Mask bits 2, 4, 8, 0x10 and 0x20 replace townId, targetId, slot, unit and flagged with
        // -1, -1, -1, null and false; for example, mask 6 keeps only slot, unit and flagged from
        // the arguments.
        int town = (mask & 2) != 0 ? -1 : townId;
        int target = (mask & 4) != 0 ? -1 : targetId;
        int slotIndex = (mask & 8) != 0 ? -1 : slot;
        Zone zone = (mask & 0x10) != 0 ? null : unit;
        boolean flag = (mask & 0x20) != 0 ? false : flagged;
        this.type = type;
        this.townId = town;
        this.targetId = target;
        this.slot = slotIndex;
        this.unit = zone;
        this.flagged = flag;
    }
}
