package s4;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * kotlin.collections.ArraysKt under its optimised name; each member hands on to the library.
 */
public final class k_2 {

    /** asList, which the code also calls with separate elements (listOf). */
    public static List b0(Object... elements) {
        return ArraysKt.asList(elements);
    }

    /** copyInto(source, destination) with the default offsets (mask 14). */
    public static float[] i0(float[] source, float[] destination, int mask) {
        return ArraysKt.copyInto(source, destination, 0, 0, source.length);
    }

    /** copyInto(source, destination, offset, start) to the end of source (mask 14). */
    public static int[] j0(int[] source, int[] destination, int destinationOffset, int startIndex, int mask) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, source.length);
    }
}
