/*
 * Read-only set of a MapStorage's keys. Size and membership come straight from map, and iteration
 * starts a KeySetIterator at root over map, so the view follows the map without copying its keys.
 */
package app.collections;

import java.util.Iterator;

import chain.ChainEnd;

import frozen.FrozenSet;

import sets.SizedSetBase;

import storage.MapStorage;

public final class KeySetView extends SizedSetBase implements FrozenSet {
    /**
     * Shared empty view, with ChainEnd.INSTANCE as both root and marker.
     */
    public static final KeySetView EMPTY = new KeySetView(ChainEnd.INSTANCE, ChainEnd.INSTANCE, MapStorage.EMPTY);
    public final Object root;
    public final Object marker;
    public final MapStorage map;

    public KeySetView(Object obj, Object obj2, MapStorage mapStorage) {
        this.root = obj;
        this.marker = obj2;
        this.map = mapStorage;
    }

    @Override
    public final int getSize() {
        return this.map.size;
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override // java.util.Collection
    public final Iterator iterator() {
        return new KeySetIterator(this.root, this.map);
    }
}
