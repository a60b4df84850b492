package k2;

/**
 * Compose UI's platform helper for text classification actions: f lets a pending intent start an
 * activity from the background (API 34).
 */
public final class u0_2 {

    private u0_2() {
    }

    public static android.app.ActivityOptions f(android.app.ActivityOptions options) {
        options.setPendingIntentBackgroundActivityStartMode(android.app.ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
        return options;
    }
}
