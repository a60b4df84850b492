/*
 * Holds a meter's bounds, radius, fill flag and level, fixed at construction. progress is the only
 * mutable field and starts at 0.0f.
 */
package app.map;

public final class Meter {
    public final float left, top, right, bottom;
    public final float radius;
    public final boolean filled;
    public final int level;
    public float progress;

    public Meter(float left, float top, float right, float bottom,
                 float radius, boolean filled, int level) {
        this.left = left; this.top = top; this.right = right; this.bottom = bottom;
        this.radius = radius; this.filled = filled; this.level = level;
    }
}
