package t0;

/**
 * Compose runtime stand-in: MutableState under a readable alias.
 */
public interface MutableState<T> extends j2_2<T> {
    void setValue(T value);
}
