package lists;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * kotlin.collections listOf under a readable alias.
 */
public final class ListUtil {

    /** listOf(vararg elements). */
    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }
}
