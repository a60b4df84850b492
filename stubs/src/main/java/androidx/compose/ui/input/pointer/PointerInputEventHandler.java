package androidx.compose.ui.input.pointer;

import kotlin.coroutines.Continuation;

/**
 * Compose UI stand-in: PointerInputEventHandler, the suspending handler of pointerInput, called
 * with its scope and continuation. Implementors take the scope under either of its names; each
 * method hands on to the other.
 */
public interface PointerInputEventHandler {
    default Object invoke(PointerInputScope scope, Continuation continuation) {
        return invoke((d2.c0_2) scope, continuation);
    }

    default Object invoke(d2.c0_2 scope, Continuation continuation) {
        return invoke((PointerInputScope) scope, continuation);
    }
}
