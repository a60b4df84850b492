package app.errors;

/**
 * Library internal under an app name (StateSetter's last kind): report never returns, it throws
 * an IllegalStateException with the message (Kotlin's error()).
 */
public final class Failures {

    private Failures() {
    }

    public static Void report(String message) {
        throw new IllegalStateException(message);
    }
}
