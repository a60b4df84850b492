package app.map;

import java.util.Comparator;

/// Orders node indices by descending distance from the map origin, with
/// x and y divided by `scaleX` and `scaleY` first.
public final class DistanceComparator implements Comparator<Integer> {
    public final MapData cells;
    public final float scaleX, scaleY;

    public DistanceComparator(MapData data, float sx, float sy) {
        cells = data; scaleX = sx; scaleY = sy;
    }

    @Override
    public int compare(Integer ai, Integer bi) {
        final float da = (float)Math.hypot(
            cells.nodes.get(ai).x / scaleX,
            cells.nodes.get(ai).y / scaleY);
        final float db = (float)Math.hypot(
            cells.nodes.get(bi).x / scaleX,
            cells.nodes.get(bi).y / scaleY);
        // The arguments are swapped so farther nodes sort first. With scales 2 and 1, node (4,0)
        // is at 2 and node (0,3) is at 3, so (0,3) comes first.
        return Float.compare(db, da);
    }
}
