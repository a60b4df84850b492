package q1;

/**
 * Compose UI's BlockGraphicsLayerElement: the graphicsLayer modifier, whose block sets up a layer
 * for what lies under it.
 */
public final class GraphicsLayerElement extends j2.y0_2<GraphicsLayerElement.Node> {

    public final g5.c_2 block;

    public GraphicsLayerElement(g5.c_2 block) {
        this.block = block;
    }

    @Override
    public Node d() {
        Node node = new Node();
        node.block = block;
        return node;
    }

    @Override
    public void f(Node node) {
        node.block = block;
        node.invalidate();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GraphicsLayerElement && ((GraphicsLayerElement) other).block == block;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(block);
    }

    /** Places what lies under it with the layer of the block. */
    public static final class Node extends j1.o_2 implements j2.LayoutModifierNode {

        g5.c_2 block;

        @Override
        public h2.MeasureResult measure(h2.p0_2 scope, h2.Measurable measurable, long constraints) {
            h2.z0_2 placeable = measurable.measure(constraints);
            kotlin.jvm.functions.Function1 layerBlock = block;
            return scope.layout(placeable.d, placeable.e, placementScope -> {
                ((h2.y0_2) placementScope).placeWithLayer(placeable, 0, 0, layerBlock);
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
