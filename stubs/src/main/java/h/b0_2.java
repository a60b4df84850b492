package h;

import android.window.OnBackInvokedDispatcher;

/**
 * androidx.activity.OnBackPressedDispatcher under its optimised name; here only as far as the
 * activity hands it the platform's back-invoked dispatcher (f_2).
 */
public final class b0_2 {

    public OnBackInvokedDispatcher invokedDispatcher;

    public void setOnBackInvokedDispatcher(OnBackInvokedDispatcher dispatcher) {
        invokedDispatcher = dispatcher;
    }
}
