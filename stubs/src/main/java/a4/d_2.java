package a4;

import android.graphics.Typeface;

/**
 * AndroidX core's FontsContractCompat.FontRequestCallback: a is onTypefaceRetrieved, b
 * onTypefaceRequestFailed.
 */
public abstract class d_2 {

    public void a(Typeface typeface) {
    }

    public void b(int reason) {
    }
}
