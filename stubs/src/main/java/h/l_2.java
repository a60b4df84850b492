package h;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * androidx.activity.ComponentActivity under its optimised name: an Activity that is a
 * LifecycleOwner. Its lifecycle (d) follows the activity's callbacks: created, started and resumed
 * after each callback, paused, stopped and destroyed before.
 */
public class l_2 extends Activity implements LifecycleOwner {

    /** A static field that callers read only to load the class. */
    public static int u;

    public final LifecycleRegistry d = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return d;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        d.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        d.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        d.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        d.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        d.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    /** A BackHandler in the composition takes the Back; without one the activity handles it. */
    @Override
    public void onBackPressed() {
        if (!b0_2.dispatch(this)) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        d.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }
}
