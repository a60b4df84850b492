package q1;

/**
 * Compose UI's ColorKt under a readable alias.
 */
public final class ColorOps {

    private ColorOps() {
    }

    public static long colorOf(long argb) {
        return y_2.d(argb);
    }
}
