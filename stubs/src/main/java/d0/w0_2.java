package d0;

/**
 * A lazy layout threshold: a, in dp.
 */
public final class w0_2 {

    public static final float a = 1f;

    private w0_2() {
    }
}
