package runtime;

/**
 * Compose runtime stand-in: State under a readable alias.
 */
public interface ValueState<T> extends androidx.compose.runtime.State<T> {
}
