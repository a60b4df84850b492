package d0;

/**
 * Compose foundation's LazyLayoutItemProvider: the item count (a), the key (b) and content type (c)
 * of an index, the index of a key (d) and the item's content (e); the alias names hand on to these.
 */
public interface g0_2 extends lazy.ItemList {

    int a();

    Object b(int index);

    Object c(int index);

    int d(Object key);

    void e(int index, Object key, t0.f0_2 composer, int changed);

    @Override
    default int size() {
        return a();
    }

    @Override
    default Object get(int index) {
        return b(index);
    }

    @Override
    default int indexOf(Object key) {
        return d(key);
    }

    @Override
    default void render(int index, Object key, runtime.Composer composer, int changed) {
        e(index, key, composer, changed);
    }
}
