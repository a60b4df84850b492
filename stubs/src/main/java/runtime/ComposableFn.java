package runtime;

/**
 * Compose runtime stand-in: a composable lambda under a readable alias.
 */
public interface ComposableFn extends d1.Item {
}
