package h0;

/**
 * The suspend lambda of a text field's drag gestures (the stand-in's fields take taps only, so it
 * ends at once).
 */
public final class z_2 implements kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {

    public final Object scope;
    public final u0_2 observer;
    public final s0.w0_2 manager;

    public z_2(Object scope, u0_2 observer, s0.w0_2 manager, kotlin.coroutines.Continuation<?> continuation) {
        this.scope = scope;
        this.observer = observer;
        this.manager = manager;
    }

    @Override
    public Object invoke(Object coroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
