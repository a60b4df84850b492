package j2;

import java.util.ArrayList;
import java.util.List;

/**
 * Compose UI's NodeCoordinator: one level of a layout node. The outer levels belong to the layout
 * modifier nodes of the node's modifier, outermost first; the innermost level measures the
 * children with the node's measure policy. Each level measures what lies under it (wrapped), sits
 * at position (g3.j_2) in the level above it (or, for the outermost, in the parent's innermost
 * level), and draws and takes pointer events for the modifier nodes attached to it.
 */
public class h1_2 extends h2.z0_2 implements h2.u_2, h2.Measurable, h2.p0_2 {

    public final g0_2 layoutNode;
    /** The layout modifier node of this level; null for the innermost level. */
    public final j1.o_2 layoutModifierNode;
    public h1_2 wrapped;
    public h1_2 wrappedBy;
    /** The modifier nodes of this level in chain order: those before its layout modifier node, then
     * that node. */
    public final List<j1.o_2> nodes = new ArrayList<>();
    public long position;
    public float zIndex;
    public kotlin.jvm.functions.Function1 layerBlock;
    private h2.MeasureResult result;
    /** The layout pass now running; within one pass a level measured again with the same
     * constraints gives the result it gave, as Compose's measure cache does. */
    static int pass;
    private int cachePass = -1;
    private final java.util.HashMap<Long, h2.MeasureResult> cache = new java.util.HashMap<>();

    public h1_2(g0_2 layoutNode, j1.o_2 layoutModifierNode) {
        this.layoutNode = layoutNode;
        this.layoutModifierNode = layoutModifierNode;
    }

    // measuring and placing

    @Override
    public h2.z0_2 measure(long constraints) {
        measurementConstraints = constraints;
        if (cachePass != pass) {
            cachePass = pass;
            cache.clear();
        }
        h2.MeasureResult cached = cache.get(constraints);
        if (cached != null) {
            result = cached;
            setMeasuredSize(result.getWidth(), result.getHeight());
            return this;
        }
        if (layoutModifierNode != null) {
            result = ((LayoutModifierNode) layoutModifierNode).measure(this, wrapped, constraints);
        } else {
            result = layoutNode.measurePolicy.measure(this, layoutNode.childMeasurables(), constraints);
        }
        cache.put(constraints, result);
        setMeasuredSize(result.getWidth(), result.getHeight());
        return this;
    }

    @Override
    public Object getParentData() {
        return layoutNode.parentData();
    }

    @Override
    public Object m() {
        return getParentData();
    }

    @Override
    public void placeAt(long position, float zIndex, kotlin.jvm.functions.Function1 layerBlock) {
        // a size held within constraints smaller than the measured one is centred, as in Compose
        int dx = (d - measuredWidth) / 2;
        int dy = (e - measuredHeight) / 2;
        this.position = g3.j_2.pack(g3.j_2.x(position) + dx, g3.j_2.y(position) + dy);
        this.zIndex = zIndex;
        this.layerBlock = layerBlock;
        if (wrappedBy == null) {
            layoutNode.onPlaced();
            layoutNode.placeOrder = layoutNode.parent != null ? layoutNode.parent.nextPlaceOrder++ : 0;
        }
        if (result != null) {
            result.placeChildren(new h2.y0_2(this));
        }
    }

    // measure scope

    @Override
    public g3.m_2 getLayoutDirection() {
        return g3.m_2.Ltr;
    }

    @Override
    public float getDensity() {
        return layoutNode.density().getDensity();
    }

    @Override
    public float getFontScale() {
        return layoutNode.density().getFontScale();
    }

    // coordinates

    @Override
    public long getSize() {
        return g3.l_2.pack(d, e);
    }

    /** The last modifier node of this level (the node's own tail for the innermost level). */
    public final j1.o_2 V0() {
        return layoutModifierNode != null ? layoutModifierNode : layoutNode.tail;
    }

    /** localBoundingBoxOf: the bounds of another layout in this one's coordinates. */
    public final p1.a_2 l(h1_2 source, boolean clipBounds) {
        long sourceTopLeft = source.localToRoot(0L);
        long topLeft = localToRoot(0L);
        float left = p1.b_2.x(sourceTopLeft) - p1.b_2.x(topLeft);
        float top = p1.b_2.y(sourceTopLeft) - p1.b_2.y(topLeft);
        return new p1.a_2(left, top, left + source.d, top + source.e);
    }

    /** The level this one sits in. */
    public final h1_2 parentCoordinator() {
        if (wrappedBy != null) {
            return wrappedBy;
        }
        return layoutNode.parent != null ? layoutNode.parent.inner : null;
    }

    @Override
    public long localToRoot(long offset) {
        float x = p1.b_2.x(offset);
        float y = p1.b_2.y(offset);
        for (h1_2 level = this; level != null; level = level.parentCoordinator()) {
            x += g3.j_2.x(level.position);
            y += g3.j_2.y(level.position);
            q1.i0_2 layer = level.layer();
            if (layer != null) {
                x += layer.translationX;
                y += layer.translationY;
            }
        }
        return p1.b_2.pack(x, y);
    }

    /** The graphics layer of this level, worked out from its block; null without one. */
    public final q1.i0_2 layer() {
        if (layerBlock == null) {
            return null;
        }
        q1.i0_2 layer = new q1.i0_2(layoutNode.density());
        layerBlock.invoke(layer);
        return layer;
    }

    // drawing

    public final void draw(android.graphics.Canvas canvas) {
        int saved = canvas.save();
        canvas.translate(g3.j_2.x(position), g3.j_2.y(position));
        q1.i0_2 layer = layer();
        if (layer != null) {
            layer.applyTo(canvas, d, e);
        }
        drawFrom(canvas, 0);
        canvas.restoreToCount(saved);
    }

    private void drawFrom(android.graphics.Canvas canvas, int from) {
        for (int index = from; index < nodes.size(); index++) {
            j1.o_2 node = nodes.get(index);
            if (node instanceof DrawModifierNode) {
                int next = index + 1;
                ((DrawModifierNode) node).draw(new i0_2(new s1.CanvasDrawScope(canvas, p1.e_2.pack(d, e),
                        layoutNode.density()), () -> drawFrom(canvas, next)));
                return;
            }
        }
        if (wrapped != null) {
            wrapped.draw(canvas);
        } else {
            layoutNode.drawChildren(canvas);
        }
    }

    // pointer input

    /** Whether an offset in the root lies within this level. */
    public final boolean containsRoot(long rootPosition) {
        long local = p1.b_2.minus(rootPosition, localToRoot(0L));
        float x = p1.b_2.x(local);
        float y = p1.b_2.y(local);
        return x >= 0 && y >= 0 && x < d && y < e;
    }
}
