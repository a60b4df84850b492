package s4;

import kotlin.collections.CollectionsKt;

/**
 * kotlin.collections.CollectionsKt__IterablesKt under its optimised name.
 */
public final class m_2 {

    /** collectionSizeOrDefault(iterable, 10). */
    public static int d0(Iterable elements) {
        return CollectionsKt.collectionSizeOrDefault(elements, 10);
    }
}
