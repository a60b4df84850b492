package animation;

/**
 * Compose animation's Scale: content scales from (or to) scale about transformOrigin (fractions of
 * its size, packed as an Offset, p1.b_2).
 */
public final class ScaleSpec {

    public final float scale;
    public final long transformOrigin;
    public final androidx.compose.animation.core.FiniteAnimationSpec animationSpec;

    public ScaleSpec(float scale, long transformOrigin, androidx.compose.animation.core.FiniteAnimationSpec animationSpec) {
        this.scale = scale;
        this.transformOrigin = transformOrigin;
        this.animationSpec = animationSpec;
    }
}
