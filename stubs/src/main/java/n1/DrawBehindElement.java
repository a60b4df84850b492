package n1;

/**
 * Compose UI's DrawBehindElement: the drawBehind modifier, whose block (a Function1 over the draw
 * scope) draws under what lies under it.
 */
public final class DrawBehindElement extends j2.y0_2<DrawBehindElement.Node> {

    public final kotlin.jvm.functions.Function1 onDraw;

    public DrawBehindElement(kotlin.jvm.functions.Function1 onDraw) {
        this.onDraw = onDraw;
    }

    @Override
    public Node d() {
        Node node = new Node();
        node.onDraw = onDraw;
        return node;
    }

    @Override
    public void f(Node node) {
        node.onDraw = onDraw;
        node.invalidate();
    }

    @Override
    public boolean equals(Object other) {
        // Blocks are compared by identity here, but Compose's data class calls the block's equals,
        // which matters only if a block overrides it.
        return other instanceof DrawBehindElement && ((DrawBehindElement) other).onDraw == onDraw;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(onDraw);
    }

    public static final class Node extends j1.o_2 implements j2.DrawModifierNode {

        kotlin.jvm.functions.Function1 onDraw;

        @Override
        public void draw(s1.ContentDrawScope scope) {
            onDraw.invoke(scope);
            scope.drawContent();
        }
    }
}
