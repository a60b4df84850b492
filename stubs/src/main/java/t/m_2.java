/*
 * Builds foundation modifiers from plain draw and pointer nodes. Compared with Compose's own
 * functions, they leave out accessibility semantics, indication and saved scroll state, as noted
 * at each function.
 */
package t;

/**
 * Compose foundation's top-level functions (BackgroundKt, BorderKt, ClickableKt, CanvasKt, ImageKt,
 * ScrollKt): d background(color), e border(width, color, shape), h clickable(onClick); a Canvas, b
 * Image; m rememberScrollState, n verticalScroll; g clickable with an interaction source. Sizes are in dp, colours packed longs.
 */
public final class m_2 {

    private m_2() {
    }

    /** background(color) in a rectangle. */
    public static j1.p_2 d(long color, j1.p_2 modifier) {
        return modifier.c(new BackgroundElement(color, q1.l0_2.RECTANGLE));
    }

    /** border(width, color, shape): a line of width dp along the inside of the shape. */
    public static j1.p_2 e(j1.p_2 modifier, float width, long color, androidx.compose.ui.graphics.Shape shape) {
        return modifier.c(new BorderElement(width, color, shape));
    }

    /** clickable(enabled, onClickLabel, onClick) with defaults (bit 1 of mask: enabled). */
    public static j1.p_2 h(j1.p_2 modifier, boolean enabled, String onClickLabel, g5.a_2 onClick, int mask) {
        // onClickLabel is ignored here. Compose's clickable puts it, with an onClick action and a
        // disabled flag, into accessibility semantics and also reacts to key presses, and this
        // node does none of that.
        return modifier.c(new ClickableElement((mask & 1) != 0 || enabled, onClick));
    }

    /** clickable(interactionSource, indication, enabled, onClick) with defaults (4: enabled). */
    public static j1.p_2 g(j1.p_2 modifier, x.g_2 interactionSource, boolean enabled, g5.a_2 onClick, int mask) {
        // interactionSource and indication are ignored, so no press interactions are emitted and
        // nothing is drawn on press. Compose's clickable emits press interactions to the source
        // and draws the indication.
        return modifier.c(new ClickableElement((mask & 4) != 0 || enabled, onClick));
    }

    /** Canvas(modifier, onDraw): an empty layout its block draws on. */
    public static void a(int changed, kotlin.jvm.functions.Function1 onDraw, j1.p_2 modifier, t0.f0_2 composer) {
        z.c_2.a(modifier.c(new n1.DrawBehindElement(onDraw)), composer);
    }

    /** Image(painter, modifier, alignment, contentScale). */
    public static void b(v1.b_2 painter, j1.p_2 modifier, j1.c_2 alignment, h2.g_2 contentScale, t0.f0_2 composer, int changed) {
        z.c_2.a(modifier.c(new PainterElement(painter, alignment, contentScale)), composer);
    }

    /** rememberScrollState(). */
    public static androidx.compose.foundation.ScrollState m(t0.f0_2 composer) {
        Object state = composer.Q();
        if (state == t0.k_2.a) {
            // Compose's rememberScrollState keeps the position with rememberSaveable so that it
            // survives recreation. This state is not saved and starts again at 0.
            state = new androidx.compose.foundation.ScrollState(0);
            composer.m0(state);
        }
        return (androidx.compose.foundation.ScrollState) state;
    }

    /** verticalScroll(state, enabled). */
    public static j1.p_2 n(j1.p_2 modifier, androidx.compose.foundation.ScrollState state, boolean enabled) {
        return modifier.c(new ScrollElement(state, true, enabled));
    }

    /** Fills a shape with a colour under what lies under it. */
    public static final class BackgroundElement extends j2.y0_2<BackgroundElement.Node> {

        public final long color;
        public final androidx.compose.ui.graphics.Shape shape;

        public BackgroundElement(long color, androidx.compose.ui.graphics.Shape shape) {
            this.color = color;
            this.shape = shape;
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
            return other instanceof BackgroundElement && ((BackgroundElement) other).color == color
                    && ((BackgroundElement) other).shape.equals(shape);
        }

        @Override
        public int hashCode() {
            return Long.hashCode(color) * 31 + shape.hashCode();
        }

