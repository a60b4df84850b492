/*
 * Immutable record of a cell's column and row, x and y coordinate arrays, and a timestamp. The
 * arrays are stored by reference, not copied.
 */
package app.map;

public final class Snapshot {
    public final int col;
    public final int row;
    public final float[] xs;
    public final float[] ys;
    public final long timestamp;

    public Snapshot(int col, int row, float[] xs, float[] ys, long timestamp) {
        this.col = col;
        this.row = row;
        this.xs = xs;
        this.ys = ys;
        this.timestamp = timestamp;
    }
}
