package o;

/**
 * androidx.collection stand-in: MutableScatterMap; c holds the values. f is findInsertIndex, g
 * get, k remove, m set.
 */
public class j0_2<K, V> extends ScatterTable {
    public Object[] c;

    public j0_2() {
        super(6);
    }

    public j0_2(int capacity) {
        super(capacity);
    }

    @Override
    void allocateValues(int length) {
        c = new Object[length];
    }

    @Override
    void moveValue(Object oldValues, int from, int to) {
        c[to] = ((Object[]) oldValues)[from];
    }

    @Override
    Object values() {
        return c;
    }

    public int f(Object key) {
        return findInsert(key);
    }

    @SuppressWarnings("unchecked")
    public V g(Object key) {
        int slot = find(key);
        return slot < 0 ? null : (V) c[slot];
    }

    /** Whether key has a value. */
    public boolean c(Object key) {
        return find(key) >= 0;
    }

    @SuppressWarnings("unchecked")
    public V k(Object key) {
        int slot = find(key);
        if (slot < 0) {
            return null;
        }
        V value = (V) c[slot];
        c[slot] = null;
        removeAt(slot);
        return value;
    }

    public void m(Object key, Object value) {
        int slot = findInsert(key);
        c[slot < 0 ? ~slot : slot] = value;
    }
}
