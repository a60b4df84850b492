package t0;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.snapshots.StateObjectImpl;

/**
 * Compose runtime stand-in: the int state (ParcelableSnapshotMutableIntState) under its optimised
 * name: h() reads it, i(int) writes it.
 */
public class b1_2 extends StateObjectImpl implements MutableIntState {
    private volatile int value;

    public b1_2(int value) {
        this.value = value;
    }

    @Override
    public int getIntValue() {
        recordRead();
        return value;
    }

    @Override
    public void setIntValue(int value) {
        if (this.value != value) {
            this.value = value;
            recordWrite();
        }
    }

    public int h() {
        return getIntValue();
    }

    public void i(int value) {
        setIntValue(value);
    }

    @Override
    public String toString() {
        return "MutableIntState(value=" + value + ")";
    }
}
