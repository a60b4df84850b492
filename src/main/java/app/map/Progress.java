/*
 * Mutable progress record: the identity fields are fixed at construction. Value, progress, speed,
 * delay and the two flags start at zero or false and stay public and writable.
 */
package app.map;

public final class Progress {
    public final int index;
    public int value;
    public final int limit;
    public final int slot;
    public final float max;
    public final float range;
    public float progress;
    public float speed;
    public float delay;
    public boolean active;
    public boolean done;

    public Progress(int index, int value, int limit, int slot, float max, float range) {
        this.index = index;
        this.value = value;
        this.limit = limit;
        this.slot = slot;
        this.max = max;
        this.range = range;
    }

    public final int getValue() {
        return this.value;
    }

    public final float getProgress() {
        return this.progress;
    }

    /**
     * The result is not clamped: max 10, progress 4 and range 5 give 1.2, and range 0 gives an
     * infinite or NaN result.
     */
    public final float fraction() {
        return (this.max - this.progress) / this.range;
    }

    public final int getIndex() {
        return this.index;
    }

    public final float getRange() {
        return this.range;
    }
}
