package e1;

/**
 * Lifecycle-runtime-compose internal: a holder of the static value (d) a composition-local
 * default returns.
 */
public final class a_2 {
    public static final Object d = new Object();

    private a_2() {
    }
}
