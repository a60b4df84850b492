package g3;

/**
 * Compose UI's IntSize (androidx.compose.ui.unit) boxed: width in the high 32 bits of a, height in
 * the low 32.
 */
public final class l_2 {

    public final long a;

    public l_2(long packed) {
        this.a = packed;
    }

    /** IntSize equality on the packed values. */
    public static boolean a(long first, long second) {
        return first == second;
    }

    public static long pack(int width, int height) {
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }

    public static int width(long size) {
        return (int) (size >> 32);
    }

    public static int height(long size) {
        return (int) size;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l_2 && ((l_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
