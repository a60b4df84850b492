package layout;

/**
 * The measure policy ColumnLayout.column gives under the alias name: the code lays its children
 * side by side with it (with weights), as a Row (z.t0_2).
 */
public final class ColumnPolicy extends z.t0_2 implements MeasurePolicy {

    public ColumnPolicy(z.f_2 arrangement, j1.VerticalAlignment alignment) {
        super(arrangement, alignment);
    }
}
