/*
 * Rule condition that matches a TICK event when an unfinished projectile of the given kind is
 * currently closer than radius to the named town's unit. For each projectile, the realm
 * interpolates its position into one reused two-element buffer.
 */
package campaign;

import app.map.BattleState;
import app.map.Progress;
import app.map.Unit;

import java.util.ArrayList;

public final class ProximityCondition
implements NodeFilter {
    public final String townKey;
    public final int unitKind;
    public final float radius;

    public ProximityCondition(String townKey, int unitKind, float radius) {
        this.townKey = townKey;
        this.unitKind = unitKind;
        this.radius = radius;
    }

    @Override
    public final boolean accept(GameEvent e, RunState run) {
        h5.j_2.e(e, "e");
        h5.j_2.e(run, "run");
        BattleState realm = run.realm;
        if (e.type == EventType.TICK) {
            // The town's unit gives the reference point, with its fields x
            // and y.
            Unit unit = (Unit) realm.nodes.get(run.staging.townIndex(this.townKey));
            float[] position = new float[2];
            ArrayList projectiles = realm.projectiles;
            if (projectiles == null || !projectiles.isEmpty()) {
                int size = projectiles.size();
                int index = 0;
                while (index < size) {
                    Object object = projectiles.get(index);
                    index++;
                    Progress progress = (Progress) object;
                    // Finished projectiles, and those whose index differs from unitKind, are
                    // skipped.
                    if (!progress.done && progress.index == this.unitKind) {
                        realm.interpolatePosition(progress, position);
                        // The comparison is strict: with radius 50, an offset of (30, 40) gives a
                        // distance of exactly 50 and does not match.
                        if ((float) Math.hypot(position[0] - unit.x, position[1] - unit.y) < this.radius) {
                            return true;
                        }
                    }
                }
            }
        }
        // A non-TICK event, or no projectile in range, yields false.
        return false;
    }
}
