package runtime;

/**
 * Compose runtime stand-in: Composer.Companion under a readable alias.
 */
public final class Slots {
    public static final EmptyMarker EMPTY = Composables.EMPTY;

    private Slots() {
    }
}
