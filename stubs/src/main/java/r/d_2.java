package r;

import androidx.compose.animation.core.AnimationSpecsKt;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.TwoWayConverter;

/**
 * Compose animation's AnimatableKt, AnimationSpecKt, AnimationStateKt and VectorConvertersKt:
 * a(value) is Animatable(value), o is tween with defaults (bit 2 of mask: delay 0, bit 4:
 * FastOutSlowInEasing), i copies an AnimationState with a new value and velocity, j the Float
 * converter (primary takes a Float to its vector, secondary back).
 */
public final class d_2 {

    public static final FloatConverter j = (FloatConverter) AnimationSpecsKt.getVectorConverter(kotlin.jvm.internal.FloatCompanionObject.INSTANCE);

    /** The Float converter: a Float and its one-component vector. */
    public static final class FloatConverter implements TwoWayConverter<Float, AnimationVector1D> {

        public final g5.c_2 primary = new g5.c_2() {
            @Override
            public Object g(Object value) {
                return new p_2((Float) value);
            }
        };
        public final g5.c_2 secondary = new g5.c_2() {
            @Override
            public Object g(Object vector) {
                return ((AnimationVector1D) vector).getValue();
            }
        };

        @Override
        @SuppressWarnings("unchecked")
        public kotlin.jvm.functions.Function1<Float, AnimationVector1D> getConvertToVector() {
            return (kotlin.jvm.functions.Function1) primary;
        }

        @Override
        @SuppressWarnings("unchecked")
        public kotlin.jvm.functions.Function1<AnimationVector1D, Float> getConvertFromVector() {
            return (kotlin.jvm.functions.Function1) secondary;
        }
    }

    /** copy(value, velocity) of an AnimationState, with the defaults of the bits set in mask. */
    public static k_2 i(k_2 state, float value, float velocity, int mask) {
        return new k_2(state.typeConverter, value, new p_2(velocity), state.lastFrameTimeNanos, state.finishedTimeNanos, state.i);
    }

    private d_2() {
    }

    public static c_2 a(float initialValue) {
        return new c_2(initialValue, j, 0.01f);
    }

    public static motion.AnimationSpec o(int durationMillis, int delayMillis, androidx.compose.animation.core.Easing easing, int mask) {
        return new androidx.compose.animation.core.TweenSpec<>(durationMillis, (mask & 2) != 0 ? 0 : delayMillis,
                (mask & 4) != 0 ? AnimationSpecsKt.getFastOutSlowInEasing() : easing);
    }
}
