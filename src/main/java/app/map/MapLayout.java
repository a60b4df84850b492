/*
 * Named map layouts; buildLevel assigns ISLANDS, RING or MIRROR from this set.
 */
package app.map;

public enum MapLayout {
    SCATTER, MIRROR, ISLANDS, RING, LANES
}
