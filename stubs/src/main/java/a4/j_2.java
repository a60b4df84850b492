package a4;

/**
 * AndroidX core's CallbackWithHandler delivery of a font request's failure reason to its callback.
 */
public final class j_2 implements Runnable {

    public final d_2 callback;
    public final int reason;

    public j_2(d_2 callback, int reason) {
        this.callback = callback;
        this.reason = reason;
    }

    @Override
    public void run() {
        callback.b(reason);
    }
}
