package androidx.lifecycle;

/**
 * androidx.lifecycle.Lifecycle under its optimised name, whose addObserver the optimiser renamed a.
 */
public abstract class v_2 extends Lifecycle {

    public final void a(LifecycleObserver observer) {
        addObserver(observer);
    }
}
