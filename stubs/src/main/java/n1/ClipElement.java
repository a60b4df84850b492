package n1;

/**
 * Compose UI's clip modifier: what lies under it is drawn inside the shape only.
 */
public final class ClipElement extends j2.y0_2<ClipElement.Node> {

    public final androidx.compose.ui.graphics.Shape shape;

    public ClipElement(androidx.compose.ui.graphics.Shape shape) {
        this.shape = shape;
    }

    @Override
    public Node d() {
        Node node = new Node();
        node.shape = shape;
        return node;
    }

    @Override
    public void f(Node node) {
        node.shape = shape;
        node.invalidate();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClipElement && ((ClipElement) other).shape.equals(shape);
    }

    @Override
    public int hashCode() {
        return shape.hashCode();
    }

    public static final class Node extends j1.o_2 implements j2.DrawModifierNode {

        androidx.compose.ui.graphics.Shape shape;

        /**
         * This stub clips by saving the canvas, clipping its path around drawContent and restoring
         * it; Compose's clip modifier is a graphics layer with clip set.
         */
        @Override
        public void draw(s1.ContentDrawScope scope) {
            android.graphics.Canvas canvas = scope.nativeCanvas();
            int saved = canvas.save();
            canvas.clipPath(shape.a(scope.d(), scope.getLayoutDirection(), scope).a);
            scope.drawContent();
            canvas.restoreToCount(saved);
        }
    }
}
