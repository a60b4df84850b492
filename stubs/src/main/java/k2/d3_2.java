package k2;

/**
 * Compose UI's WrappedComposition: the composition of a ComposeView, disposed with the lifecycle
 * it is added to (g) unless already disposed (f).
 */
public final class d3_2 implements androidx.lifecycle.LifecycleEventObserver {

    public boolean f;
    public Object g;
    private final Runnable dispose;

    public d3_2(Runnable dispose) {
        this.dispose = dispose;
    }

    @Override
    public void onStateChanged(androidx.lifecycle.LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
        if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY && !f) {
            f = true;
            dispose.run();
        }
    }
}
