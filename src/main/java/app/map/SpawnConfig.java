/*
 * Immutable spawn settings: an enabled flag, a size, a radius range from minR to maxR, and a
 * limit.
 */
package app.map;

public final class SpawnConfig {
    public final boolean enabled;
    public final int size;
    public final int minRadius;
    public final int maxRadius;
    public final int limit;

    public SpawnConfig(boolean enabled, int size, int minR, int maxR, int limit) {
        this.enabled = enabled;
        this.size = size;
        this.minRadius = minR;
        this.maxRadius = maxR;
        this.limit = limit;
    }
}
