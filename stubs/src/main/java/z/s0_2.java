package z;

/**
 * Compose foundation's RowKt: a is rowMeasurePolicy(horizontalArrangement, verticalAlignment).
 */
public final class s0_2 {

    private s0_2() {
    }

    public static t0_2 a(f_2 horizontalArrangement, j1.VerticalAlignment verticalAlignment, t0.f0_2 composer, int changed) {
        return new t0_2(horizontalArrangement, verticalAlignment);
    }
}
