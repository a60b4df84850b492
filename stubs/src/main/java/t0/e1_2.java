package t0;

import androidx.compose.runtime.snapshots.StateObjectImpl;
import java.util.Objects;

/**
 * Compose runtime stand-in: the state mutableStateOf makes (SnapshotMutableStateImpl). A write of
 * an equal value changes nothing; any other write invalidates the scopes that read the state.
 */
public class e1_2<T> extends StateObjectImpl implements runtime.MutableState<T>, runtime.AnimatedFloat<T> {
    private volatile T value;

    public e1_2(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        recordRead();
        return value;
    }

    @Override
    public void setValue(T value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            recordWrite();
        }
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
