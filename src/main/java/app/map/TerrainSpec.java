/*
 * Immutable pairing of a TerrainType with level bounds and chance bounds; the values are stored
 * without checking that each minimum stays below its maximum.
 */
package app.map;

public final class TerrainSpec {
    public final TerrainType terrain;
    public final int minLevel;
    public final int maxLevel;
    public final float minChance;
    public final float maxChance;

    public TerrainSpec(TerrainType terrain, int minLevel, int maxLevel, float minChance, float maxChance) {
        this.terrain = terrain;
        this.minLevel = minLevel;
        this.maxLevel = maxLevel;
        this.minChance = minChance;
        this.maxChance = maxChance;
    }
}
