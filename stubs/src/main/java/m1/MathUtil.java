package m1;

import kotlin.ranges.RangesKt;

/**
 * kotlin.ranges.RangesKt coerceIn under a readable alias.
 */
public final class MathUtil {

    /** coerceIn(float). */
    public static float clamp(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** coerceIn(int). */
    public static int clamp(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
