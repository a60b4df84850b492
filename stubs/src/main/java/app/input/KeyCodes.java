package app.input;

/**
 * Compose UI's Key.Companion (the key codes) under an app name; KeyEventUtils reads INIT only to
 * have it loaded.
 */
public final class KeyCodes {
    public static final int INIT = 0;

    private KeyCodes() {
    }
}
