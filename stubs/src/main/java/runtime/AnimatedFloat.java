package runtime;

/**
 * Compose runtime stand-in: State (of an animated value) under a readable alias.
 */
public interface AnimatedFloat<T> extends androidx.compose.runtime.State<T> {
}
