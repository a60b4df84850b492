package h0;

/**
 * The pointer input handler of a text selection's drags (the stand-in's fields take taps only, so
 * it handles nothing).
 */
public final class f1_2 implements androidx.compose.ui.input.pointer.PointerInputEventHandler {

    public final kotlinx.coroutines.CoroutineScope scope;
    public final t0.v0_2 holder;
    public final t0.v0_2 observer;

    public f1_2(kotlinx.coroutines.CoroutineScope scope, t0.v0_2 holder, t0.v0_2 observer) {
        this.scope = scope;
        this.holder = holder;
        this.observer = observer;
    }

    @Override
    public Object invoke(androidx.compose.ui.input.pointer.PointerInputScope scope, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
