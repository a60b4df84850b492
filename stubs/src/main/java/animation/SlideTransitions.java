package animation;

/**
 * Compose animation's EnterExitTransitionKt under the alias name: slideIn is fadeIn(spec) and
 * slideOut fadeOut(spec) (the slide itself is a SpecWrapper), with the mask of q.l0_2; canvas a
 * static the code reads and leaves unused.
 */
public final class SlideTransitions {

    public static final Object canvas = null;

    private SlideTransitions() {
    }

    public static Transition slideIn(androidx.compose.animation.core.FiniteAnimationSpec animationSpec, int mask) {
        return (Transition) q.l0_2.a(animationSpec, mask);
    }

    public static TransitionState slideOut(androidx.compose.animation.core.FiniteAnimationSpec animationSpec, int mask) {
        return (TransitionState) q.l0_2.b(animationSpec, mask);
    }
}
