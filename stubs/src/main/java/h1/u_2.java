package h1;

import androidx.compose.runtime.snapshots.StateObjectImpl;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Compose runtime stand-in: SnapshotStateList, a list whose reads are recorded and whose changes
 * invalidate the scopes that read it.
 */
public class u_2<T> extends AbstractList<T> implements RandomAccess {
    private final ArrayList<T> items = new ArrayList<>();
    private final Observed observed = new Observed();

    /** The state object of the list. */
    static final class Observed extends StateObjectImpl {
        void read() {
            recordRead();
        }

        void written() {
            recordWrite();
        }
    }

    @Override
    public T get(int index) {
        observed.read();
        return items.get(index);
    }

    @Override
    public int size() {
        observed.read();
        return items.size();
    }

    @Override
    public T set(int index, T element) {
        T old = items.set(index, element);
        observed.written();
        return old;
    }

    @Override
    public void add(int index, T element) {
        items.add(index, element);
        modCount++;
        observed.written();
    }

    @Override
    public T remove(int index) {
        T old = items.remove(index);
        modCount++;
        observed.written();
        return old;
    }
}
