package s4;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * kotlin.collections.CollectionsKt__MutableCollectionsJVMKt under its optimised name.
 */
public final class p_2 {

    /** sortWith. */
    public static void e0(List list, Comparator comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}
