/*
 * Region id, cell list and score; MultiKeyComparator key 0 ranks by score.
 */
package app.map;

import java.util.List;

public final class RegionScore {
    public final int id;
    public final List cells;
    public final float score;

    public RegionScore(int i, List list, float f) {
        this.id = i;
        this.cells = list;
        this.score = f;
    }
}
