package r;

import androidx.compose.animation.core.AnimationSpecsKt;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.TwoWayConverter;

/**
 * Compose animation's AnimatableKt, AnimationSpecKt and VectorConvertersKt: a(value) is
 * Animatable(value), o is tween with defaults (bit 2 of mask: delay 0, bit 4: FastOutSlowInEasing),
 * j the Float converter.
 */
public final class d_2 {

    public static final TwoWayConverter<Float, AnimationVector1D> j =
            AnimationSpecsKt.getVectorConverter(kotlin.jvm.internal.FloatCompanionObject.INSTANCE);

    private d_2() {
    }

    public static c_2<Float, AnimationVector1D> a(float initialValue) {
        return new c_2<>(initialValue, j, 0.01f);
    }

    public static motion.AnimationSpec o(int durationMillis, int delayMillis, androidx.compose.animation.core.Easing easing, int mask) {
        return new androidx.compose.animation.core.TweenSpec<>(durationMillis, (mask & 2) != 0 ? 0 : delayMillis,
                (mask & 4) != 0 ? AnimationSpecsKt.getFastOutSlowInEasing() : easing);
    }
}
