package d0;

/**
 * Compose foundation's LazyLayoutIntervalContent: the intervals of a lazy layout's items (k); l is
 * the key of the item at an index, j its content type; b is LazyLayoutPinnableItem(key, index,
 * pinnedItemList, content), which composes the item's content.
 */
public abstract class q_2 {

    public abstract a2.a_2 k();

    public Object l(int index) {
        a2.a_2 intervals = k();
        kotlin.jvm.functions.Function1 key = ((x_2) intervals.valueAt(index)).getKey();
        return key != null ? key.invoke(intervals.localIndex(index)) : new DefaultKey(index);
    }

    public Object j(int index) {
        a2.a_2 intervals = k();
        kotlin.jvm.functions.Function1 type = ((x_2) intervals.valueAt(index)).a();
        return type != null ? type.invoke(intervals.localIndex(index)) : null;
    }

    public static void b(Object key, int index, Object pinnedItemList, d1.g_2 content, t0.f0_2 composer, int changed) {
        content.invoke(composer, 0);
    }

    /** The key of an item given none: its index. */
    public static final class DefaultKey {

        final int index;

        DefaultKey(int index) {
            this.index = index;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof DefaultKey && ((DefaultKey) other).index == index;
        }

        @Override
        public int hashCode() {
            return index;
        }
    }
}
