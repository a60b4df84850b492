package t0;

/**
 * Compose runtime stand-in: State, a value that records its reads.
 */
public interface j2_2<T> {
    T getValue();
}
