package arrays;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * kotlin.collections.ArraysKt under a readable alias.
 */
public final class Lists {

    /** asList(array). */
    public static List asList(Object[] array) {
        return ArraysKt.asList(array);
    }
}
