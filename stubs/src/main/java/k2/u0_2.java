package k2;

import android.app.ActivityOptions;
import android.os.Build;

/**
 * Compose UI stand-in: the platform helper for starting a text action's pending intent.
 */
public final class u0_2 {
    private u0_2() {
    }

    /** Lets the pending intent start its activity from the background, where the platform asks. */
    public static ActivityOptions f(ActivityOptions options) {
        if (Build.VERSION.SDK_INT >= 34) {
            options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
        }
        return options;
    }
}
