package collections;

/**
 * Compose runtime's MutableVector (u0.b_2) under a readable alias, as the pending invalidations
 * are added to it.
 */
public interface PendingSet<T> {

    boolean b(T element);

    default boolean add(T element) {
        return b(element);
    }
}
