package app.map;

/**
 * The building of a town (TileType in the editor). Declaration order fixes ordinal(), which the
 * map payload stores and the editor's "typeN" labels follow: BASE 0, SHIELD 1, DOUBLE 2, TOWER 3.
 */
public enum Fortification {
    BASE, SHIELD, DOUBLE, TOWER;
}
