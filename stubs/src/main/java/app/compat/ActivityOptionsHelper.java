package app.compat;

import android.app.ActivityOptions;

/**
 * Library internal under an app name (TaskRunner kind 13): readies the options a text
 * classification action's pending intent is sent with, letting it start an activity from the
 * background (API 34).
 */
public final class ActivityOptionsHelper {

    private ActivityOptionsHelper() {
    }

    public static ActivityOptions prepare(ActivityOptions options) {
        return options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }
}
