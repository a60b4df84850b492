/*
 * Reports measurements from a Point2's ListLayout, whose m field holds PeopleCard entries, and
 * estimates how many lanes fit in the container. Each call reads the layout again and keeps no
 * state between calls.
 */
package app.ui2;

import java.util.Collection;
import java.util.List;

/**
 * Adapts a Point2 to the d0.v_2 interface.
 */
public final class MapMeasureInfo implements d0.v_2 {
    public final Point2 owner;
    public MapMeasureInfo(Point2 owner) { this.owner = owner; }

    @Override public int a() { return owner.g().p; }

    @Override public int b() {
        return ((PeopleCard) s4.l_2.s0((List) owner.g().m)).a;
    }

    @Override public boolean c() { return !((Collection) owner.g().m).isEmpty(); }

    /**
     * Averages the widest cross-axis size of each lane, adds lanes.s, and divides the container
     * length by the result; lanes with widest items of 100 and 140 average 120, plus s = 10 gives
     * 130, and a 400 container gives 3.
     */
    @Override public int d() {
        Point2 self = this.owner;
        boolean empty = ((List<?>) self.g().m).isEmpty();
        int laneLen = 0;
        // An empty card list returns 0, while a non-empty one never returns less than 1.
        if (empty) return 0;
        ListLayout layout = self.g();
        // Uses the same packed-long halves as the main-axis length in MapLayoutInfo: the low half
        // for Vertical, otherwise the high half.
        int containerLen = (int) (layout.q == v.f1_2.Vertical ? layout.g() & 0xFFFF_FFFFL : layout.g() >> 32);
        ListLayout lanes = self.g();
        boolean mainAxisX = lanes.q == v.f1_2.Vertical;
        List<?> items = (List<?>) lanes.m;
        if (!items.isEmpty()) {
            int i = 0;
            int laneSum = 0;
            int laneCount = 0;
            while (i < items.size()) {
                int group = a.a_2.Q(mainAxisX, lanes, i);
                // Items whose group is -1 are skipped and count toward no lane.
                if (group == -1) { i++; continue; }
                int maxCross = 0;
                // widest item of this lane on the cross axis
                while (i < items.size() && a.a_2.Q(mainAxisX, lanes, i) == group) {
                    // The card's n packs both sizes: the low half is read when mainAxisX is true,
                    // otherwise the high half.
                    long cross = mainAxisX ? (((PeopleCard) items.get(i)).n & 0xFFFF_FFFFL) : (((PeopleCard) items.get(i)).n >> 32);
                    maxCross = Math.max(maxCross, (int) cross);
                    i++;
                }
                laneSum += maxCross;
                laneCount++;
            }
            laneLen = laneSum / laneCount + lanes.s;
        }
        // A zero average lane length, or a container shorter than one lane, falls through to 1.
        if (laneLen != 0) {
            int cols = containerLen / laneLen;
            if (cols >= 1) return cols;
        }
        return 1;
    }

    @Override public int e() {
        return owner.d.b.h();
    }

}
