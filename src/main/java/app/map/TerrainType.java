/*
 * Two terrain kinds, LAND and HEIGHTS, stored in TerrainSpec.terrain.
 */
package app.map;

public enum TerrainType {
    LAND, HEIGHTS;
}
