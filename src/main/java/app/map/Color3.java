/*
 * Immutable holder for three floats named low, high and step, set once.
 */
package app.map;

public final class Color3 {
    public final float low;
    public final float high;
    public final float step;

    public Color3(float low, float high, float step) {
        this.low = low;
        this.high = high;
        this.step = step;
    }
}
