package z;

import java.util.ArrayList;
import java.util.List;

/**
 * Compose foundation's BoxKt: d(alignment, propagateMinConstraints) is the Box measure policy
 * (children stacked, each placed by the alignment in the largest of them); a(modifier) is a Box
 * without content; start opens a layout node the way Layout does (the content follows, then the
 * caller closes the node with composer.p(true)); AlignElement is a child's own alignment.
 */
public final class o_2 {

    private o_2() {
    }

    public static h2.n0_2 d(j1.c_2 alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment, propagateMinConstraints);
    }

    public static void a(j1.p_2 modifier, t0.f0_2 composer, int changed) {
        start(EMPTY_BOX, modifier, composer);
        composer.p(true);
    }

    /** A box without children takes the minimum size its constraints allow. */
    static final h2.n0_2 EMPTY_BOX = (scope, measurables, constraints) ->
            scope.layout(g3.b_2.minWidth(constraints), g3.b_2.minHeight(constraints), block -> kotlin.Unit.INSTANCE);

    /** Opens a layout node with a measure policy and a modifier, as the code's inlined layouts do. */
    public static void start(h2.n0_2 policy, j1.p_2 modifier, t0.f0_2 composer) {
        int hash = Long.hashCode(composer.T);
        t0.i1_2 locals = composer.l();
        j1.p_2 materialized = j1.a_2.c(modifier, composer);
        composer.f0();
        if (composer.S) {
            composer.k(j2.f_2.b);
        } else {
            composer.p0();
        }
        t0.q_2.C(j2.f_2.e, policy, composer);
        t0.q_2.C(j2.f_2.d, locals, composer);
        t0.q_2.C(j2.f_2.f, Integer.valueOf(hash), composer);
        t0.q_2.y(composer, j2.f_2.g);
        t0.q_2.C(j2.f_2.c, materialized, composer);
    }

    /** BoxScope.align: where a child of a Box sits, in place of the Box's alignment (its parent data). */
    public static final class AlignElement extends j2.y0_2<AlignElement.Node> {

        public final j1.c_2 alignment;

        public AlignElement(j1.c_2 alignment) {
            this.alignment = alignment;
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
            return other instanceof AlignElement && ((AlignElement) other).alignment.equals(alignment);
        }

        @Override
        public int hashCode() {
            return alignment.hashCode();
        }

        public static final class Node extends j1.o_2 implements j2.ParentDataModifierNode {

            AlignElement element;

            @Override
            public Object modifyParentData(g3.c_2 density, Object parentData) {
                return element;
            }
        }
    }

    static final class BoxPolicy implements h2.n0_2 {

        final j1.c_2 alignment;
        final boolean propagateMinConstraints;

        BoxPolicy(j1.c_2 alignment, boolean propagateMinConstraints) {
            this.alignment = alignment;
            this.propagateMinConstraints = propagateMinConstraints;
        }

        @Override
        public h2.MeasureResult measure(h2.p0_2 scope, List<? extends h2.Measurable> measurables, long constraints) {
            long childConstraints = propagateMinConstraints ? constraints : g3.b_2.loose(constraints);
            List<h2.z0_2> placeables = new ArrayList<>(measurables.size());
            int width = g3.b_2.minWidth(constraints);
            int height = g3.b_2.minHeight(constraints);
            List<j1.c_2> alignments = new ArrayList<>(measurables.size());
            for (h2.Measurable measurable : measurables) {
                h2.z0_2 placeable = measurable.measure(childConstraints);
                placeables.add(placeable);
                Object data = measurable.getParentData();
                alignments.add(data instanceof AlignElement ? ((AlignElement) data).alignment : alignment);
                width = Math.max(width, placeable.d);
                height = Math.max(height, placeable.e);
            }
            int boxWidth = width;
            int boxHeight = height;
            g3.m_2 layoutDirection = scope.getLayoutDirection();
            return scope.layout(boxWidth, boxHeight, block -> {
                for (int index = 0; index < placeables.size(); index++) {
                    h2.z0_2 placeable = placeables.get(index);
                    long position = alignments.get(index).a(g3.l_2.pack(placeable.d, placeable.e), g3.l_2.pack(boxWidth, boxHeight), layoutDirection);
                    ((h2.y0_2) block).place(placeable, g3.j_2.x(position), g3.j_2.y(position));
                }
                return kotlin.Unit.INSTANCE;
            });
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof BoxPolicy && ((BoxPolicy) other).alignment.equals(alignment)
                    && ((BoxPolicy) other).propagateMinConstraints == propagateMinConstraints;
        }

        @Override
        public int hashCode() {
            return alignment.hashCode() * 31 + Boolean.hashCode(propagateMinConstraints);
        }
    }
}
