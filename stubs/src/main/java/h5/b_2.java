package h5;

import java.util.Iterator;
import java.util.List;

/**
 * The iterator of kotlin's enum entries list (kotlin.collections.AbstractList.IteratorImpl, kept
 * private by the library) under its optimised name; it hands on to the list's own iterator.
 */
public final class b_2 implements Iterator {

    private final Iterator iterator;

    public b_2(List list) {
        this.iterator = list.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
