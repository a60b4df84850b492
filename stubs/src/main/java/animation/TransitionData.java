package animation;

/**
 * Compose animation's TransitionData: what an enter or exit transition does: fade, slide (a
 * SpecWrapper), changeSize and scale (a ScaleSpec), each null where it does nothing. The
 * constructor's mask marks the arguments left to their defaults (null).
 */
public final class TransitionData {

    public final Fade fade;
    public final SpecWrapper slide;
    public final Object changeSize;
    public final ScaleSpec scale;

    public TransitionData(Fade fade, SpecWrapper slide, Object changeSize, ScaleSpec scale, Object hold, int mask) {
        this.fade = (mask & 1) != 0 ? null : fade;
        this.slide = (mask & 2) != 0 ? null : slide;
        this.changeSize = (mask & 4) != 0 ? null : changeSize;
        this.scale = (mask & 8) != 0 ? null : scale;
    }

    /** The transitions of this and other together; other's wins where both have one. */
    public TransitionData plus(TransitionData other) {
        return new TransitionData(other.fade != null ? other.fade : fade, other.slide != null ? other.slide : slide,
                other.changeSize != null ? other.changeSize : changeSize, other.scale != null ? other.scale : scale, null, 0);
    }

    /** Compose animation's Fade: to or from alpha. */
    public static final class Fade {

        public final float alpha;
        public final androidx.compose.animation.core.FiniteAnimationSpec<Float> animationSpec;

        public Fade(float alpha, androidx.compose.animation.core.FiniteAnimationSpec<Float> animationSpec) {
            this.alpha = alpha;
            this.animationSpec = animationSpec;
        }
    }
}
