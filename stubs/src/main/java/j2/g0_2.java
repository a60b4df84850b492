package j2;

import java.util.ArrayList;
import java.util.List;

/**
 * Compose UI's LayoutNode: a node of the UI tree the composition builds through the applier (f2).
 * Its measure policy measures its children; its modifier's nodes measure, draw and take pointer
 * events around them, level by level (h1_2 coordinators, outer first, inner last). An
 * android.view.View may stand in for the node's content (an embedded Android view).
 */
public class g0_2 {

    public g0_2 parent;
    public final List<g0_2> children = new ArrayList<>();
    public Owner owner;
    public h2.n0_2 measurePolicy = EMPTY_POLICY;
    public j1.p_2 modifier = j1.m_2.a;
    public Object compositionLocalMap;
    public int compositeKeyHash;
    /** The embedded Android view, or null. */
    public android.view.View view;
    public h1_2 inner = new h1_2(this, null);
    public h1_2 outer = inner;
    /** needsOnPositionedDispatch: set when placed, cleared when the position callbacks ran. */
    public boolean R;
    /** The number of onGloballyPositioned nodes in this node and below. */
    public int S;
    /** isDeactivated. */
    public boolean T;
    /** The layout delegate: d is the layout state. */
    public final LayoutDelegate J = new LayoutDelegate();
    /** The modifier node chain: f is its head. */
    public final NodeChain I = new NodeChain();
    private boolean placed;

    /** LayoutNodeLayoutDelegate: d is the layout state (measuring is done at once here). */
    public static final class LayoutDelegate {
        public c0_2 d = c0_2.Idle;
    }

    /** NodeChain: f is the first modifier node (the tail node when there is none). */
    public static final class NodeChain {
        public j1.o_2 f;
    }

    /** The children as a MutableVector. */
    public final u0.b_2<g0_2> y() {
        u0.b_2<g0_2> vector = new u0.b_2<>(children.toArray(new g0_2[0]));
        vector.f = children.size();
        return vector;
    }

    /** layoutPending. */
    public final boolean p() {
        return false;
    }

    /** measurePending. */
    public final boolean q() {
        return false;
    }

    /** isPlaced. */
    public final boolean I() {
        return placed;
    }

    final void onPlaced() {
        placed = true;
        R = true;
    }

    /** The node that ends the chain, attached with the layout node. */
    public final j1.o_2 tail = new j1.o_2() {
    };

    {
        I.f = tail;
    }
    final List<j1.ModifierElement> elements = new ArrayList<>();
    final List<j1.o_2> nodes = new ArrayList<>();
    int placeOrder;
    int nextPlaceOrder;

    /** With no policy the children are stacked at the top left and the node takes the minimum size. */
    static final h2.n0_2 EMPTY_POLICY = (scope, measurables, constraints) -> {
        List<h2.z0_2> placeables = new ArrayList<>();
        int width = g3.b_2.minWidth(constraints);
        int height = g3.b_2.minHeight(constraints);
        for (h2.Measurable measurable : measurables) {
            h2.z0_2 placeable = measurable.measure(constraints);
            placeables.add(placeable);
            width = Math.max(width, placeable.d);
            height = Math.max(height, placeable.e);
        }
        return scope.layout(width, height, block -> {
            for (h2.z0_2 placeable : placeables) {
                ((h2.y0_2) block).place(placeable, 0, 0);
            }
            return kotlin.Unit.INSTANCE;
        });
    };

    // the setters the composition calls (f_2)

    public final void setMeasurePolicy(h2.n0_2 policy) {
        if (policy != measurePolicy) {
            measurePolicy = policy;
            requestRemeasure();
        }
    }

