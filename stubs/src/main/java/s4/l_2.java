package s4;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * kotlin.collections.CollectionsKt under its optimised name; each member hands on to the library.
 */
public final class l_2 {

    /** getOrNull(list, index). */
    public static Object o0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
