package lazy;

/**
 * Compose foundation's CachedItemContent under the alias name: the index an item was last at and
 * its key.
 */
public class LazyItemState {

    public int index;
    public Object key;
}
