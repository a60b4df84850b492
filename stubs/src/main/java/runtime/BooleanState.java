package runtime;

/**
 * Compose runtime stand-in: the int state under a readable alias (the name is the optimiser's
 * renamer's; it holds an int).
 */
public class BooleanState extends t0.b1_2 {
    public BooleanState(int value) {
        super(value);
    }

    /** Reads the state, so that the reading scope observes it. */
    public int read() {
        return getIntValue();
    }
}
