package g3;

/**
 * Compose UI's Density (androidx.compose.ui.unit): pixels per dp and the font scale; E(dp) is
 * toPx.
 */
public interface c_2 {

    float getDensity();

    float getFontScale();

    /** toPx: dp to pixels. */
    default float E(float dp) {
        return dp * getDensity();
    }

    default int roundToPx(float dp) {
        return Math.round(E(dp));
    }

    /** A TextUnit (sp or em against 14 sp) in pixels. */
    default float textUnitToPx(long textUnit) {
        float value = o_2.value(textUnit);
        float sp = o_2.isEm(textUnit) ? value * 14f : value;
        return sp * getFontScale() * getDensity();
    }
}
