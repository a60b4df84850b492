package runtime;

/**
 * Compose runtime stand-in: ComposeNodeLifecycleCallback under a readable alias (a slot value a
 * removed group releases).
 */
public interface Invalidation extends t0.g_2 {
}
