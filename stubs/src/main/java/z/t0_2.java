package z;

/**
 * Compose foundation's RowMeasurePolicy: children side by side, placed by the horizontal
 * arrangement a and aligned across by the vertical alignment b.
 */
public class t0_2 extends RowColumnPolicy {

    public final f_2 a;
    public final j1.VerticalAlignment b;

    public t0_2(f_2 arrangement, j1.VerticalAlignment alignment) {
        super(true);
        this.a = arrangement;
        this.b = alignment;
    }

    @Override
    float spacing() {
        return a.spacing();
    }

    @Override
    void arrange(g3.c_2 density, int totalSize, int[] sizes, g3.m_2 layoutDirection, int[] outPositions) {
        a.arrange(density, totalSize, sizes, layoutDirection, outPositions);
    }

    @Override
    int cross(h2.z0_2 placeable, w_2 own, int crossSize, g3.m_2 layoutDirection) {
        return b.a(placeable.e, crossSize);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof t0_2 && ((t0_2) other).a.equals(a) && ((t0_2) other).b.equals(b);
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31 + b.hashCode();
    }
}
