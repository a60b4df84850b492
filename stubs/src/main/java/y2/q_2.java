package y2;

/**
 * Compose UI's FontSynthesis boxed: a holds the synthesis bits (65535 all).
 */
public final class q_2 {

    public final int a;

    public q_2(int value) {
        this.a = value;
    }
}
