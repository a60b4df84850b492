package t0;

/**
 * Compose runtime stand-in: Composer.Companion; a is Composer.Empty.
 */
public final class k_2 {
    public static final d_2 a = new runtime.EmptyMarker();

    private k_2() {
    }
}
