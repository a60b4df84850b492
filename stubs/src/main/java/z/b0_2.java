package z;

/**
 * Compose foundation's HorizontalAlignElement as the code makes it: ColumnScope.align(Alignment
 * .CenterHorizontally), a child of a Column centred across.
 */
public final class b0_2 extends j2.y0_2<b0_2.Node> {

    @Override
    public Node d() {
        return new Node();
    }

    @Override
    public void f(Node node) {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b0_2;
    }

    @Override
    public int hashCode() {
        return b0_2.class.hashCode();
    }

    public static final class Node extends j1.o_2 implements j2.ParentDataModifierNode {

        @Override
        public Object modifyParentData(g3.c_2 density, Object parentData) {
            r0_2 data = r0_2.of(parentData);
            data.c = new w_2(j1.b_2.q);
            return data;
        }
    }
}
