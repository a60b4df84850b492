/*
 * Three parallel 32-slot arrays hold time, position and speed per sample. The count and speed
 * bounds are kept up to date by callers.
 */
package app.map;

/// Fixed ring of 32 samples.
public final class Track {
    public final long[] times = new long[32];
    public final float[] positions = new float[32];
    public final float[] speeds = new float[32];
    public int count;
    public float minSpeed, maxSpeed;
}
