package layout;

/**
 * column under the alias name: the measure policy of children side by side along the arrangement,
 * aligned across by the alignment (a Row's, as the code uses it).
 */
public final class ColumnLayout {

    private ColumnLayout() {
    }

    public static ColumnPolicy column(z.f_2 arrangement, j1.VerticalAlignment alignment, runtime.Composer composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }
}
