package runtime;

/**
 * Compose runtime stand-in: the holder of a remembered RememberObserver under a readable alias.
 */
public class ReadRecord extends t0.x1_2 {
    public ReadRecord(t0.w1_2 observer) {
        super(observer);
    }
}
