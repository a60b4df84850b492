package j1;

/**
 * Compose UI's BiasAlignment.Horizontal.
 */
public class e_2 implements androidx.compose.ui.Alignment.Horizontal {

    public final float a;

    /**
     * Equality is identity here, unlike the library's data class, which compares bias.
     */
    public e_2(float bias) {
        this.a = bias;
    }

    @Override
    public int a(int size, int space, g3.m_2 layoutDirection) {
        return g_2.align(size, space, layoutDirection == g3.m_2.Ltr ? a : -a);
    }
}
