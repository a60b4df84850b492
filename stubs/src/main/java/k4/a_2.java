package k4;

import android.os.Bundle;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * AndroidX savedstate's SavedStateRegistryImpl: its owner (a), lock (c), providers by key (d),
 * whether it is attached (e), the restored bundle (f), whether it was restored (g) and whether
 * saving is allowed (h); a() attaches it.
 */
public final class a_2 {

    public final androidx.lifecycle.LifecycleOwner a;
    public final Object c = new Object();
    public final Map<String, i4.d_2> d = new LinkedHashMap<>();
    public boolean e;
    public Bundle f;
    public boolean g;
    public boolean h = true;

    public a_2(androidx.lifecycle.LifecycleOwner owner) {
        this.a = owner;
    }

    /** performAttach: only while the owner is INITIALIZED, and once. */
    public void a() {
        if (a.getLifecycle().getCurrentState() != androidx.lifecycle.Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        if (e) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        e = true;
    }
}
