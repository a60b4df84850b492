package y2;

/**
 * Compose UI's Font of the device's default typeface (androidx.compose.ui.text.font): weight a,
 * variation settings b.
 */
public final class x_2 {

    public final t_2 a;
    public final s_2 b;

    public x_2(t_2 weight, s_2 variationSettings) {
        this.a = weight;
        this.b = variationSettings;
    }
}
