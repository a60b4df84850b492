package runtime;

/**
 * Compose runtime stand-in: Composer.Companion under a readable alias.
 */
public final class Composables {
    public static final EmptyMarker EMPTY = (EmptyMarker) t0.k_2.a;

    private Composables() {
    }
}