        public static final class Node extends j1.o_2 implements j2.DrawModifierNode {

            BackgroundElement element;

            @Override
            public void draw(s1.ContentDrawScope scope) {
                q1.i_2 outline = element.shape.a(scope.d(), scope.getLayoutDirection(), scope);
                scope.drawPath(outline, element.color, 1f, null);
                scope.drawContent();
            }
        }
    }

    /** Strokes the outline of a shape over what lies under it. */
    public static final class BorderElement extends j2.y0_2<BorderElement.Node> {

        public final float width;
        public final long color;
        public final androidx.compose.ui.graphics.Shape shape;

        public BorderElement(float width, long color, androidx.compose.ui.graphics.Shape shape) {
            this.width = width;
            this.color = color;
            this.shape = shape;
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
            return other instanceof BorderElement && ((BorderElement) other).width == width
                    && ((BorderElement) other).color == color && ((BorderElement) other).shape.equals(shape);
        }

        @Override
        public int hashCode() {
            return (Float.hashCode(width) * 31 + Long.hashCode(color)) * 31 + shape.hashCode();
        }

        public static final class Node extends j1.o_2 implements j2.DrawModifierNode {

            BorderElement element;

            @Override
            public void draw(s1.ContentDrawScope scope) {
                scope.drawContent();
                float stroke = scope.E(element.width);
                long size = scope.d();
                long inner = p1.e_2.pack(p1.e_2.width(size) - stroke, p1.e_2.height(size) - stroke);
                q1.i_2 outline = element.shape.a(inner, scope.getLayoutDirection(), scope);
                android.graphics.Canvas canvas = scope.nativeCanvas();
                int saved = canvas.save();
                canvas.translate(stroke / 2f, stroke / 2f);
                android.graphics.Paint paint = s1.e_2.paint(element.color, 1f, null);
                paint.setStyle(android.graphics.Paint.Style.STROKE);
                paint.setStrokeWidth(stroke);
                canvas.drawPath(outline.a, paint);
                canvas.restoreToCount(saved);
            }
        }
    }

    /**
     * Calls onClick when a press that started on it is let go on it, unless it was enabled false
     * or a parent used the move (a scroll).
     */
    public static final class ClickableElement extends j2.y0_2<ClickableElement.Node> {

        public final boolean enabled;
        public final kotlin.jvm.functions.Function0 onClick;

        public ClickableElement(boolean enabled, kotlin.jvm.functions.Function0 onClick) {
            this.enabled = enabled;
            this.onClick = onClick;
        }

        @Override
        public Node d() {
            Node node = new Node();
            f(node);
            return node;
        }

        @Override
        public void f(Node node) {
            node.enabled = enabled;
            node.onClick = onClick;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ClickableElement && ((ClickableElement) other).enabled == enabled
                    && ((ClickableElement) other).onClick == onClick;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(enabled) * 31 + System.identityHashCode(onClick);
        }

        public static final class Node extends j1.o_2 implements j2.PointerInputModifierNode {

            boolean enabled;
            kotlin.jvm.functions.Function0 onClick;
            boolean pressed;

            @Override
            public void onPointerEvent(d2.PointerEvent event, d2.PointerEventPass pass, long bounds) {
                if (!enabled || event.changes.isEmpty()) {
                    return;
                }
                d2.x_2 change = event.changes.get(0);
                if (pass == d2.PointerEventPass.Main) {
                    if (change.d && !change.h) {
                        pressed = !change.isConsumed();
                    } else if (!change.d && change.h && pressed) {
                        pressed = false;
                        float x = p1.b_2.x(change.c);
                        float y = p1.b_2.y(change.c);
                        if (!change.isConsumed() && x >= 0 && y >= 0 && x < g3.l_2.width(bounds) && y < g3.l_2.height(bounds)) {
                            change.consume();
                            onClick.invoke();
                        }
                    }
                } else if (pass == d2.PointerEventPass.Final && change.d && change.isConsumed()) {
                    pressed = false;
                }
            }

            @Override
            public void onCancelPointerInput() {
                pressed = false;
            }
        }
    }

    /** The scroll modifier: its node (t.e1_2) over a scroll state. */
    public static final class ScrollElement extends j2.y0_2<e1_2> {

