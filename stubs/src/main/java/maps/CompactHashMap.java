package maps;

/**
 * kotlin.collections.builders.MapBuilder under a readable alias, with the parts its iterator
 * (app.buffer.ModCountIterator) reads: slots up to size, where a negative hash marks an empty one.
 */
public class CompactHashMap {

    /** Counts the changes, so that an iterator sees a change made past it. */
    public int modCount;

    /** The slots in use so far, empty ones included. */
    public int size;

    public int[] hashes = new int[0];

    /** checkIsMutable(): this map is always mutable. */
    public void prepareRemoval() {
    }

    /** removeEntryAt(index): the slot becomes empty. */
    public void removeEntry(int index) {
        hashes[index] = -1;
        modCount++;
    }
}
