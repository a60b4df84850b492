/*
 * Starts one of two suspending pointer-input routines on a Compose pointer scope, chosen by kind,
 * and returns their outcome in coroutine style.
 */
package app.ui3;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;

/**
 * kind 0 expects first as Function0 and second as a CoroutineScope. Any other kind expects h0.u0_2 and
 * s0.w0_2, or the casts throw.
 */
public final class PointerEventHandler implements PointerInputEventHandler {
    public final int kind;

    public final Object first;

    public final Object second;

    public PointerEventHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        // Kind 0 wraps first and second in a GestureHandler and passes it with the scope to
        // v.n2_2.d. Other kinds build an h0.z_2 around the scope and run it through r5.v_2.d.
        switch (this.kind) {
            case 0:
                Object result = v.n2_2.d(pointerInputScope, new GestureHandler((Function0) this.first, (kotlinx.coroutines.CoroutineScope) this.second, null), null, continuation, 11);
                // The suspension marker is returned as is so the caller can resume later, and any
                // finished result is replaced by Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            default:
                Object result2 = r5.v_2.d(new h0.z_2(pointerInputScope, (h0.u0_2) this.first, (s0.w0_2) this.second, null), continuation);
                return result2 == CoroutineSingletons.COROUTINE_SUSPENDED ? result2 : Unit.INSTANCE;
        }
    }
}
