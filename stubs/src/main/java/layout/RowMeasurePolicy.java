package layout;

/**
 * The measure policy RowLayouts.rememberRow gives under the alias name: the code lays its children
 * one under another with it, as a Column (z.u_2).
 */
public final class RowMeasurePolicy extends z.u_2 {

    public RowMeasurePolicy(z.h_2 arrangement, j1.HorizontalAlignment alignment) {
        super(arrangement, alignment);
    }
}
