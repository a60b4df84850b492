package sets;

/**
 * kotlin.collections.AbstractSet under the name the persistent sets use: a read-only set that
 * asks only for getSize and iterator.
 */
public abstract class SizedSetBase<E> extends kotlin.collections.AbstractSet<E> {
}
