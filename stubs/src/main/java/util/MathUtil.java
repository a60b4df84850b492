package util;

import kotlin.comparisons.ComparisonsKt;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

/**
 * Kotlin standard library helpers under a readable alias; each hands on to the library.
 */
public final class MathUtil {

    /** RangesKt.coerceIn(float). */
    public static float clamp(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** ComparisonsKt.compareValues. */
    public static int compareValues(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }

    /** kotlin.TuplesKt.to(first, second). */
    public static tuples.KeyValue pair(Object first, Object second) {
        return new tuples.KeyValue(first, second);
    }

    /** kotlin.concurrent.thread(name = name, block = block), started at once. */
    public static Thread startThread(String name, Function0 block) {
        return ThreadsKt.thread(true, false, null, name, -1, block);
    }
}
