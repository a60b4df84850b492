package i4;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * AndroidX savedstate's Recreator.SavedStateProvider: the names (a) of the classes to recreate
 * after a restore.
 */
public class a_2 implements d_2 {

    public final Set<String> a = new LinkedHashSet<>();

    public a_2(Object registry) {
    }

    @Override
    public Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("classes_to_restore", new ArrayList<>(a));
        return bundle;
    }
}
