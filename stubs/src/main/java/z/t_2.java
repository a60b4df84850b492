package z;

/**
 * Compose foundation's ColumnKt: a is columnMeasurePolicy(verticalArrangement,
 * horizontalAlignment).
 */
public final class t_2 {

    private t_2() {
    }

    public static u_2 a(h_2 verticalArrangement, j1.HorizontalAlignment horizontalAlignment, t0.f0_2 composer, int changed) {
        return new u_2(verticalArrangement, horizontalAlignment);
    }
}
