package app;

import ai.prisania.opacha.MainActivity;

import app.compose.ScreensKt;

import runtime.Composer;

/**
 * The content MainActivity sets on its ComposeView, a composable lambda of no arguments. Kind 0,
 * the one the activity sets, is the whole app: the navigation host over the screens.
 */
public final class ScreenContent implements g5.e_2 {

    public final int kind;
    public final MainActivity activity;

    public ScreenContent(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object e(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Skipped only when the caller passes "unchanged" (2) and nothing forces a run.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ScreensKt.drawNavigation(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return r4.m_2.a;
    }
}
