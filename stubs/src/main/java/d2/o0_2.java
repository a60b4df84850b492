package d2;

/**
 * Compose UI's SuspendingPointerInputFilterKt: a is pointerInput(key, handler).
 */
public final class o0_2 {

    private o0_2() {
    }

    public static j1.p_2 a(j1.p_2 modifier, Object key, androidx.compose.ui.input.pointer.PointerInputEventHandler handler) {
        return modifier.c(new androidx.compose.ui.input.pointer.SuspendPointerInputElement(key, handler));
    }
}
