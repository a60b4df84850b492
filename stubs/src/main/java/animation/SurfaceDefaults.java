package animation;

/**
 * Compose animation's EnterExitTransitionKt under another alias name: colors is fadeIn(spec) and
 * shape fadeOut(spec), with the mask of q.l0_2.
 */
public final class SurfaceDefaults {

    private SurfaceDefaults() {
    }

    public static Transition colors(androidx.compose.animation.core.FiniteAnimationSpec animationSpec, int mask) {
        return (Transition) q.l0_2.a(animationSpec, mask);
    }

    public static TransitionState shape(androidx.compose.animation.core.FiniteAnimationSpec animationSpec, int mask) {
        return (TransitionState) q.l0_2.b(animationSpec, mask);
    }
}
