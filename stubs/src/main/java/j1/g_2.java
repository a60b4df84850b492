package j1;

/**
 * Compose UI's BiasAlignment: -1 puts content at the start or top, 0 in the middle, 1 at the end
 * or bottom.
 */
public final class g_2 implements androidx.compose.ui.Alignment {

    public final float a;
    public final float b;

    public g_2(float horizontalBias, float verticalBias) {
        this.a = horizontalBias;
        this.b = verticalBias;
    }

    static int align(int size, int space, float bias) {
        return Math.round((space - size) / 2f * (1 + bias));
    }

    @Override
    public long a(long size, long space, g3.m_2 layoutDirection) {
        float horizontal = layoutDirection == g3.m_2.Ltr ? a : -a;
        return g3.j_2.pack(align(g3.l_2.width(size), g3.l_2.width(space), horizontal),
                align(g3.l_2.height(size), g3.l_2.height(space), b));
    }
}
