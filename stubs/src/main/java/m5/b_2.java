package m5;

import kotlin.ranges.IntRange;

/**
 * kotlin.ranges.IntRange under its optimised name: the progression from first to last by one.
 */
public class b_2 extends d_2 {

    public b_2(int first, int last) {
        super(first, last, 1);
    }

    /** The same values as a library range. */
    public static b_2 of(IntRange range) {
        return new b_2(range.getFirst(), range.getLast());
    }
}
