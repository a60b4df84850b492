package t0;

import androidx.compose.runtime.snapshots.StateObjectImpl;

/**
 * Compose runtime stand-in: the float state (MutableFloatState) under its optimised name:
 * i(float) writes it.
 */
public class a1_2 extends StateObjectImpl {
    private volatile float value;

    public a1_2(float value) {
        this.value = value;
    }

    public float getFloatValue() {
        recordRead();
        return value;
    }

    public void setFloatValue(float value) {
        if (Float.compare(this.value, value) != 0) {
            this.value = value;
            recordWrite();
        }
    }

    public float h() {
        return getFloatValue();
    }

    public void i(float value) {
        setFloatValue(value);
    }
}
