package r;

/**
 * Compose animation's AnimateAsStateKt: a is animateFloatAsState(targetValue, animationSpec,
 * label) (bit 2 of mask: a spring): a state that follows the target, animating to each new one.
 */
public final class f_2 {

    private f_2() {
    }

    @SuppressWarnings("unchecked")
    public static t0.j2_2<Float> a(float targetValue, androidx.compose.animation.core.AnimationSpec<Float> animationSpec, String label,
            t0.f0_2 composer, int changed, int mask) {
        Object remembered = composer.Q();
        if (remembered == t0.k_2.a) {
            remembered = d_2.a(targetValue);
            composer.m0(remembered);
        }
        c_2 animatable = (c_2) remembered;
        androidx.compose.animation.core.AnimationSpec<Float> spec = (mask & 2) != 0 || animationSpec == null
                ? new androidx.compose.animation.core.SpringSpec<>(1f, 1500f, 0.01f) : animationSpec;
        t0.q_2.e((kotlin.jvm.functions.Function2) androidx.compose.animation.core.AnimateAsState.effect(
                (androidx.compose.animation.core.Animatable) animatable, targetValue, spec), targetValue, composer);
        return () -> (Float) animatable.getValue();
    }
}
