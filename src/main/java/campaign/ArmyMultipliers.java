package campaign;

import app.map.MapData;
import app.map.Tile;

import java.util.List;

public class ArmyMultipliers {
    public final float you;
    public final float rivals;
    public final float neutrals;

    public ArmyMultipliers(final float you, final float rivals, final float neutrals) {
        this.you = you;
        this.rivals = rivals;
        this.neutrals = neutrals;
    }

    public final void scaleUnits(final MapData mapData) {
        final float you = this.you;
        final float neutrals = this.neutrals;
        final float rivals = this.rivals;
        // When all three factors are 1 the loop is skipped and troops stay untouched.
        if (you != 1.0f || rivals != 1.0f || neutrals != 1.0f) {
            for (final Tile next : (List<Tile>) mapData.nodes) {
                // zero is the player, positive owners are rivals, the rest neutral
                final int owner = next.owner;
                final float factor = owner == 0 ? you : owner >= 0 ? rivals : neutrals;
                // Rounds half to even and never goes below 1: 3 × 0.5 = 1.5 becomes 2, 5 × 0.5 =
                // 2.5 becomes 2, and 1 × 0.1 becomes 1.
                next.troops = Math.max(1, (int) (float) Math.rint(next.troops * factor));
            }
        }
    }

    @Override
    public String toString() {
        return "Armies(" + "you = " + you + "f, " + "rivals = " + rivals + "f, " + "neutrals = " + neutrals + "f" + ')';
    }

    // each set bit in defaults replaces the matching value with 1
    public ArmyMultipliers(final float you, final float rivals, final float neutrals, final int defaults) {
        this((defaults & 1) != 0 ? 1.0f : you, (defaults & 2) != 0 ? 1.0f : rivals, (defaults & 4) != 0 ? 1.0f : neutrals);
    }
}
