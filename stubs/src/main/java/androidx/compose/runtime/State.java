package androidx.compose.runtime;

/**
 * Compose runtime stand-in: State.
 */
public interface State<T> extends t0.j2_2<T> {
}
