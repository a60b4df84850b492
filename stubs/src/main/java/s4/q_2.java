package s4;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * kotlin.collections.CollectionsKt__MutableCollectionsKt under its optimised name.
 */
public final class q_2 {

    /** addAll(destination, elements), the elements first. */
    public static boolean f0(Iterable elements, Collection destination) {
        return CollectionsKt.addAll(destination, elements);
    }

    /** removeAll(list, predicate). */
    public static boolean h0(List list, Function1 predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }
}
