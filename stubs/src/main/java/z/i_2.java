/*
 * Holds the arrangement singletons and helpers; place lays positions out from a start offset with
 * a fixed gap, rounding each one.
 */
package z;

/**
 * Compose foundation's Arrangement: a Start, b Top, c Center, d SpaceEvenly; g(space) is spacedBy
 * (children packed from the start with space dp between them).
 */
public final class i_2 {

    public static final f_2 a = new f_2() {
        @Override
        public void arrange(g3.c_2 density, int totalSize, int[] sizes, g3.m_2 layoutDirection, int[] outPositions) {
            if (layoutDirection == g3.m_2.Ltr) {
                place(sizes, 0, 0, outPositions);
            } else {
                int x = totalSize;
                for (int index = 0; index < sizes.length; index++) {
                    x -= sizes[index];
                    outPositions[index] = x;
                }
            }
        }
    };

    public static final d_2 b = new d_2();

    public static final g_2 c = (density, totalSize, sizes, outPositions) ->
            place(sizes, (totalSize - sum(sizes)) / 2f, 0f, outPositions);

    public static final g_2 d = (density, totalSize, sizes, outPositions) -> {
        float gap = (totalSize - sum(sizes)) / (float) (sizes.length + 1);
        place(sizes, gap, gap, outPositions);
    };

    private i_2() {
    }

    public static g_2 g(float space) {
        return new SpacedBy(space);
    }

    static int sum(int[] sizes) {
        int total = 0;
        for (int size : sizes) {
            total += size;
        }
        return total;
    }

    /** Places the sizes one after another from start, gap apart. */
    static void place(int[] sizes, float start, float gap, int[] outPositions) {
        float position = start;
        for (int index = 0; index < sizes.length; index++) {
            outPositions[index] = Math.round(position);
            position += sizes[index] + gap;
        }
    }

    /** Arrangement.spacedBy. */
    static final class SpacedBy implements g_2 {

        final float space;

        SpacedBy(float space) {
            this.space = space;
        }

        @Override
        public void arrange(g3.c_2 density, int totalSize, int[] sizes, int[] outPositions) {
            // Positions run on past totalSize when children overflow, unlike Compose's spacedBy,
            // which holds each child so that it ends by totalSize.
            place(sizes, 0f, density.roundToPx(space), outPositions);
        }

        @Override
        public float spacing() {
            return space;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof SpacedBy && ((SpacedBy) other).space == space;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(space);
        }
    }
}
