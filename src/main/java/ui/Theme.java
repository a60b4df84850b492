package ui;

/**
 * The app's theme as the tutorial's overlay calls it: the game draws its own colours (Palette,
 * HudKt), so applying the theme composes the content as it is. darkTheme is the flag handed in.
 */
public final class Theme {

    private Theme() {
    }

    public static void Apply(boolean darkTheme, d1.g_2 content, t0.f0_2 composer, int changed, int defaults) {
        d1.g_2.call(content, composer, changed >> 3 & 14);
    }
}
