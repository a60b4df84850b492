package o;

/**
 * androidx.collection stand-in: ScatterSetKt; a is the empty set.
 */
public final class r0_2 {
    public static final k0_2 a = new k0_2(0);

    private r0_2() {
    }
}
