package a4;

import android.graphics.Typeface;

/**
 * AndroidX core's FontsContractCompat.FontRequestCallback: a(reason) onTypefaceRequestFailed,
 * b(typeface) onTypefaceRetrieved.
 */
public abstract class d_2 {

    public void a(int reason) {
    }

    public void b(Typeface typeface) {
    }
}
