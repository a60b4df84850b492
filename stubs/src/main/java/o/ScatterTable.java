package o;

import java.util.Arrays;
import java.util.Objects;

/**
 * androidx.collection stand-in: the open-addressed table behind the scatter maps and sets. Byte i
 * of the metadata words a tells slot i: below 0x80 full, 0x80 empty, 0xFE deleted; b holds the
 * keys. The words cover every slot, and the last two words more, as the callers' scans expect.
 */
public abstract class ScatterTable {
    static final int EMPTY = 0x80;
    static final int DELETED = 0xFE;

    public long[] a;
    public Object[] b;
    int size;
    int used;

    ScatterTable(int capacity) {
        allocate(Math.max(8, Integer.highestOneBit(Math.max(capacity, 1) * 2 - 1) * 2));
    }

    void allocate(int capacity) {
        a = new long[capacity / 8 + 2];
        Arrays.fill(a, 0x8080808080808080L);
        b = new Object[capacity + 8];
        size = 0;
        used = 0;
        allocateValues(capacity + 8);
        arraysChanged();
    }

    /** Called when the arrays were made anew. */
    protected void arraysChanged() {
    }

    abstract void allocateValues(int length);

    /** Copies the value of slot from to slot to of the new arrays (after a resize). */
    abstract void moveValue(Object oldValues, int from, int to);

    abstract Object values();

    int capacity() {
        return b.length - 8;
    }

    int control(int slot) {
        return (int) (a[slot >> 3] >>> ((slot & 7) << 3)) & 0xFF;
    }

    void setControl(int slot, int value) {
        int shift = (slot & 7) << 3;
        a[slot >> 3] = (a[slot >> 3] & ~(0xFFL << shift)) | ((long) value << shift);
    }

    static int hash(Object key) {
        int h = Objects.hashCode(key) * 0xCC9E2D51;
        return h ^ (h >>> 16);
    }

    /** The slot of key, or -1. */
    int find(Object key) {
        int mask = capacity() - 1;
        int slot = hash(key) & mask;
        for (int probes = 0; probes <= mask; probes++) {
            int control = control(slot);
            if (control == EMPTY) {
                return -1;
            }
            if (control != DELETED && Objects.equals(b[slot], key)) {
                return slot;
            }
            slot = (slot + 1) & mask;
        }
        return -1;
    }

    /** The slot of key, or the inverse of the slot now taken for it (findInsertIndex). */
    int findInsert(Object key) {
        int found = find(key);
        if (found >= 0) {
            return found;
        }
        if ((used + 1) * 8 > capacity() * 7) {
            resize(size * 2 + 8 > capacity() ? capacity() * 2 : capacity());
        }
        int mask = capacity() - 1;
        int slot = hash(key) & mask;
        while (control(slot) != EMPTY && control(slot) != DELETED) {
            slot = (slot + 1) & mask;
        }
        if (control(slot) == EMPTY) {
            used++;
        }
        setControl(slot, hash(key) & 0x7F);
        b[slot] = key;
        size++;
        return ~slot;
    }

    void removeAt(int slot) {
        setControl(slot, DELETED);
        b[slot] = null;
        size--;
    }

    void resize(int capacity) {
        long[] oldControls = a;
        Object[] oldKeys = b;
        Object oldValues = values();
        int oldCapacity = oldKeys.length - 8;
        allocate(capacity);
        for (int slot = 0; slot < oldCapacity; slot++) {
            int control = (int) (oldControls[slot >> 3] >>> ((slot & 7) << 3)) & 0xFF;
            if (control < EMPTY) {
                int to = ~findInsert(oldKeys[slot]);
                moveValue(oldValues, slot, to);
            }
        }
    }

    /** Empties the table. */
    public void clearTable() {
        Arrays.fill(a, 0x8080808080808080L);
        Arrays.fill(b, null);
        size = 0;
        used = 0;
        allocateValues(b.length);
        arraysChanged();
    }

    public int getSize() {
        return size;
    }
}
