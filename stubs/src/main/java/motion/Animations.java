package motion;

/**
 * Compose animation's AnimationSpecKt under the alias name: tween$default is tween with the
 * defaults of the parameters whose bits are set in mask (2: delay, 4: easing).
 */
public final class Animations {

    private Animations() {
    }

    public static AnimationSpec tween$default(int durationMillis, int delayMillis, androidx.compose.animation.core.Easing easing, int mask) {
        return r.d_2.o(durationMillis, delayMillis, easing, mask);
    }
}
