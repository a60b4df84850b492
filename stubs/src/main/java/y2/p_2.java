package y2;

/**
 * Compose UI's FontStyle boxed: a is 0 normal, 1 italic.
 */
public final class p_2 {

    public final int a;

    public p_2(int value) {
        this.a = value;
    }
}
