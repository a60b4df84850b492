package j1;

/**
 * Compose UI's BiasAlignment.Vertical.
 */
public class f_2 implements androidx.compose.ui.Alignment.Vertical {

    public final float a;

    /**
     * Equality is identity here, unlike the library's data class.
     */
    public f_2(float bias) {
        this.a = bias;
    }

    @Override
    public int a(int size, int space) {
        return g_2.align(size, space, a);
    }
}
