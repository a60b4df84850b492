package h;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * androidx.activity.ComponentActivity's observer that, once the activity is created, hands its
 * back dispatcher the platform's back-invoked dispatcher.
 */
public final class f_2 implements LifecycleEventObserver {

    private final b0_2 dispatcher;
    private final l_2 activity;

    public f_2(b0_2 dispatcher, l_2 activity) {
        this.dispatcher = dispatcher;
        this.activity = activity;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            dispatcher.setOnBackInvokedDispatcher(activity.getOnBackInvokedDispatcher());
        }
    }
}
