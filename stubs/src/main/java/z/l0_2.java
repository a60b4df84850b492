/*
 * Element whose node writes weight and fill into the child's row and column parent data, reusing
 * any parent data already under it.
 */
package z;

/**
 * Compose foundation's LayoutWeightElement: the weight (a share of the space left) and fill of a
 * child of a Row or Column.
 */
public final class l0_2 extends j2.y0_2<l0_2.Node> {

    public final float a;
    public final boolean b;

    public l0_2(float weight, boolean fill) {
        this.a = weight;
        this.b = fill;
    }

    @Override
    public Node d() {
        Node node = new Node();
        f(node);
        return node;
    }

    @Override
    public void f(Node node) {
        node.weight = a;
        node.fill = b;
        node.invalidate();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l0_2 && ((l0_2) other).a == a && ((l0_2) other).b == b;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a) * 31 + Boolean.hashCode(b);
    }

    public static final class Node extends j1.o_2 implements j2.ParentDataModifierNode {

        float weight;
        boolean fill;

        @Override
        public Object modifyParentData(g3.c_2 density, Object parentData) {
            r0_2 data = r0_2.of(parentData);
            data.a = weight;
            data.b = fill;
            return data;
        }
    }
}
