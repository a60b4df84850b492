package a0;

/**
 * Compose foundation's layout InlineClassHelper: a throws an IllegalArgumentException with the
 * message.
 */
public final class a_2 {

    private a_2() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
