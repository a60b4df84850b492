package app.ui;

/**
 * Library internal under an app name (LambdaFunction kind 1): a composable that takes only a
 * modifier, b(changed, defaults, modifier, composer); it puts nothing on the screen here.
 */
public final class ComposeText {

    private ComposeText() {
    }

    public static void b(int changed, int defaults, j1.p_2 modifier, t0.f0_2 composer) {
    }
}
