package runtime;

/**
 * Compose runtime stand-in: MutableState under a readable alias.
 */
public interface MutableState<T> extends androidx.compose.runtime.MutableState<T>, t0.StateHolder<T>, ValueState<T> {
}
