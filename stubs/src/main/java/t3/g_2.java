package t3;

import android.graphics.Typeface;

/**
 * AndroidX core's FontRequestWorker.TypefaceResult: the typeface (a) and the result code (b, 0 when
 * the typeface was found).
 */
public final class g_2 {

    public final Typeface a;
    public final int b;

    public g_2(Typeface typeface, int result) {
        this.a = typeface;
        this.b = result;
    }
}
