package app.collections;

import java.util.Iterator;
import java.util.NoSuchElementException;

import chain.ChainEnd;

import storage.MapStorage;

/**
 * kotlinx.collections.immutable stand-in: PersistentOrderedSetIterator, which walks an ordered
 * set's keys from the first, each key's entry in map naming the next, until ChainEnd.
 */
public final class KeySetIterator implements Iterator<Object> {
    private Object next;
    private final MapStorage map;

    public KeySetIterator(Object first, MapStorage map) {
        this.next = first;
        this.map = map;
    }

    @Override
    public boolean hasNext() {
        return next != ChainEnd.INSTANCE;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object key = next;
        next = map.get(key);
        return key;
    }
}
