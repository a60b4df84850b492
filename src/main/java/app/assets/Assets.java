package app.assets;

import android.graphics.Typeface;

/**
 * The typeface of the map labels.
 */
public final class Assets {

    // The project ships no font of its own, so the labels use the platform's default face
    public static Typeface typeface() {
        return Typeface.DEFAULT;
    }
}
