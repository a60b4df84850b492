package storage;

import java.util.Collections;
import java.util.Map;

/**
 * kotlinx.collections.immutable stand-in: the PersistentHashMap behind an ordered set. Each key
 * maps to the key after it, ChainEnd.INSTANCE after the last; the entries never change.
 */
public final class MapStorage {
    public static final MapStorage EMPTY = new MapStorage(Collections.emptyMap());

    public final int size;
    private final Map<Object, Object> entries;

    public MapStorage(Map<Object, Object> entries) {
        this.entries = entries;
        this.size = entries.size();
    }

    public boolean containsKey(Object key) {
        return entries.containsKey(key);
    }

    /** The key after key. */
    public Object get(Object key) {
        return entries.get(key);
    }
}
