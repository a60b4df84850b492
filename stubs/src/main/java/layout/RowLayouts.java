package layout;

/**
 * rememberRow under the alias name: the measure policy of the children stacked along the
 * arrangement and aligned across by the alignment (a Column's, as the code uses it).
 */
public final class RowLayouts {

    private RowLayouts() {
    }

    public static RowMeasurePolicy rememberRow(z.h_2 arrangement, j1.HorizontalAlignment alignment, runtime.Composer composer, int changed) {
        return new RowMeasurePolicy(arrangement, alignment);
    }
}
