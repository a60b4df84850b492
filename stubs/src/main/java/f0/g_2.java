package f0;

/**
 * The effect that keeps an animated offset following a target (kind 4): each time the target
 * changes, the animatable animates to it.
 */
public final class g_2 implements g5.e_2 {

    public final t0.j2_2 target;
    public final r.c_2 animatable;
    public final int kind;

    public g_2(t0.j2_2 target, r.c_2 animatable, kotlin.coroutines.Continuation<?> continuation, int kind) {
        this.target = target;
        this.animatable = animatable;
        this.kind = kind;
    }

    @Override
    public Object e(Object scope, Object continuation) {
        return androidx.compose.animation.core.AnimateAsState.follow(animatable, target, (kotlin.coroutines.Continuation) continuation);
    }
}
