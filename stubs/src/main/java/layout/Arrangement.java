package layout;

/**
 * Compose foundation's Arrangement under the alias name: Start (children packed from the start, on
 * either axis), spacedBy(space) and End.
 */
public final class Arrangement {

    /**
     * Start also serves as a vertical arrangement here, handing on to z.i_2.b; in Compose, Start
     * is horizontal only, and Top is the vertical one.
     */
    public static final StartArrangement Start = new StartArrangement();

    public static final HorizontalArrangement End = (density, totalSize, sizes, layoutDirection, outPositions) -> {
        if (layoutDirection == g3.m_2.Ltr) {
            int x = totalSize;
            for (int index = sizes.length - 1; index >= 0; index--) {
                x -= sizes[index];
                outPositions[index] = x;
            }
        } else {
            z.i_2.a.arrange(density, totalSize, sizes, g3.m_2.Ltr, outPositions);
        }
    };

    private Arrangement() {
    }

    public static z.g_2 spacedBy(float space) {
        return z.i_2.g(space);
    }

    /** Arrangement.Start (Top across a column). */
    public static final class StartArrangement implements HorizontalArrangement, z.h_2 {

        @Override
        public void arrange(g3.c_2 density, int totalSize, int[] sizes, g3.m_2 layoutDirection, int[] outPositions) {
            z.i_2.a.arrange(density, totalSize, sizes, layoutDirection, outPositions);
        }

        @Override
        public void arrange(g3.c_2 density, int totalSize, int[] sizes, int[] outPositions) {
            z.i_2.b.arrange(density, totalSize, sizes, outPositions);
        }

        @Override
        public float spacing() {
            return 0f;
        }
    }
}
