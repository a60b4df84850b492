package runtime;

/**
 * Compose runtime stand-in: MutableState under a readable alias (StatusBanner's title is written).
 */
public interface ValueState<T> extends androidx.compose.runtime.MutableState<T> {
}
