package o;

/**
 * androidx.collection stand-in: MutableObjectIntMap; c holds the int values.
 */
public class b0_2 extends ScatterTable {
    public int[] c;

    public b0_2() {
        super(6);
    }

    @Override
    void allocateValues(int length) {
        c = new int[length];
    }

    @Override
    void moveValue(Object oldValues, int from, int to) {
        c[to] = ((int[]) oldValues)[from];
    }

    @Override
    Object values() {
        return c;
    }

    /** Sets the value of key. */
    public void g(Object key, int value) {
        int slot = findInsert(key);
        c[slot < 0 ? ~slot : slot] = value;
    }

    /** removeValueAt. */
    public void f(int slot) {
        removeAt(slot);
    }
}
