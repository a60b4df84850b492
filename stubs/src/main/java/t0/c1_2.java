package t0;

import androidx.compose.runtime.snapshots.StateObjectImpl;

/**
 * Compose runtime stand-in: the long state (MutableLongState) under its optimised name: h() reads
 * it, i(long) writes it.
 */
public class c1_2 extends StateObjectImpl {
    private volatile long value;

    public c1_2(long value) {
        this.value = value;
    }

    public long h() {
        recordRead();
        return value;
    }

    public void i(long value) {
        if (this.value != value) {
            this.value = value;
            recordWrite();
        }
    }
}
