package frozen;

/**
 * kotlinx.collections.immutable stand-in: PersistentSet, a set that never changes once made. No
 * member of its own is called here.
 */
public interface FrozenSet<E> extends java.util.Set<E> {
}
