package g3;

/**
 * Compose UI's DensityImpl (androidx.compose.ui.unit): a Density of fixed values.
 */
public final class d_2 implements androidx.compose.ui.unit.Density {

    public final float a;
    public final float b;

    public d_2(float density, float fontScale) {
        this.a = density;
        this.b = fontScale;
    }

    @Override
    public float getDensity() {
        return a;
    }

    @Override
    public float getFontScale() {
        return b;
    }
}
