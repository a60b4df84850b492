package app.map;

/**
 * Tree kinds drawn around the towns of a fantasy map.
 */
public enum IconType {
    FIR, BROADLEAF, BIRCH, WILLOW, DEAD;
}
