package a2;

import java.util.ArrayList;
import java.util.List;

/**
 * Compose foundation's MutableIntervalList and NearestRangeKeyIndexMap, which the optimiser made
 * one class: intervals of items added one after another (a(size, value); a is the item count), and
 * the keys of a lazy layout's items in a range, by index (d) and the index of a key (c).
 */
public final class a_2 {

    public int a;
    private final List<Object> values = new ArrayList<>();
    private final List<Integer> starts = new ArrayList<>();
    private final d0.q_2 content;

    public a_2() {
        this.content = null;
    }

    public a_2(m5.d_2 range, d0.q_2 content) {
        this.content = content;
        this.a = content.k().a;
    }

    /** addInterval: size items whose interval is value. */
    public void a(int size, Object value) {
        if (size <= 0) {
            return;
        }
        starts.add(a);
        values.add(value);
        a += size;
    }

    /** The interval of an item, and the item's index within it. */
    public Object valueAt(int index) {
        return values.get(intervalOf(index));
    }

    public int localIndex(int index) {
        return index - starts.get(intervalOf(index));
    }

    private int intervalOf(int index) {
        int interval = starts.size() - 1;
        while (interval > 0 && starts.get(interval) > index) {
            interval--;
        }
        return interval;
    }

    /** The key of the item at an index, or null. */
    public Object d(int index) {
        return content == null || index < 0 || index >= a ? null : content.l(index);
    }

    /** The index of the item of a key, or -1. */
    public int c(Object key) {
        if (content == null) {
            return -1;
        }
        for (int index = 0; index < a; index++) {
            if (key.equals(content.l(index))) {
                return index;
            }
        }
        return -1;
    }
}
