package t0;

/**
 * Compose runtime stand-in: the holder the composer keeps a remembered RememberObserver in.
 */
public class x1_2 {
    public final w1_2 observer;

    public x1_2(w1_2 observer) {
        this.observer = observer;
    }

    public w1_2 a() {
        return observer;
    }
}
