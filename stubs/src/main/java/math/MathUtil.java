package math;

import kotlin.ranges.RangesKt;

/**
 * kotlin.ranges.RangesKt under a readable alias; each member hands on to the library.
 */
public final class MathUtil {

    /** coerceIn(float). */
    public static float clamp(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** coerceIn(int). */
    public static int clampInt(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** until(from, to). */
    public static ranges.IntRange intRange(int from, int to) {
        kotlin.ranges.IntRange range = RangesKt.until(from, to);
        return new ranges.IntRange(range.getFirst(), range.getLast());
    }
}
