package i4;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * AndroidX savedstate's Recreator.SavedStateProvider: the names of the classes (a) to recreate
 * for the registry it was made for.
 */
public final class a_2 {

    public final Set<String> a = new LinkedHashSet<>();
    public final Object registry;

    public a_2(Object registry) {
        this.registry = registry;
    }
}
