package s4;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * kotlin.collections listOf under a readable alias.
 */
public final class Lists {

    /** listOf(vararg elements). */
    public static List of(Object... elements) {
        return CollectionsKt.listOf(elements);
    }
}
