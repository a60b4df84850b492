package d2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

/**
 * Compose UI stand-in: SuspendingPointerInputFilterKt; a(modifier, key, handler) is pointerInput.
 */
public final class o0_2 {
    private o0_2() {
    }

    public static j1.p_2 a(j1.p_2 modifier, Object key, PointerInputEventHandler handler) {
        return modifier.c(new SuspendPointerInputElement(key, handler));
    }
}
