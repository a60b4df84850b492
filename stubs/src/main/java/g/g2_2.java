package g;

/**
 * Compose UI internal: a holder of a static int (e).
 */
public final class g2_2 {
    public static int e;

    private g2_2() {
    }
}
