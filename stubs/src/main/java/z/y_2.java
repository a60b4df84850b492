/*
 * Element whose node fixes the child's width, height or both to a fraction of the bounded maximum,
 * held between the incoming minimum and maximum.
 */
package z;

/**
 * Compose foundation's FillElement: fillMaxWidth (a 1), fillMaxHeight (2) or fillMaxSize (3) at a
 * fraction b of the largest size the constraints allow.
 */
public class y_2 extends j2.y0_2<y_2.Node> {

    public final int a;
    public final float b;

    public y_2(int direction, float fraction) {
        this.a = direction;
        this.b = fraction;
    }

    @Override
    public Node d() {
        Node node = new Node();
        f(node);
        return node;
    }

    @Override
    public void f(Node node) {
        node.direction = a;
        node.fraction = b;
        node.invalidate();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof y_2 && ((y_2) other).a == a && ((y_2) other).b == b;
    }

    @Override
    public int hashCode() {
        return a * 31 + Float.hashCode(b);
    }

    public static final class Node extends j1.o_2 implements j2.LayoutModifierNode {

        int direction;
        float fraction;

        @Override
        public h2.MeasureResult measure(h2.p0_2 scope, h2.Measurable measurable, long constraints) {
            int minWidth = g3.b_2.minWidth(constraints);
            int maxWidth = g3.b_2.maxWidth(constraints);
            int minHeight = g3.b_2.minHeight(constraints);
            int maxHeight = g3.b_2.maxHeight(constraints);
            if ((direction & 1) != 0 && g3.b_2.hasBoundedWidth(constraints)) {
                minWidth = maxWidth = Math.max(minWidth, Math.min(maxWidth, Math.round(maxWidth * fraction)));
            }
            if ((direction & 2) != 0 && g3.b_2.hasBoundedHeight(constraints)) {
                minHeight = maxHeight = Math.max(minHeight, Math.min(maxHeight, Math.round(maxHeight * fraction)));
            }
            h2.z0_2 placeable = measurable.measure(g3.b_2.make(minWidth, maxWidth, minHeight, maxHeight));
            return scope.layout(placeable.d, placeable.e, block -> {
                ((h2.y0_2) block).placeRelative(placeable, 0, 0);
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
