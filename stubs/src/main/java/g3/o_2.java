package g3;

/**
 * Compose UI's TextUnit (androidx.compose.ui.unit) statics. A TextUnit is a long: its type in the
 * high 32 bits (1 sp, 2 em, 0 unspecified) and its value as float bits in the low 32.
 */
public final class o_2 {

    private static final long SP = 1L << 32;
    private static final long EM = 2L << 32;

    /** TextUnit.Unspecified. */
    public static final long UNSPECIFIED = 0x7FC00000L;

    /** The unit types: unspecified, sp, em. */
    public static final p_2[] b = {new p_2(0L), new p_2(SP), new p_2(EM)};

    private o_2() {
    }

    /** TextUnit equality on the packed values. */
    public static boolean a(long first, long second) {
        return first == second;
    }

    /** toString of a TextUnit. */
    public static String d(long textUnit) {
        long type = textUnit & 0xFF00000000L;
        if (type == SP) {
            return value(textUnit) + ".sp";
        }
        if (type == EM) {
            return value(textUnit) + ".em";
        }
        return "Unspecified";
    }

    public static long sp(float value) {
        return SP | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static float value(long textUnit) {
        return Float.intBitsToFloat((int) textUnit);
    }

    public static boolean isEm(long textUnit) {
        return (textUnit & 0xFF00000000L) == EM;
    }

    public static boolean isUnspecified(long textUnit) {
        return (textUnit & 0xFF00000000L) == 0L;
    }
}
