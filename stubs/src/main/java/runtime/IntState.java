package runtime;

/**
 * Compose runtime stand-in: the int state under a readable alias.
 */
public class IntState extends t0.b1_2 {
    public IntState(int value) {
        super(value);
    }
}
