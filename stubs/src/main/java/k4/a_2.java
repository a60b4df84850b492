package k4;

import android.os.Bundle;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * AndroidX savedstate's SavedStateRegistryImpl: the owner a, the lock c, the providers d by key, and
 * whether it is attached (e), the restored bundle (f), whether it was restored (g) and whether it
 * may still save (h); a attaches it.
 */
public class a_2 {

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

    /** performAttach. */
    public void a() {
        e = true;
    }
}
