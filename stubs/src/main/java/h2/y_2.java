/*
 * Adds an element whose node passes the coordinates from c0 to the callback; two elements are
 * equal only when they hold the identical callback object.
 */
package h2;

/**
 * Compose UI's OnGloballyPositionedModifierKt: j is onGloballyPositioned, whose callback gets the
 * layout coordinates (u_2) after each layout.
 */
public final class y_2 {

    private y_2() {
    }

    public static j1.p_2 j(j1.p_2 modifier, g5.c_2 onGloballyPositioned) {
        return modifier.c(new Element(onGloballyPositioned));
    }

    static final class Element extends j2.y0_2<Node> {

        final g5.c_2 callback;

        Element(g5.c_2 callback) {
            this.callback = callback;
        }

        @Override
        public Node d() {
            Node node = new Node();
            node.callback = callback;
            return node;
        }

        @Override
        public void f(Node node) {
            node.callback = callback;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Element && ((Element) other).callback == callback;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(callback);
        }
    }

    static final class Node extends j1.o_2 implements j2.n_2 {

        g5.c_2 callback;

        @Override
        public void c0(u_2 coordinates) {
            callback.invoke(coordinates);
        }
    }
}
