package d0;

/**
 * A lambda group the optimiser merged into this package: a kind and what it captured.
 */
public final class c0_2 {

    public final int kind;
    public final Object target;

    public c0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
