package q1;

/**
 * Compose UI's BlendModeColorFilter (androidx.compose.ui.graphics): tints with colour b under
 * blend mode a (5 is SrcIn).
 */
public final class m_2 {

    public final int a;
    public final long b;

    public m_2(int blendMode, long color) {
        this.a = blendMode;
        this.b = color;
    }

    public final android.graphics.ColorFilter toAndroid() {
        return new android.graphics.PorterDuffColorFilter(y_2.t(b), a_2.porterDuff(a));
    }
}
