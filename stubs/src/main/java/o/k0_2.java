package o;

/**
 * androidx.collection stand-in: MutableScatterSet; a adds, b clears, c asks, l removes.
 */
public class k0_2 extends ScatterTable {
    public k0_2() {
        super(6);
    }

    public k0_2(int capacity) {
        super(capacity);
    }

    @Override
    void allocateValues(int length) {
    }

    @Override
    void moveValue(Object oldValues, int from, int to) {
    }

    @Override
    Object values() {
        return null;
    }

    public boolean a(Object element) {
        return findInsert(element) < 0;
    }

    public void b() {
        clearTable();
    }

    public boolean c(Object element) {
        return find(element) >= 0;
    }

    public boolean l(Object element) {
        int slot = find(element);
        if (slot < 0) {
            return false;
        }
        removeAt(slot);
        return true;
    }
}