    public final void setModifier(j1.p_2 newModifier) {
        modifier = newModifier;
        List<j1.ModifierElement> newElements = new ArrayList<>();
        newModifier.collectElements(newElements);
        List<j1.o_2> newNodes = new ArrayList<>();
        List<j1.o_2> kept = new ArrayList<>();
        for (int index = 0; index < newElements.size(); index++) {
            j1.ModifierElement element = newElements.get(index);
            if (!(element instanceof y0_2)) {
                continue;
            }
            y0_2 nodeElement = (y0_2) element;
            j1.o_2 node = null;
            if (index < elements.size() && elements.get(index).getClass() == element.getClass()
                    && index < nodes.size() && nodes.get(index) != null) {
                node = nodes.get(index);
                if (!elements.get(index).equals(element)) {
                    nodeElement.f(node);
                }
                kept.add(node);
            } else {
                node = nodeElement.d();
            }
            while (newNodes.size() < index) {
                newNodes.add(null);
            }
            newNodes.add(node);
        }
        for (j1.o_2 node : nodes) {
            if (node != null && !kept.contains(node)) {
                node.detach();
            }
        }
        elements.clear();
        elements.addAll(newElements);
        nodes.clear();
        nodes.addAll(newNodes);
        buildCoordinators();
        if (owner != null) {
            for (j1.o_2 node : nodes) {
                if (node != null) {
                    node.attach(this);
                }
            }
        }
        requestRemeasure();
    }

    public final void setCompositionLocalMap(Object map) {
        compositionLocalMap = map;
    }

    public final void setCompositeKeyHash(int hash) {
        compositeKeyHash = hash;
    }

    /** Splits the modifier nodes into levels: each layout modifier node opens one. */
    private void buildCoordinators() {
        List<h1_2> levels = new ArrayList<>();
        List<j1.o_2> pending = new ArrayList<>();
        for (j1.o_2 node : nodes) {
            if (node == null) {
                continue;
            }
            if (node instanceof LayoutModifierNode) {
                h1_2 level = null;
                for (h1_2 old = outer; old != null; old = old.wrapped) {
                    if (old.layoutModifierNode == node) {
                        level = old;
                    }
                }
                if (level == null) {
                    level = new h1_2(this, node);
                }
                pending.add(node);
                level.nodes.clear();
                level.nodes.addAll(pending);
                pending.clear();
                levels.add(level);
            } else {
                pending.add(node);
            }
        }
        inner.nodes.clear();
        inner.nodes.addAll(pending);
        levels.add(inner);
        for (int index = 0; index < levels.size(); index++) {
            h1_2 level = levels.get(index);
            level.wrappedBy = index > 0 ? levels.get(index - 1) : null;
            level.wrapped = index + 1 < levels.size() ? levels.get(index + 1) : null;
            for (j1.o_2 node : level.nodes) {
                node.k = level;
            }
        }
        outer = levels.get(0);
        linkChain();
    }

    /** Links the modifier nodes head to tail (h parent, i child) with their kinds (f, and g from here on). */
    private void linkChain() {
        List<j1.o_2> chain = modifierNodes();
        chain.add(tail);
        int aggregate = 0;
        int observers = 0;
        for (int index = chain.size() - 1; index >= 0; index--) {
            j1.o_2 node = chain.get(index);
            node.f = (node instanceof LayoutModifierNode ? 2 : 0) | (node instanceof DrawModifierNode ? 4 : 0)
                    | (node instanceof PointerInputModifierNode ? 16 : 0) | (node instanceof ParentDataModifierNode ? 64 : 0)
                    | (node instanceof v_2 ? 128 : 0) | (node instanceof n_2 ? 256 : 0);
            aggregate |= node.f;
            node.g = aggregate;
            node.h = index > 0 ? chain.get(index - 1) : null;
            node.i = index + 1 < chain.size() ? chain.get(index + 1) : null;
            observers += node instanceof n_2 ? 1 : 0;
        }
        I.f = chain.get(0);
        int own = S - childObservers();
        addObservers(observers - own);
    }

    private int childObservers() {
        int count = 0;
        for (g0_2 child : children) {
            count += child.S;
        }
        return count;
    }

    private void addObservers(int delta) {
        for (g0_2 node = this; node != null && delta != 0; node = node.parent) {
            node.S += delta;
        }
    }

