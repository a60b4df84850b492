package t3;

import android.graphics.Typeface;

/**
 * AndroidX core's CallbackWithHandler delivery of a retrieved typeface (kind 0) to its callback.
 */
public final class a_2 implements Runnable {

    public final int kind;
    public final a4.d_2 callback;
    public final Typeface typeface;

    public a_2(int kind, a4.d_2 callback, Typeface typeface) {
        this.kind = kind;
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        callback.a(typeface);
    }
}