        public final androidx.compose.foundation.ScrollState state;
        public final boolean vertical;
        public final boolean enabled;

        public ScrollElement(androidx.compose.foundation.ScrollState state, boolean vertical, boolean enabled) {
            this.state = state;
            this.vertical = vertical;
            this.enabled = enabled;
        }

        @Override
        public e1_2 d() {
            e1_2 node = new e1_2();
            f(node);
            return node;
        }

        @Override
        public void f(e1_2 node) {
            node.r = state;
            node.s = vertical;
            node.enabled = enabled;
            node.invalidate();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ScrollElement && ((ScrollElement) other).state == state
                    && ((ScrollElement) other).vertical == vertical && ((ScrollElement) other).enabled == enabled;
        }

        @Override
        public int hashCode() {
            return (System.identityHashCode(state) * 31 + Boolean.hashCode(vertical)) * 31 + Boolean.hashCode(enabled);
        }
    }

    /** Sizes to the painter's own size (within the constraints) and draws it scaled and aligned. */
    public static final class PainterElement extends j2.y0_2<PainterElement.Node> {

        public final v1.b_2 painter;
        public final j1.c_2 alignment;
        public final h2.g_2 contentScale;

        public PainterElement(v1.b_2 painter, j1.c_2 alignment, h2.g_2 contentScale) {
            this.painter = painter;
            this.alignment = alignment;
            this.contentScale = contentScale;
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
            return other instanceof PainterElement && ((PainterElement) other).painter == painter
                    && ((PainterElement) other).alignment.equals(alignment) && ((PainterElement) other).contentScale.equals(contentScale);
        }

        @Override
        public int hashCode() {
            return (System.identityHashCode(painter) * 31 + alignment.hashCode()) * 31 + contentScale.hashCode();
        }

        public static final class Node extends j1.o_2 implements j2.LayoutModifierNode, j2.DrawModifierNode {

            PainterElement element;

            @Override
            public h2.MeasureResult measure(h2.p0_2 scope, h2.Measurable measurable, long constraints) {
                // Compose's paint modifier scales the intrinsic size by the content scale to keep
                // its aspect ratio within the constraints. This one instead clamps width and
                // height to the constraints separately, so the laid-out size can differ from
                // Compose's when the painter exceeds them.
                long intrinsic = element.painter.getIntrinsicSize();
                long target = constraints;
                if (intrinsic != p1.e_2.UNSPECIFIED) {
                    int width = g3.b_2.constrainWidth(constraints, Math.round(p1.e_2.width(intrinsic)));
                    int height = g3.b_2.constrainHeight(constraints, Math.round(p1.e_2.height(intrinsic)));
                    target = g3.b_2.fixed(width, height);
                }
                h2.z0_2 placeable = measurable.measure(target);
                return scope.layout(placeable.d, placeable.e, block -> {
                    ((h2.y0_2) block).placeRelative(placeable, 0, 0);
                    return kotlin.Unit.INSTANCE;
                });
            }

            @Override
            public void draw(s1.ContentDrawScope scope) {
                long size = scope.d();
                long intrinsic = element.painter.getIntrinsicSize();
                long source = intrinsic == p1.e_2.UNSPECIFIED ? size : intrinsic;
                long scale = element.contentScale.computeScaleFactor(source, size);
                float width = p1.e_2.width(source) * p1.b_2.x(scale);
                float height = p1.e_2.height(source) * p1.b_2.y(scale);
                long offset = element.alignment.a(g3.l_2.pack(Math.round(width), Math.round(height)),
                        g3.l_2.pack(Math.round(p1.e_2.width(size)), Math.round(p1.e_2.height(size))), scope.getLayoutDirection());
                android.graphics.Canvas canvas = scope.nativeCanvas();
                int saved = canvas.save();
                canvas.clipRect(0f, 0f, p1.e_2.width(size), p1.e_2.height(size));
                canvas.translate(g3.j_2.x(offset), g3.j_2.y(offset));
                canvas.scale(p1.b_2.x(scale), p1.b_2.y(scale));
                element.painter.onDraw(new s1.CanvasDrawScope(canvas, source, scope));
                canvas.restoreToCount(saved);
                scope.drawContent();
            }
        }
    }
}
