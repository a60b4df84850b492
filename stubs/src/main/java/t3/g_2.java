package t3;

import android.graphics.Typeface;

/**
 * AndroidX core's FontRequestWorker.TypefaceResult: the typeface a, or the failure reason b (0 on
 * success).
 */
public final class g_2 {

    public final Typeface a;
    public final int b;

    public g_2(Typeface typeface, int reason) {
        this.a = typeface;
        this.b = reason;
    }
}
