package q1;

/**
 * Compose UI's Color (androidx.compose.ui.graphics) boxed, with its statics. A Color is a long: an
 * sRGB colour holds its ARGB in the high 32 bits and colour space 0 in the low bits;
 * Color.Unspecified is 16 (colour space 16).
 */
public final class t_2 {

    /** Color.Black. */
    public static final long b = 0xFF000000L << 32;
    /** Color.White. */
    public static final long c = 0xFFFFFFFFL << 32;
    /** Color.Transparent. */
    public static final long f = 0L;
    /** Color.Unspecified. */
    public static final long g = 16L;
    /** The class's stability flag. */
    public static final int h = 0;

    public final long a;

    public t_2(long color) {
        this.a = color;
    }

    /** copy(alpha): the colour with the given alpha. */
    public static long b(float alpha, long color) {
        int argb = y_2.t(color);
        int alphaByte = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return y_2.c((alphaByte << 24) | (argb & 0xFFFFFF));
    }

    /** Colour equality on the packed values. */
    public static boolean c(long first, long second) {
        return first == second;
    }

    /** The alpha of the colour, 0 to 1. */
    public static float d(long color) {
        return (y_2.t(color) >>> 24) / 255f;
    }

    /** toString of a colour. */
    public static String h(long color) {
        if (color == g) {
            return "Color.Unspecified";
        }
        return String.format("Color(#%08X)", y_2.t(color));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof t_2 && ((t_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return h(a);
    }
}
