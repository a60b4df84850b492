/*
 * Static builders that wrap a modifier in size, padding and aspect ratio elements, each of whose
 * nodes measures the single child under it within the incoming constraints. Set mask bits pick the
 * defaults, and Spacer opens an empty layout node and closes it at once.
 */
package z;

/**
 * Compose foundation's layout modifiers (PaddingKt, SizeKt, SpacerKt): c fillMaxWidth, d
 * fillMaxSize; i height, w width, r size, j heightIn (on the empty modifier), q sizeIn; m, n, o and p
 * padding (all, horizontal and vertical, and each side). The statics ending in a mask take the
 * defaults of the parameters whose bits are set (0 dp for padding, unspecified for sizes). All
 * sizes are in dp. a(modifier) is Spacer.
 */
public final class c_2 {

    public static final y_2 c = new y_2(1, 1f);
    public static final y_2 d = new y_2(3, 1f);

    private c_2() {
    }

    /** Spacer: an empty layout of the size its modifier gives. */
    public static void a(j1.p_2 modifier, t0.f0_2 composer) {
        o_2.start(o_2.EMPTY_BOX, modifier, composer);
        composer.p(true);
    }

    /** height. */
    public static j1.p_2 i(j1.p_2 modifier, float height) {
        return modifier.c(new SizeElement(Float.NaN, height, Float.NaN, height));
    }

    /** width. */
    public static j1.p_2 w(j1.p_2 modifier, float width) {
        return modifier.c(new SizeElement(width, Float.NaN, width, Float.NaN));
    }

    /** size. */
    public static j1.p_2 r(j1.p_2 modifier, float size) {
        return modifier.c(new SizeElement(size, size, size, size));
    }

    /** heightIn(min, max) on the empty modifier. */
    public static j1.p_2 j(float min, float max, int mask) {
        return new SizeElement(Float.NaN, (mask & 1) != 0 ? Float.NaN : min, Float.NaN, (mask & 2) != 0 ? Float.NaN : max);
    }

    /** sizeIn(minWidth, minHeight, maxWidth, maxHeight). */
    public static j1.p_2 q(j1.p_2 modifier, float minWidth, float minHeight, float maxWidth, float maxHeight, int mask) {
        return modifier.c(new SizeElement((mask & 1) != 0 ? Float.NaN : minWidth, (mask & 2) != 0 ? Float.NaN : minHeight,
                (mask & 4) != 0 ? Float.NaN : maxWidth, (mask & 8) != 0 ? Float.NaN : maxHeight));
    }

    /** padding(all). */
    public static j1.p_2 m(j1.p_2 modifier, float all) {
        return modifier.c(new PaddingElement(all, all, all, all));
    }

    /** padding(horizontal, vertical). */
    public static j1.p_2 n(j1.p_2 modifier, float horizontal, float vertical) {
        return modifier.c(new PaddingElement(horizontal, vertical, horizontal, vertical));
    }