    /** Makes an Android view the content of this node: it is measured within the node's constraints. */
    public final void setView(android.view.View newView) {
        if (view != null && owner != null) {
            owner.getView().removeView(view);
        }
        view = newView;
        if (view != null && owner != null) {
            owner.getView().addView(view);
        }
        measurePolicy = (scope, measurables, constraints) -> {
            view.measure(spec(g3.b_2.minWidth(constraints), g3.b_2.maxWidth(constraints)),
                    spec(g3.b_2.minHeight(constraints), g3.b_2.maxHeight(constraints)));
            return scope.layout(g3.b_2.constrainWidth(constraints, view.getMeasuredWidth()),
                    g3.b_2.constrainHeight(constraints, view.getMeasuredHeight()), block -> kotlin.Unit.INSTANCE);
        };
        requestRemeasure();
    }

    private static int spec(int min, int max) {
        if (min == max) {
            return android.view.View.MeasureSpec.makeMeasureSpec(max, android.view.View.MeasureSpec.EXACTLY);
        }
        if (max != g3.b_2.INFINITY) {
            return android.view.View.MeasureSpec.makeMeasureSpec(max, android.view.View.MeasureSpec.AT_MOST);
        }
        return android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED);
    }

    // the tree (the applier's calls)

    public final void insertAt(int index, g0_2 child) {
        child.parent = this;
        children.add(index, child);
        addObservers(child.S);
        if (owner != null) {
            child.attach(owner);
        }
        requestRemeasure();
    }

    public final void removeAt(int index, int count) {
        for (int n = 0; n < count; n++) {
            g0_2 child = children.remove(index);
            addObservers(-child.S);
            if (owner != null) {
                child.detach();
            }
            child.parent = null;
        }
        requestRemeasure();
    }

    public final void move(int from, int to, int count) {
        if (from == to) {
            return;
        }
        List<g0_2> moved = new ArrayList<>(children.subList(from, from + count));
        children.subList(from, from + count).clear();
        int target = from > to ? to : to - count;
        children.addAll(target, moved);
        requestRemeasure();
    }

    public final void removeAll() {
        removeAt(0, children.size());
    }

    public final void attach(Owner newOwner) {
        owner = newOwner;
        if (view != null) {
            owner.getView().addView(view);
        }
        tail.attach(this);
        for (j1.o_2 node : nodes) {
            if (node != null) {
                node.attach(this);
            }
        }
        for (g0_2 child : children) {
            child.attach(newOwner);
        }
    }

    public final void detach() {
        for (g0_2 child : children) {
            child.detach();
        }
        for (j1.o_2 node : nodes) {
            if (node != null) {
                node.detach();
            }
        }
        tail.detach();
        if (view != null && owner != null) {
            owner.getView().removeView(view);
        }
        owner = null;
    }

    public final void requestRemeasure() {
        if (owner != null) {
            owner.onRequestRemeasure(this);
        }
    }

    public final g3.c_2 density() {
        return owner != null ? owner.getDensity() : DEFAULT_DENSITY;
    }

    static final g3.c_2 DEFAULT_DENSITY = new g3.d_2(1f, 1f);

    // measuring

    /** The children to measure; each counts as unplaced until this node's policy places it again. */
    final List<h1_2> childMeasurables() {
        nextPlaceOrder = 0;
        List<h1_2> measurables = new ArrayList<>(children.size());
        for (g0_2 child : children) {
            child.placed = false;
            measurables.add(child.outer);
        }
        return measurables;
    }

    /** The children placed in the last layout pass, in drawing order. */
    public final List<g0_2> placedChildren() {
        List<g0_2> placedOnes = new ArrayList<>();
        for (g0_2 child : zOrderedChildren()) {
            if (child.placed) {
                placedOnes.add(child);
            }
        }
        return placedOnes;
    }

    /** The data the parent's measure policy reads: the parent data modifier nodes, inner first. */
    final Object parentData() {
        Object data = null;
        for (int index = nodes.size() - 1; index >= 0; index--) {
            j1.o_2 node = nodes.get(index);
            if (node instanceof ParentDataModifierNode) {
                data = ((ParentDataModifierNode) node).modifyParentData(density(), data);
            }
        }
        return data;
    }

    /** Measures and places this node as the root, within constraints. */
    public final void measureAndPlaceRoot(long constraints) {
        h1_2.pass++;
        outer.measure(constraints);
        outer.placeAt(0L, 0f, null);
    }

    public final int getWidth() {
        return outer.d;
    }

    public final int getHeight() {
        return outer.e;
    }

    /** Lays out the embedded Android views at their places in the root, after a layout pass. */
    public final void layoutViews() {
        if (view != null) {
            long topLeft = inner.localToRoot(0L);
            int left = Math.round(p1.b_2.x(topLeft));
            int top = Math.round(p1.b_2.y(topLeft));
            view.layout(left, top, left + inner.d, top + inner.e);
        }
        for (g0_2 child : placedChildren()) {
            child.layoutViews();
        }
    }

    /** Calls the position-aware modifier nodes (onPlaced, onGloballyPositioned), after a layout pass. */
    public final void dispatchPositioned() {
        for (j1.o_2 node : nodes) {
            if (node instanceof v_2 && node.q_3) {
                ((v_2) node).m(node.k);
            }
            if (node instanceof n_2 && node.q_3) {
                ((n_2) node).c0(node.k);
            }
        }
        R = false;
        for (g0_2 child : placedChildren()) {
            child.dispatchPositioned();
        }
    }

    public final int depth() {
        int depth = 0;
        for (g0_2 node = parent; node != null; node = node.parent) {
            depth++;
        }
        return depth;
    }

    // drawing

    public final void draw(android.graphics.Canvas canvas) {
        outer.draw(canvas);
    }

    /** ZComparator: layout nodes by z index, then in the order they were placed. */
    public static final java.util.Comparator<g0_2> W = (first, second) -> {
        int byZ = Float.compare(first.outer.zIndex, second.outer.zIndex);
        return byZ != 0 ? byZ : Integer.compare(first.placeOrder, second.placeOrder);
    };

    /** The children in drawing order. */
    public final List<g0_2> zOrderedChildren() {
        List<g0_2> ordered = new ArrayList<>(children);
        ordered.sort(W);
        return ordered;
    }

    final void drawChildren(android.graphics.Canvas canvas) {
        if (view != null && owner != null) {
            // the view is laid out in root coordinates; undo this node's offset
            long topLeft = inner.localToRoot(0L);
            int saved = canvas.save();
            canvas.translate(-p1.b_2.x(topLeft) + view.getLeft(), -p1.b_2.y(topLeft) + view.getTop());
            view.draw(canvas);
            canvas.restoreToCount(saved);
        }
        for (g0_2 child : placedChildren()) {
            child.draw(canvas);
        }
    }

    // pointer input

    /**
     * Collects the pointer input nodes hit at a root position, outermost first: the node's own
     * levels that contain it, then the top-most child that has a hit.
     */
    public final void hitTest(long rootPosition, List<j1.o_2> hits) {
        for (h1_2 level = outer; level != null; level = level.wrapped) {
            if (level.containsRoot(rootPosition)) {
                for (j1.o_2 node : level.nodes) {
                    if (node instanceof PointerInputModifierNode) {
                        hits.add(node);
                    }
                }
            }
        }
        List<g0_2> ordered = placedChildren();
        for (int index = ordered.size() - 1; index >= 0; index--) {
            int before = hits.size();
            ordered.get(index).hitTest(rootPosition, hits);
            if (hits.size() > before) {
                return;
            }
        }
    }

    /** Whether an embedded Android view is at a root position, here or below. */
    public final android.view.View viewAt(long rootPosition) {
        List<g0_2> ordered = placedChildren();
        for (int index = ordered.size() - 1; index >= 0; index--) {
            android.view.View hit = ordered.get(index).viewAt(rootPosition);
            if (hit != null) {
                return hit;
            }
        }
        return view != null && inner.containsRoot(rootPosition) ? view : null;
    }

    /** The attached modifier nodes of this node and the placed ones below, root first. */
    public final void collectNodes(List<j1.o_2> into) {
        for (j1.o_2 node : nodes) {
            if (node != null && node.q_3) {
                into.add(node);
            }
        }
        for (g0_2 child : placedChildren()) {
            child.collectNodes(into);
        }
    }

    /** The modifier nodes of the node, in chain order. */
    public final List<j1.o_2> modifierNodes() {
        List<j1.o_2> result = new ArrayList<>();
        for (j1.o_2 node : nodes) {
            if (node != null) {
                result.add(node);
            }
        }
        return result;
    }
}
