package u2;

/**
 * Compose UI's text modifier: the layout takes the size of its text, broken to fit the width, and
 * draws it; the host learns each drawn text and where it is.
 */
public final class TextElement extends j2.y0_2<TextElement.Node> {

    public final String text;
    public final m0_2 style;
    public final boolean softWrap;
    public final int maxLines;

    public TextElement(String text, m0_2 style, boolean softWrap, int maxLines) {
        this.text = text;
        this.style = style;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
    }

    @Override
    public Node d() {
        Node node = new Node();
        node.element = this;
        return node;
    }

    @Override
    public void f(Node node) {
        node.element = this;
        node.invalidate();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextElement)) {
            return false;
        }
        TextElement element = (TextElement) other;
        return text.equals(element.text) && java.util.Objects.equals(style, element.style)
                && softWrap == element.softWrap && maxLines == element.maxLines;
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    public static final class Node extends j1.o_2 implements j2.LayoutModifierNode, j2.DrawModifierNode {

        TextElement element;
        TextLayout layout;

        /**
         * Lays the text out afresh on each measure, where Compose's text node reuses its cached
         * layout when nothing has changed.
         */
        @Override
        public h2.MeasureResult measure(h2.p0_2 scope, h2.Measurable measurable, long constraints) {
            layout = new TextLayout(element.text, element.style, scope, g3.b_2.maxWidth(constraints),
                    element.maxLines, element.softWrap);
            int width = g3.b_2.constrainWidth(constraints, layout.width);
            int height = g3.b_2.constrainHeight(constraints, layout.height);
            h2.z0_2 placeable = measurable.measure(g3.b_2.fixed(width, height));
            return scope.layout(width, height, placementScope -> {
                ((h2.y0_2) placementScope).place(placeable, 0, 0);
                return kotlin.Unit.INSTANCE;
            });
        }

        @Override
        public void draw(s1.ContentDrawScope scope) {
            if (layout != null) {
                layout.draw(scope.nativeCanvas(), (int) p1.e_2.width(scope.d()));
                // Reporting the drawn text to the owner is this stub's own; Compose's text node
                // has no such call.
                if (layoutNode != null && layoutNode.owner != null && k != null) {
                    layoutNode.owner.onTextDrawn(element.text, k.boundsInRoot());
                }
            }
            scope.drawContent();
        }
    }
}
