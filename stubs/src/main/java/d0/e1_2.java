package d0;

/**
 * Compose foundation's LazySaveableStateHolder: the registry it wraps, the keys composed before and
 * the state holder it hands on to.
 */
public class e1_2 {

    public final g1.g_2 registry;
    public final Object previouslyComposedKeys;
    public final g1.e_2 holder;

    public e1_2(g1.g_2 registry, Object previouslyComposedKeys, g1.e_2 holder) {
        this.registry = registry;
        this.previouslyComposedKeys = previouslyComposedKeys;
        this.holder = holder;
    }
}
