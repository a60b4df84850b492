package z;

/**
 * Compose foundation's ColumnMeasurePolicy: children one under another, placed by the vertical
 * arrangement a and aligned across by the horizontal alignment b (or a child's own, z.w_2).
 */
public class u_2 extends RowColumnPolicy {

    public final h_2 a;
    public final j1.HorizontalAlignment b;

    public u_2(h_2 arrangement, j1.HorizontalAlignment alignment) {
        super(false);
        this.a = arrangement;
        this.b = alignment;
    }

    @Override
    float spacing() {
        return a.spacing();
    }

    @Override
    void arrange(g3.c_2 density, int totalSize, int[] sizes, g3.m_2 layoutDirection, int[] outPositions) {
        a.arrange(density, totalSize, sizes, outPositions);
    }

    @Override
    int cross(h2.z0_2 placeable, w_2 own, int crossSize, g3.m_2 layoutDirection) {
        return (own != null ? own.a : b).a(placeable.d, crossSize, layoutDirection);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof u_2 && ((u_2) other).a.equals(a) && ((u_2) other).b.equals(b);
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31 + b.hashCode();
    }
}
