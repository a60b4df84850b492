/*
 * Mutable state around a fixed density; constraints start at g3.b_2.b(0, 0, 0, 0, 15).
 */
package app.ui2;

public final class MapState {
    public float fraction;
    public a4.s_2 canvas;
    public final b.y_2 density;
    public long constraints;

    public MapState(b.y_2 density) {
        this.density = density;
        this.constraints = g3.b_2.b(0, 0, 0, 0, 15);
    }
}
