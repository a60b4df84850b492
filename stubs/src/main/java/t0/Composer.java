package t0;

/**
 * Compose runtime stand-in: the composer under a readable name in the optimised package.
 */
public interface Composer extends androidx.compose.runtime.Composer {
    /** Whether the group's body runs: forced, parameters changed, or nothing to skip to. */
    boolean shouldExecute(int forced, boolean parametersChanged);
}
