package runtime;

/**
 * Compose runtime stand-in: the float state under a readable alias.
 */
public class FloatState extends t0.a1_2 {
    public FloatState(float value) {
        super(value);
    }
}
