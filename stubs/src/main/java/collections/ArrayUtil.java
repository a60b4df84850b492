package collections;

/**
 * kotlin.collections collectionSizeOrDefault under a readable alias, with two names.
 */
public final class ArrayUtil {

    /** collectionSizeOrDefault(iterable, 10). */
    public static int collectionSizeOrDefault(Iterable elements) {
        return s4.m_2.d0(elements);
    }

    /** collectionSizeOrDefault(iterable, 10). */
    public static int sizeOrDefault(Iterable elements) {
        return s4.m_2.d0(elements);
    }
}
