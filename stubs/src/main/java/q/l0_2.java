package q;

/**
 * Compose animation's EnterExitTransitionKt: a is fadeIn(animationSpec), b fadeOut(animationSpec);
 * bit 1 of mask leaves the spec to its default (a spring), bit 2 the alpha to 0.
 */
public final class l0_2 {

    private l0_2() {
    }

    public static q0_2 a(androidx.compose.animation.core.FiniteAnimationSpec animationSpec, int mask) {
        return new animation.Transition(new animation.TransitionData(
                new animation.TransitionData.Fade(0f, (mask & 1) != 0 ? defaultSpec() : animationSpec), null, null, null, null, 0));
    }

    public static r0_2 b(androidx.compose.animation.core.FiniteAnimationSpec animationSpec, int mask) {
        return new animation.TransitionState(new animation.TransitionData(
                new animation.TransitionData.Fade(0f, (mask & 1) != 0 ? defaultSpec() : animationSpec), null, null, null, null, 0));
    }

    private static androidx.compose.animation.core.FiniteAnimationSpec defaultSpec() {
        return new androidx.compose.animation.core.SpringSpec<Float>(1f, 400f, null);
    }
}
