package s0;

/**
 * The magnifier size accessor of a text field (kind 0): told the magnifier's size in dp (an
 * Offset-packed DpSize, g3.q_2 boxed), it keeps it in pixels (an IntSize, g3.l_2) in its state.
 */
public final class a1_2 implements g5.c_2 {

    public final g3.c_2 density;
    public final t0.v0_2 size;
    public final int kind;

    public a1_2(g3.c_2 density, t0.v0_2 size, int kind) {
        this.density = density;
        this.size = size;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object g(Object dpSize) {
        long packed = ((g3.q_2) dpSize).a;
        size.setValue(new g3.l_2(g3.l_2.pack(density.roundToPx(Float.intBitsToFloat((int) (packed >> 32))),
                density.roundToPx(Float.intBitsToFloat((int) packed)))));
        return kotlin.Unit.INSTANCE;
    }
}
