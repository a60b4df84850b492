package app.map;

/**
 * Terrain of a town. Declaration order fixes ordinal(), which the map payload stores: NONE is 0,
 * PLAINS 1 (farm), FOREST 2, HILLS 3 (fortress), MOUNTAINS 4 (watchtower) and SWAMP 5.
 */
public enum Terrain {
    NONE, PLAINS, FOREST, HILLS, MOUNTAINS, SWAMP;
}
