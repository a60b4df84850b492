/*
 * Scrolls only by dragging the first pointer past touch slop. Unlike Compose's scroll modifier,
 * letting go starts no fling, and nested scrolling, overscroll and mouse-wheel scrolling are not
 * handled.
 */
package t;

/**
 * Compose foundation's scroll node (ScrollingLayoutNode with the scroll gesture and the clip of
 * the scrollable container): measures what lies under it without a limit along the scroll axis (s
 * is vertical), shows the part the state r scrolls to, and scrolls it by dragging.
 */
public final class e1_2 extends j1.o_2 implements j2.LayoutModifierNode, j2.DrawModifierNode, j2.PointerInputModifierNode {

    public androidx.compose.foundation.ScrollState r;
    public boolean s;
    public boolean enabled = true;
    private long downPosition = p1.b_2.UNSPECIFIED;
    private boolean dragging;

    @Override
    public h2.MeasureResult measure(h2.p0_2 scope, h2.Measurable measurable, long constraints) {
        long childConstraints = s
                ? g3.b_2.make(g3.b_2.minWidth(constraints), g3.b_2.maxWidth(constraints), 0, g3.b_2.INFINITY)
                : g3.b_2.make(0, g3.b_2.INFINITY, g3.b_2.minHeight(constraints), g3.b_2.maxHeight(constraints));
        h2.z0_2 placeable = measurable.measure(childConstraints);
        int width = g3.b_2.constrainWidth(constraints, placeable.d);
        int height = g3.b_2.constrainHeight(constraints, placeable.e);
        int limit = Math.max(0, s ? placeable.e - height : placeable.d - width);
        r.maxValue = limit;
        if (r.a.h() > limit) {
            r.a.i(limit);
        }
        return scope.layout(width, height, block -> {
            int offset = -Math.max(0, Math.min(limit, r.a.h()));
            ((h2.y0_2) block).placeRelative(placeable, s ? 0 : offset, s ? offset : 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void draw(s1.ContentDrawScope scope) {
        android.graphics.Canvas canvas = scope.nativeCanvas();
        int saved = canvas.save();
        // Both axes are clipped to the node's size, whereas Compose's scrollable-container clip
        // widens the cross axis so that children's elevation shadows are kept.
        canvas.clipRect(0f, 0f, p1.e_2.width(scope.d()), p1.e_2.height(scope.d()));
        scope.drawContent();
        canvas.restoreToCount(saved);
    }

    @Override
    public void onPointerEvent(d2.PointerEvent event, d2.PointerEventPass pass, long bounds) {
        if (pass != d2.PointerEventPass.Main || !enabled || event.changes.isEmpty()) {
            return;
        }
        d2.x_2 change = event.changes.get(0);
        if (change.d && !change.h) {
            downPosition = change.c;
            dragging = false;
            return;
        }
        if (!change.d) {
            downPosition = p1.b_2.UNSPECIFIED;
            if (dragging) {
                change.consume();
            }
            dragging = false;
            return;
        }
        if (downPosition == p1.b_2.UNSPECIFIED || change.isConsumed()) {
            return;
        }
        float moved = s ? p1.b_2.y(change.c) - p1.b_2.y(downPosition) : p1.b_2.x(change.c) - p1.b_2.x(downPosition);
        if (!dragging && Math.abs(moved) > v.d0_2.touchSlop(layoutNode.density())) {
            dragging = true;
        }
        if (dragging) {
            float delta = s ? p1.b_2.y(change.c) - p1.b_2.y(change.g) : p1.b_2.x(change.c) - p1.b_2.x(change.g);
            if (r.dispatchRawDelta(-delta) != 0f) {
                invalidate();
            }
            change.consume();
        }
    }

    @Override
    public void onCancelPointerInput() {
        downPosition = p1.b_2.UNSPECIFIED;
        dragging = false;
    }
}
