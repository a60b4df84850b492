package g3;

/**
 * Compose UI's Constraints (androidx.compose.ui.unit) as a long, with the ConstraintsKt factory b:
 * min width, max width, min height and max height, 16 bits each from the low end; a max of
 * 0xFFFF is Infinity (Integer.MAX_VALUE).
 */
public final class b_2 {

    public static final int INFINITY = Integer.MAX_VALUE;
    private static final int INFINITE_BITS = 0xFFFF;

    private b_2() {
    }

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight) with the defaults of bits set in mask. */
    public static long b(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return make((mask & 1) != 0 ? 0 : minWidth, (mask & 2) != 0 ? INFINITY : maxWidth,
                (mask & 4) != 0 ? 0 : minHeight, (mask & 8) != 0 ? INFINITY : maxHeight);
    }

    public static long make(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return bits(minWidth) | (long) bits(maxWidth) << 16 | (long) bits(minHeight) << 32 | (long) bits(maxHeight) << 48;
    }

    public static long fixed(int width, int height) {
        return make(width, width, height, height);
    }

    private static int bits(int value) {
        return value >= INFINITE_BITS ? INFINITE_BITS : Math.max(value, 0);
    }

    private static int value(long constraints, int shift) {
        int bits = (int) (constraints >>> shift) & 0xFFFF;
        return bits == INFINITE_BITS ? INFINITY : bits;
    }

    public static int minWidth(long constraints) {
        return value(constraints, 0);
    }

    public static int maxWidth(long constraints) {
        return value(constraints, 16);
    }

    public static int minHeight(long constraints) {
        return value(constraints, 32);
    }

    public static int maxHeight(long constraints) {
        return value(constraints, 48);
    }

    public static boolean hasBoundedWidth(long constraints) {
        return maxWidth(constraints) != INFINITY;
    }

    public static boolean hasBoundedHeight(long constraints) {
        return maxHeight(constraints) != INFINITY;
    }

    public static int constrainWidth(long constraints, int width) {
        return Math.max(minWidth(constraints), Math.min(width, maxWidth(constraints)));
    }

    public static int constrainHeight(long constraints, int height) {
        return Math.max(minHeight(constraints), Math.min(height, maxHeight(constraints)));
    }

    /** The constraints with their minimums dropped to zero. */
    public static long loose(long constraints) {
        return make(0, maxWidth(constraints), 0, maxHeight(constraints));
    }

    /** The constraints shrunk by horizontal and vertical pixels (an inset). */
    public static long offset(long constraints, int horizontal, int vertical) {
        return make(Math.max(0, minWidth(constraints) + horizontal), add(maxWidth(constraints), horizontal),
                Math.max(0, minHeight(constraints) + vertical), add(maxHeight(constraints), vertical));
    }

    private static int add(int max, int delta) {
        return max == INFINITY ? INFINITY : Math.max(0, max + delta);
    }

    /** other constrained by these constraints. */
    public static long constrain(long constraints, long other) {
        return make(constrainWidth(constraints, minWidth(other)), constrainWidth(constraints, maxWidth(other)),
                constrainHeight(constraints, minHeight(other)), constrainHeight(constraints, maxHeight(other)));
    }
}
