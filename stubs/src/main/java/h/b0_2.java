package h;

import android.window.OnBackInvokedDispatcher;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * androidx.activity.OnBackPressedDispatcher under its optimised name; here only as far as the
 * activity hands it the platform's back-invoked dispatcher (f_2), and as the handlers that
 * BackHandler puts on the app's one activity.
 */
public final class b0_2 {

    /** The BackHandlers in the composition, the last composed last; each says if it took the Back. */
    public static final ArrayList<Function0<Boolean>> handlers = new ArrayList<>();

    public OnBackInvokedDispatcher invokedDispatcher;

    public void setOnBackInvokedDispatcher(OnBackInvokedDispatcher dispatcher) {
        invokedDispatcher = dispatcher;
    }

    /** Hands a Back to the owner's last handler that is enabled; false when none took it. */
    public static boolean dispatch(Object owner) {
        for (int index = handlers.size() - 1; index >= 0; index--) {
            Function0<Boolean> handler = handlers.get(index);
            if (handler instanceof androidx.activity.compose.BackRegistration
                    && ((androidx.activity.compose.BackRegistration) handler).owner != owner) {
                continue;
            }
            if (handler.invoke()) {
                return true;
            }
        }
        return false;
    }
}
