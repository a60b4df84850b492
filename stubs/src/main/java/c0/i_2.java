package c0;

import java.util.ArrayList;
import java.util.List;

/**
 * Compose foundation's LazyListScope and LazyGridScope: the content function of a lazy list or
 * grid adds its items here; p is item(key, span, content) with the defaults of the parameters whose
 * bits are set in mask (1: key, 2: span).
 */
public class i_2 extends d0.q_2 {

    final List<Item> items = new ArrayList<>();

    /** The items as intervals of one item each. */
    @Override
    public a2.a_2 k() {
        a2.a_2 intervals = new a2.a_2();
        for (Item item : items) {
            intervals.a(1, item);
        }
        return intervals;
    }

    public static void p(i_2 scope, Object key, kotlin.jvm.functions.Function1 span, d1.g_2 content, int mask) {
        scope.items.add(new Item((mask & 1) != 0 ? null : key, (mask & 2) != 0 ? null : span, content));
    }

    /** One item: its key (or null), its span function (or null) and its content. */
    static final class Item implements d0.x_2 {

        final Object key;
        final kotlin.jvm.functions.Function1 span;
        final d1.g_2 content;

        Item(Object key, kotlin.jvm.functions.Function1 span, d1.g_2 content) {
            this.key = key;
            this.span = span;
            this.content = content;
        }

        @Override
        public kotlin.jvm.functions.Function1 getKey() {
            return key == null ? null : index -> key;
        }

        @Override
        public kotlin.jvm.functions.Function1 a() {
            return null;
        }
    }
}
