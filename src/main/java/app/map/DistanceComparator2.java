/*
 * Orders node indices by straight-line distance from the origin node, so sorting a list of indices
 * puts the nearest nodes first. Both arguments must be Number values that are valid indices into
 * the map's node list.
 */
package app.map;

import java.util.Comparator;

public final class DistanceComparator2 implements Comparator {
    public final MapData map;
    public final int origin;

    public DistanceComparator2(MapData map, int origin) {
        this.map = map;
        this.origin = origin;
    }

    @Override
    public int compare(Object o1, Object o2) {
        int i = ((Number) o1).intValue();
        // Math.hypot gives sqrt(dx*dx + dy*dy) before the float cast; with the origin at (0, 0), a
        // node at (3, 4) yields 5.0.
        float f1 = (float) Math.hypot(
                ((Tile) this.map.getNodes().get(i)).x - ((Tile) this.map.getNodes().get(this.origin)).x,
                ((Tile) this.map.getNodes().get(i)).y - ((Tile) this.map.getNodes().get(this.origin)).y
        );
        int i2 = ((Number) o2).intValue();
        float f2 = (float) Math.hypot(
                ((Tile) this.map.getNodes().get(i2)).x - ((Tile) this.map.getNodes().get(this.origin)).x,
                ((Tile) this.map.getNodes().get(i2)).y - ((Tile) this.map.getNodes().get(this.origin)).y
        );
        // Equal distances compare as 0, so ties are left to the sorting algorithm.
        return Float.compare(f1, f2);
    }
}
