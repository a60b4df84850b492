package q1;

/**
 * Compose UI's ColorKt (androidx.compose.ui.graphics): Color(long), Color(int) and toArgb; with
 * the graphicsLayer modifier (k) that R8 merged into the same holder.
 */
public final class y_2 {

    private y_2() {
    }

    /** Color(int argb). */
    public static long c(int argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** Color(long argb): the low 32 bits are the ARGB. */
    public static long d(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** toArgb; an unspecified colour gives transparent. */
    public static int t(long color) {
        if ((color & 0x3FL) != 0L) {
            return 0;
        }
        return (int) (color >>> 32);
    }

    /** graphicsLayer(modifier, block): the block sets alpha, scale and translation of a layer. */
    public static j1.p_2 k(j1.p_2 modifier, g5.c_2 block) {
        return modifier.c(new GraphicsLayerElement(block));
    }
}