    /** padding(horizontal, vertical) with defaults. */
    public static j1.p_2 o(j1.p_2 modifier, float horizontal, float vertical, int mask) {
        return n(modifier, (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical);
    }

    /** padding(start, top, end, bottom) with defaults. */
    public static j1.p_2 p(j1.p_2 modifier, float start, float top, float end, float bottom, int mask) {
        return modifier.c(new PaddingElement((mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top,
                (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom));
    }

    /**
     * A size of a width to height ratio: the first of the largest width, the largest height, the
     * smallest width and the smallest height that keeps the ratio within the constraints.
     */
    public static final class AspectRatioElement extends j2.y0_2<AspectRatioElement.Node> {

        public final float ratio;

        public AspectRatioElement(float ratio) {
            this.ratio = ratio;
        }

        @Override
        public Node d() {
            Node node = new Node();
            f(node);
            return node;
        }

        @Override
        public void f(Node node) {
            node.ratio = ratio;
            node.invalidate();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof AspectRatioElement && ((AspectRatioElement) other).ratio == ratio;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(ratio);
        }

        public static final class Node extends j1.o_2 implements j2.LayoutModifierNode {

            float ratio;

            @Override
            public h2.MeasureResult measure(h2.p0_2 scope, h2.Measurable measurable, long constraints) {
                int maxWidth = g3.b_2.maxWidth(constraints);
                int maxHeight = g3.b_2.maxHeight(constraints);
                int minWidth = g3.b_2.minWidth(constraints);
                int minHeight = g3.b_2.minHeight(constraints);
                int[] sizes = {maxWidth, Math.round(maxWidth / ratio), Math.round(maxHeight * ratio), maxHeight,
                        minWidth, Math.round(minWidth / ratio), Math.round(minHeight * ratio), minHeight};
                long target = constraints;
                // Only the four sizes that also meet the constraints are tried, and if none fits
                // the child is measured with the constraints unchanged. Compose's aspectRatio
                // differs: it next tries the same four sizes again without requiring them to meet
                // the constraints.
                for (int i = 0; i < sizes.length; i += 2) {
                    int width = sizes[i];
                    int height = sizes[i + 1];
                    if (width > 0 && height > 0 && width < g3.b_2.INFINITY && height < g3.b_2.INFINITY
                            && g3.b_2.constrainWidth(constraints, width) == width && g3.b_2.constrainHeight(constraints, height) == height) {
                        target = g3.b_2.fixed(width, height);
                        break;
                    }
                }
                h2.z0_2 placeable = measurable.measure(target);
                return scope.layout(placeable.d, placeable.e, block -> {
                    ((h2.y0_2) block).placeRelative(placeable, 0, 0);
                    return kotlin.Unit.INSTANCE;
                });
            }
        }
    }

    /** Space around what lies under it, in dp. */
    public static final class PaddingElement extends j2.y0_2<PaddingElement.Node> {

        public final float start;
        public final float top;
        public final float end;
        public final float bottom;

        /**
         * Any values are taken here, unlike Compose's PaddingElement, which rejects negative
         * padding.
         */
        public PaddingElement(float start, float top, float end, float bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }

        @Override
        public Node d() {
            Node node = new Node();
            f(node);
            return node;
        }

        @Override
        public void f(Node node) {
            node.element = this;
            node.invalidate();
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof PaddingElement)) {
                return false;
            }
            PaddingElement padding = (PaddingElement) other;
            return padding.start == start && padding.top == top && padding.end == end && padding.bottom == bottom;
        }

        @Override
        public int hashCode() {
            return ((Float.hashCode(start) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(end)) * 31 + Float.hashCode(bottom);
        }

        public static final class Node extends j1.o_2 implements j2.LayoutModifierNode {

            PaddingElement element;

            @Override
            public h2.MeasureResult measure(h2.p0_2 scope, h2.Measurable measurable, long constraints) {
                int start = scope.roundToPx(element.start);
                int top = scope.roundToPx(element.top);
                int horizontal = start + scope.roundToPx(element.end);
                int vertical = top + scope.roundToPx(element.bottom);
                h2.z0_2 placeable = measurable.measure(g3.b_2.offset(constraints, -horizontal, -vertical));
                int width = g3.b_2.constrainWidth(constraints, placeable.d + horizontal);
                int height = g3.b_2.constrainHeight(constraints, placeable.e + vertical);
                return scope.layout(width, height, block -> {
                    ((h2.y0_2) block).placeRelative(placeable, start, top);
                    return kotlin.Unit.INSTANCE;
                });
            }
        }
    }

    /**
     * A size or size range in dp (NaN where unspecified), held within the incoming constraints.
     */
    public static final class SizeElement extends j2.y0_2<SizeElement.Node> {

        public final float minWidth;
        public final float minHeight;
        public final float maxWidth;
        public final float maxHeight;

        public SizeElement(float minWidth, float minHeight, float maxWidth, float maxHeight) {
            this.minWidth = minWidth;
            this.minHeight = minHeight;
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
        }

        @Override
        public Node d() {
            Node node = new Node();
            f(node);
            return node;
        }

        @Override
        public void f(Node node) {
            node.element = this;
            node.invalidate();
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof SizeElement)) {
                return false;
            }
            SizeElement size = (SizeElement) other;
            return Float.compare(size.minWidth, minWidth) == 0 && Float.compare(size.minHeight, minHeight) == 0
                    && Float.compare(size.maxWidth, maxWidth) == 0 && Float.compare(size.maxHeight, maxHeight) == 0;
        }

        @Override
        public int hashCode() {
            return ((Float.hashCode(minWidth) * 31 + Float.hashCode(minHeight)) * 31 + Float.hashCode(maxWidth)) * 31
                    + Float.hashCode(maxHeight);
        }

        public static final class Node extends j1.o_2 implements j2.LayoutModifierNode {

            SizeElement element;

            @Override
            public h2.MeasureResult measure(h2.p0_2 scope, h2.Measurable measurable, long constraints) {
                int maxWidth = Float.isNaN(element.maxWidth) ? g3.b_2.INFINITY : Math.max(0, scope.roundToPx(element.maxWidth));
                int maxHeight = Float.isNaN(element.maxHeight) ? g3.b_2.INFINITY : Math.max(0, scope.roundToPx(element.maxHeight));
                int minWidth = Float.isNaN(element.minWidth) ? 0 : Math.min(Math.max(0, scope.roundToPx(element.minWidth)), maxWidth);
                int minHeight = Float.isNaN(element.minHeight) ? 0 : Math.min(Math.max(0, scope.roundToPx(element.minHeight)), maxHeight);
                long target = g3.b_2.constrain(constraints, g3.b_2.make(minWidth, maxWidth, minHeight, maxHeight));
                h2.z0_2 placeable = measurable.measure(target);
                return scope.layout(placeable.d, placeable.e, block -> {
                    ((h2.y0_2) block).placeRelative(placeable, 0, 0);
                    return kotlin.Unit.INSTANCE;
                });
            }
        }
    }
}
