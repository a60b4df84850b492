package r;

/**
 * Compose animation's EasingKt: a is FastOutSlowInEasing.
 */
public final class u_2 {

    public static final androidx.compose.animation.core.Easing a = androidx.compose.animation.core.AnimationSpecsKt.getFastOutSlowInEasing();

    private u_2() {
    }
}
