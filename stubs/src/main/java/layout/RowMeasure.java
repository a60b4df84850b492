package layout;

/**
 * Compose foundation's RowKt under the alias name: measurePolicy is rowMeasurePolicy.
 */
public final class RowMeasure {

    private RowMeasure() {
    }

    public static MeasurePolicy measurePolicy(z.f_2 arrangement, j1.VerticalAlignment alignment, runtime.Composer composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }
}
