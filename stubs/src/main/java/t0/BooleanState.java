package t0;

/**
 * Compose runtime stand-in: the int state under the readable name the level editor reads it by
 * (getValue/setValue as int).
 */
public class BooleanState extends b1_2 {
    public BooleanState(int value) {
        super(value);
    }

    public int getValue() {
        return getIntValue();
    }

    public void setValue(int value) {
        setIntValue(value);
    }
}
