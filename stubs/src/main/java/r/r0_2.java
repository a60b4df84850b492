package r;

/**
 * Compose animation's TargetBasedAnimation: an animation from an initial to a target value along a
 * spec, values taken apart by a converter; valueAt gives its value at a play time.
 */
public final class r0_2 {

    public final androidx.compose.animation.core.AnimationSpec animationSpec;
    public final androidx.compose.animation.core.TwoWayConverter typeConverter;
    public final Object initialValue;
    public final Object targetValue;

    /**
     * The initial velocity is ignored here and valueAt starts each component at velocity 0, unlike
     * Compose's TargetBasedAnimation, which starts from the given initial velocity.
     */
    public r0_2(androidx.compose.animation.core.AnimationSpec animationSpec, androidx.compose.animation.core.TwoWayConverter typeConverter,
            Object initialValue, Object targetValue, androidx.compose.animation.core.AnimationVector initialVelocity) {
        this.animationSpec = animationSpec;
        this.typeConverter = typeConverter;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
    }

    @SuppressWarnings("unchecked")
    public Object valueAt(long playTimeNanos) {
        androidx.compose.animation.core.AnimationVector start =
                (androidx.compose.animation.core.AnimationVector) typeConverter.getConvertToVector().invoke(initialValue);
        androidx.compose.animation.core.AnimationVector end =
                (androidx.compose.animation.core.AnimationVector) typeConverter.getConvertToVector().invoke(targetValue);
        androidx.compose.animation.core.AnimationVector now = start.newVector();
        for (int index = 0; index < start.getSize(); index++) {
            now.set(index, animationSpec.valueAt(playTimeNanos, start.get(index), end.get(index), 0f));
        }
        return typeConverter.getConvertFromVector().invoke(now);
    }
}
