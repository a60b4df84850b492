package h0;

/**
 * Compose foundation's key event helpers under the alias name: matchesKey tells whether an event is
 * of a key code.
 */
public final class DateChecks {

    private DateChecks() {
    }

    public static boolean matchesKey(int keyCode, android.view.KeyEvent event) {
        return event.getKeyCode() == keyCode;
    }
}
