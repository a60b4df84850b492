/*
 * Works with the nodes owned by the side given in slot. resolve picks one of them, the closest to
 * the event's town when the event names one and the one with most troops otherwise, and returns
 * its unitId or null when that side owns no node. apply records a key derived from slot in the
 * run's done set.
 */
package campaign;

import app.graphics.Speaker;
import app.map.BattleState;
import app.map.Unit;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class NearestNodeFinder implements Action, Resolver {
    /**
     * Used both as the owner id matched in resolve and as the source of the key added in apply.
     */
    public final int slot;

    public NearestNodeFinder(int slot) {
        this.slot = slot;
    }

    @Override
    public void apply(Speaker who) {
        HashSet roads = ((RunState) who.run).done;
        int value = slot;
        // The key is min(0, slot) * 8 + max(0, slot): slot 5 gives 5 and slot -2 gives -16; adding
        // the same key twice leaves one entry in the set.
        roads.add((long) Math.min(0, value) * 8L + Math.max(0, value));
    }

    @Override
    public Integer resolve(Speaker ctx) {
        ArrayList<Unit> nodes = ((BattleState) ctx.battle).nodes;
        ArrayList<Unit> owned = new ArrayList<>();
        for (Unit element : nodes) {
            if (element.owner == slot) {
                owned.add(element);
            }
        }
        // A negative townId means the event names no node, so nodes.get is never called with it.
        int lastIndex = ((GameEvent) ctx.event).townId;
        if (lastIndex >= 0) {
            // closest owned node to the event's node
            Unit nearest = null;
            Iterator<Unit> iterator = owned.iterator();
            if (iterator.hasNext()) {
                nearest = iterator.next();
                if (iterator.hasNext()) {
                    // Distance treats x and y as the coordinates. A lone owned node is
                    // returned without measuring any distance.
                    float bestDist = (float) Math.hypot(nearest.x - nodes.get(lastIndex).x, nearest.y - nodes.get(lastIndex).y);
                    do {
                        Unit next = iterator.next();
                        float nextDist = (float) Math.hypot(next.x - nodes.get(lastIndex).x, next.y - nodes.get(lastIndex).y);
                        if (Float.compare(bestDist, nextDist) > 0) {
                            nearest = next;
                            bestDist = nextDist;
                        }
                    } while (iterator.hasNext());
                }
            }
            if (nearest != null) {
                return nearest.unitId;
            }
        } else {
            // no event node: owned node with the highest troops value
            Iterator<Unit> iterator = owned.iterator();
            Unit nearest = iterator.hasNext() ? iterator.next() : null;
            if (nearest != null) {
                int bestTeam = nearest.troops;
                while (iterator.hasNext()) {
                    Unit curr = iterator.next();
                    int currTeam = curr.troops;
                    // Strict comparison keeps the first node among equal troop counts.
                    if (bestTeam < currTeam) {
                        nearest = curr;
                        bestTeam = currTeam;
                    }
                }
            }
            if (nearest != null) {
                return nearest.unitId;
            }
        }
        return null;
    }
}
