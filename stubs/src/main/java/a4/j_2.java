package a4;

/**
 * AndroidX core's CallbackWrapper failure runnable: hands the failure reason to the callback.
 */
public final class j_2 implements Runnable {

    private final d_2 callback;
    private final int reason;

    public j_2(d_2 callback, int reason) {
        this.callback = callback;
        this.reason = reason;
    }

    @Override
    public void run() {
        callback.a(reason);
    }
}
