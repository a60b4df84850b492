package motion;

/**
 * Compose animation's EasingKt under the alias name: standard is FastOutSlowInEasing.
 */
public final class Easings {

    public static final Easing standard = (Easing) androidx.compose.animation.core.AnimationSpecsKt.getFastOutSlowInEasing();

    private Easings() {
    }
}
