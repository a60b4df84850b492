package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * kotlin.collections lastIndex under a readable alias.
 */
public final class Collections2 {

    /** CollectionsKt.getLastIndex(list). */
    public static int lastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }
}
