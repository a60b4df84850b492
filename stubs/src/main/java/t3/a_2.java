package t3;

import android.graphics.Typeface;

/**
 * AndroidX core's CallbackWrapper runnable (kind 0): hands the found typeface to the callback.
 */
public final class a_2 implements Runnable {

    private final int kind;
    private final a4.d_2 callback;
    private final Typeface typeface;

    public a_2(int kind, a4.d_2 callback, Typeface typeface) {
        this.kind = kind;
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        callback.b(typeface);
    }
}
