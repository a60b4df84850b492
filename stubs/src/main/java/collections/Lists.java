package collections;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * kotlin.collections listOf and asList under a readable alias.
 */
public final class Lists {

    /** ArraysKt.asList(array). */
    public static List asList(Object[] array) {
        return ArraysKt.asList(array);
    }

    /** listOf(vararg elements). */
    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }
}
