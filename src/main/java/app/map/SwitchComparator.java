/*
 * Orders values by a rule picked by kind, with key holding what that rule needs: a RectF2, a
 * random source, an edge list, a priority map, a key accessor, a weight array or another
 * comparator. Kinds 0 to 5 compare the two values directly. Kind 6, which the one-argument
 * constructor sets, and every other kind first ask an inner comparator and then break ties on an
 * r2.p_2 field.
 */
package app.map;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;

import app.draw.RectF2;

public final class SwitchComparator implements Comparator {
    public final Object key;
    public final int kind;

    public SwitchComparator(Comparator comparator) {
        this.kind = 6;
        this.key = comparator;
    }

    public SwitchComparator(int i, Object obj) {
        this.kind = i;
        this.key = obj;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                float[] taken = (float[]) obj;
                RectF2 boxHelper = (RectF2) this.key;
                // Ascending by distance from the box to each point's nearest corner.
                float distance = IconDrawer.nearestCornerDistance(boxHelper, taken);
                float distance2 = IconDrawer.nearestCornerDistance(boxHelper, (float[]) obj2);
                return Float.valueOf(distance).compareTo(Float.valueOf(distance2));
            case 1:
                float angle = (float) Math.sin(((Number) obj).floatValue());
                k5.d_2 random = (k5.e_2) this.key;
                float aScore = -angle;
                // Larger sine sorts earlier: an input of π/2 scores −1 plus a fresh random.c()
                // times 0.6, drawn anew for each side on every call.
                float aScore2 = aScore + (random.c() * 0.6f);
                return ((Comparable) Float.valueOf(aScore2)).compareTo(Float.valueOf((-((float) Math.sin(((Number) obj2).floatValue()))) + (random.c() * 0.6f)));
            case 2:
                // Ascending by the length MapGenerator.edgeLength computes over the key's list.
                float len = MapGenerator.edgeLength((List) this.key, (r4.f_2) obj);
                float len2 = MapGenerator.edgeLength((List) this.key, (r4.f_2) obj2);
                return Float.valueOf(len).compareTo(Float.valueOf(len2));
            case 3:
                int index = ((Number) obj).intValue();
                java.util.LinkedHashMap prio = (LinkedHashMap) this.key;
                // Both Float priorities are looked up by their integer key and passed to m1.f_2.v.
                return m1.f_2.v((Float) prio.get(index), (Float) prio.get(((Number) obj2).intValue()));
            case 4:
                g5.c_2 accessor = (g5.c_2) this.key;
                // With an ItemMapper of kind 0 as accessor, owned nodes get key 0 and others get
                // key 1.
                Comparable key = (Comparable) accessor.g(obj);
                Comparable key2 = (Comparable) accessor.g(obj2);
                return m1.f_2.v(key, key2);
            case 5:
                // Descending by weight.
                int index2 = ((Number) obj2).intValue();
                float[] weights = (float[]) this.key;
                // With weights {0.2, 0.9}, index 1 sorts before index 0.
                return Float.valueOf(weights[index2]).compareTo(weights[((Number) obj).intValue()]);
            case 6: {
                Comparator inner = (Comparator) this.key;
                int result = inner.compare(obj, obj2);
                // Ties fall to j2.g0_2.W on each value's c field.
                return result != 0 ? result
                        : j2.g0_2.W.compare(((r2.p_2) obj).c,
                                ((r2.p_2) obj2).c);
            }
            default: {
                // key must be a SwitchComparator here; its ties are broken by ascending f.
                SwitchComparator inner = (SwitchComparator) this.key;
                int result = inner.compare(obj, obj2);
                return result != 0 ? result
                        : Integer.valueOf(((r2.p_2) obj).f)
                                .compareTo(Integer.valueOf(((r2.p_2) obj2).f));
            }
        }
    }

}
