package t0;

/**
 * Compose runtime stand-in: ComposerKt's error helper.
 */
public final class l_2 {
    private l_2() {
    }

    /** composeRuntimeError: throws. */
    public static void b(String message) {
        throw new IllegalStateException("Compose Runtime internal error. " + message);
    }
}
