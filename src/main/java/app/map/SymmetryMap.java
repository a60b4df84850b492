/*
 * Maps a point to its symmetric copy for a given step. This is either a rotation about the origin
 * through multiples of a full turn divided by order or, when mirrored, a fixed reflection.
 */
package app.map;

/// Symmetry configuration for map generation.
public final class SymmetryMap {
    public final int order;
    public final boolean mirrored;
    public static final SymmetryMap IDENTITY = new SymmetryMap(1, false);

    public SymmetryMap(int order, boolean mirrored) {
        this.order = order;
        this.mirrored = mirrored;
    }

    /**
     * Step 0 returns the point unchanged. When mirrored, step 1 negates both axes, step 2 only x
     * and any other step only y, and order is ignored. Otherwise the point rotates
     * counterclockwise by step × 2π / order, e.g. order 4 and step 1 turn (1, 0) into about (0,
     * 1); order must be non-zero here.
     */
    public final float[] rotate(float x, float y, int step) {
        if (step == 0) return new float[]{x, y};
        if (mirrored) {
            switch(step) {
                case 1: return new float[]{-x, -y};
                case 2: return new float[]{-x, y};
                default: return new float[]{x, -y};
            }
        }
        final double angle = step * Math.PI * 2.0 / order;
        return new float[]{
            (float)(x * Math.cos(angle) - y * Math.sin(angle)),
            (float)(x * Math.sin(angle) + y * Math.cos(angle))
        };
    }
}
