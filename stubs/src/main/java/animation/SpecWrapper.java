package animation;

/**
 * Compose animation's Slide: content slides in from (or out to) the offset slideOffset gives for
 * its size (a Function1 from an IntSize, g3.l_2 packed, to an IntOffset, g3.j_2 packed).
 */
public final class SpecWrapper {

    public final kotlin.jvm.functions.Function1 slideOffset;
    public final androidx.compose.animation.core.FiniteAnimationSpec animationSpec;

    public SpecWrapper(kotlin.jvm.functions.Function1 slideOffset, androidx.compose.animation.core.FiniteAnimationSpec animationSpec) {
        this.slideOffset = slideOffset;
        this.animationSpec = animationSpec;
    }
}
