package t0;

/**
 * Compose runtime stand-in: State under a readable alias.
 */
public interface StateHolder<T> extends j2_2<T> {
}
