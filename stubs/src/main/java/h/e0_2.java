package h;

import android.graphics.Color;

/**
 * androidx.activity.SystemBarStyle under its optimised name, as SystemBarStyle.auto(TRANSPARENT,
 * TRANSPARENT): a transparent scrim in light and dark mode.
 */
public final class e0_2 {

    public final int lightScrim = Color.TRANSPARENT;
    public final int darkScrim = Color.TRANSPARENT;

    /** The scrim for dark or light content behind the bar. */
    public int scrim(boolean dark) {
        return dark ? darkScrim : lightScrim;
    }
}
