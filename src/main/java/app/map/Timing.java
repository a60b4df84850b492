/*
 * Holds an immutable start, end and index, set in that argument order. It also has a public
 * mutable progress that starts at 0.0f and that the getter only returns.
 */
package app.map;

public final class Timing {
    public float progress;
    public final int index;
    public final float start;
    public final float end;

    public Timing(float start, float end, int index) {
        this.start = start;
        this.end = end;
        this.index = index;
    }

    public final float getProgress() {
        return progress;
    }

    public final int getIndex() {
        return index;
    }

    public final float getStart() {
        return start;
    }

    public final float getEnd() {
        return end;
    }
}
