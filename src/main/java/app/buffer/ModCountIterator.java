/*
 * Base for iterators over a CompactHashMap in source: index walks slots, skipEmpty steps over
 * slots with a negative hash, and expectedModCount snapshots modCount so checkForComodification
 * can catch outside changes. remove deletes the slot in lastReturned, then resets lastReturned to
 * -1.
 */
package app.buffer;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

import maps.CompactHashMap;

import support.BufferPool;

public abstract class ModCountIterator {
    public int index;
    public int lastReturned;
    public int expectedModCount;
    public Object source;

    /**
     * The first instance built creates the shared BufferPool, with argument 10.
     */
    public ModCountIterator() {
        if (BufferPool.instance == null) {
            BufferPool.instance = new BufferPool(10);
        }
    }

    /**
     * An index at or above expectedModCount yields 0 without reading source.
     */
    public int readShort(int index) {
        return index < this.expectedModCount ? ((ByteBuffer) source).getShort(this.lastReturned + index) : 0;
    }

    public void checkForComodification() {
        if (((CompactHashMap) source).modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    public void skipEmpty() {
        while (true) {
            int i = this.index;
            CompactHashMap map = ((CompactHashMap) source);
            if (i < map.size && map.hashes[i] < 0) {
                this.index = i + 1;
            } else {
                return;
            }
        }
    }

    public boolean hasNext() {
        return this.index < ((CompactHashMap) source).size;
    }

    public void remove() {
        CompactHashMap map = ((CompactHashMap) source);
        checkForComodification();
        if (this.lastReturned != -1) {
            map.prepareRemoval();
            map.removeEntry(this.lastReturned);
            this.lastReturned = -1;
            // Taking the new modCount keeps this iterator's own removal from failing the next
            // check.
            this.expectedModCount = map.modCount;
            return;
        }
        throw new IllegalStateException("Call next() before removing element from the iterator.");
    }

    public ModCountIterator(int i) {}
}
