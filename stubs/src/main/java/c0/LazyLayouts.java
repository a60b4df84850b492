/*
 * Lays out a lazy list or grid as an ordinary layout: the content function fills a scope with
 * items, each item's span is clamped to 1..columns, and Policy packs the items into lines of
 * equal-width cells inside the padding, measures them, records each item's line, column and size
 * on the state, and places them. Every item is composed and measured on each pass, unlike
 * Compose's LazyColumn and LazyVerticalGrid, which compose only the items in view.
 */
package c0;

import java.util.List;

/**
 * Compose foundation's LazyColumn and LazyVerticalGrid as plain layouts: every item is composed
 * (keyed, so it keeps its state), the items are put in lines of columns (an item's span function
 * gives how many it takes) inside the content padding and the arrangements, and the whole scrolls
 * vertically by drag; the state follows the first item seen (its reads here lay the items out
 * again when it moves).
 */
public final class LazyLayouts {

    private LazyLayouts() {
    }

    /** LazyVerticalGrid(columns, modifier, state, contentPadding, verticalArrangement, horizontalArrangement, content). */
    public static void grid(int columns, j1.p_2 modifier, y_2 state, z.p0_2 contentPadding, z.h_2 verticalArrangement,
            z.f_2 horizontalArrangement, kotlin.jvm.functions.Function1 content, t0.f0_2 composer) {
        Object remembered = composer.Q();
        if (remembered == t0.k_2.a) {
            remembered = new y_2(0, 0);
            composer.m0(remembered);
        }
        y_2 lazyState = state != null ? state : (y_2) remembered;
        i_2 scope = new i_2();
        content.invoke(scope);
        int[] spans = new int[scope.items.size()];
        t_2.b = columns;
        for (int index = 0; index < spans.length; index++) {
            kotlin.jvm.functions.Function1 span = scope.items.get(index).span;
            spans[index] = span == null ? 1 : Math.max(1, Math.min(columns, (int) ((b_2) span.invoke(t_2.a)).a));
        }
        int firstVisible = lazyState.getFirstVisibleItemIndex();
        int scrolled = lazyState.scroll.getValue();
        Policy policy = new Policy(lazyState, firstVisible, scrolled, columns, spans, contentPadding != null ? contentPadding : new z.p0_2(0f, 0f, 0f, 0f),
                verticalArrangement != null ? verticalArrangement : z.i_2.b, horizontalArrangement != null ? horizontalArrangement : z.i_2.a);
        // The whole content scrolls through a vertical scroll modifier on the state's scroll
        // value, unlike Compose, where lazy layouts scroll by changing which items they compose
        // and where they place them.
        z.o_2.start(policy, t.m_2.n(modifier, lazyState.scroll, true), composer);
        // Each item gets a keyed group, so it keeps its remembered state when items move; no item
        // is skipped for lying off screen.
        for (i_2.Item item : scope.items) {
            composer.a0(4, item.key != null ? item.key : item);
            z.o_2.start(z.o_2.d(j1.b_2.d, false), j1.m_2.a, composer);
            ((kotlin.jvm.functions.Function3) item.content).invoke(k_2.a, composer, 0);
            composer.p(true);
            composer.p(false);
        }
        composer.p(true);
    }

    /** LazyColumn(modifier, state, contentPadding, verticalArrangement, content): a grid of one column. */
    public static void list(j1.p_2 modifier, y_2 state, z.p0_2 contentPadding, z.h_2 verticalArrangement,
            kotlin.jvm.functions.Function1 content, t0.f0_2 composer) {
        grid(1, modifier, state, contentPadding, verticalArrangement, null, content, composer);
    }

    /** Puts the items in lines: each line as wide as the layout less the padding, its cells equal. */
    static final class Policy implements h2.n0_2 {

        final y_2 state;
        final int firstVisible;
        final int scrolled;
        final int columns;
        final int[] spans;
        final z.p0_2 padding;
        final z.h_2 verticalArrangement;
        final z.f_2 horizontalArrangement;

        Policy(y_2 state, int firstVisible, int scrolled, int columns, int[] spans, z.p0_2 padding, z.h_2 verticalArrangement,
                z.f_2 horizontalArrangement) {
            this.state = state;
            this.firstVisible = firstVisible;
            this.scrolled = scrolled;
            this.columns = columns;
            this.spans = spans;
            this.padding = padding;
            this.verticalArrangement = verticalArrangement;
            this.horizontalArrangement = horizontalArrangement;
        }

        @Override
        public h2.MeasureResult measure(h2.p0_2 scope, List<? extends h2.Measurable> measurables, long constraints) {
            int start = scope.roundToPx(padding.a);
            int top = scope.roundToPx(padding.b);
            int end = scope.roundToPx(padding.c);
            int bottom = scope.roundToPx(padding.d);
            int width = g3.b_2.hasBoundedWidth(constraints) ? g3.b_2.maxWidth(constraints) : g3.b_2.minWidth(constraints);
            int inner = Math.max(0, width - start - end);
            int columnGap = scope.roundToPx(horizontalArrangement.spacing());
            int lineGap = scope.roundToPx(verticalArrangement.spacing());
            int cell = Math.max(0, (inner - columnGap * (columns - 1)) / columns);
            int count = measurables.size();
            h2.z0_2[] placeables = new h2.z0_2[count];
            int[] xs = new int[count];
            int[] ys = new int[count];
            int[] bottoms = new int[count];
            int[] lines = new int[count];
            int[] cells = new int[count];
            long[] itemSizes = new long[count];
            int y = top;
            int index = 0;
            int line = 0;
            while (index < count) {
                int lineStart = index;
                int used = 0;
                while (index < count && (index == lineStart || used + spans[index] <= columns)) {
                    used += Math.min(columns, spans[index]);
                    index++;
                }
                int[] sizes = new int[index - lineStart];
                int lineHeight = 0;
                for (int item = lineStart; item < index; item++) {
                    int span = Math.min(columns, spans[item]);
                    int itemWidth = cell * span + columnGap * (span - 1);
                    placeables[item] = measurables.get(item).measure(g3.b_2.make(itemWidth, itemWidth, 0, g3.b_2.INFINITY));
                    sizes[item - lineStart] = itemWidth;
                    lineHeight = Math.max(lineHeight, placeables[item].e);
                }
                int[] positions = new int[sizes.length];
                horizontalArrangement.arrange(scope, inner, sizes, scope.getLayoutDirection(), positions);
                int column = 0;
                for (int item = lineStart; item < index; item++) {
                    xs[item] = start + positions[item - lineStart];
                    ys[item] = y;
                    bottoms[item] = y + lineHeight;
                    lines[item] = line;
                    cells[item] = column;
                    itemSizes[item] = g3.l_2.pack(placeables[item].d, placeables[item].e);
                    column += Math.min(columns, spans[item]);
                }
                y += lineHeight + (index < count ? lineGap : 0);
                line++;
            }
            int height = g3.b_2.constrainHeight(constraints, y + bottom);
            state.itemLines = lines;
            state.itemColumns = cells;
            state.itemSizes = itemSizes;
            state.viewportWidth = width;
            state.lineSpacing = lineGap;
            state.afterContentPadding = bottom;
            return scope.layout(width, height, block -> {
                state.viewportHeight = state.scroll.getMaxValue() == Integer.MAX_VALUE ? height : height - state.scroll.getMaxValue();
                state.onLaid(ys, bottoms);
                for (int item = 0; item < count; item++) {
                    ((h2.y0_2) block).place(placeables[item], xs[item], ys[item]);
                }
                return kotlin.Unit.INSTANCE;
            });
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Policy)) {
                return false;
            }
            Policy policy = (Policy) other;
            return policy.state == state && policy.firstVisible == firstVisible && policy.scrolled == scrolled && policy.columns == columns && java.util.Arrays.equals(policy.spans, spans)
                    && policy.padding.equals(padding) && policy.verticalArrangement.equals(verticalArrangement)
                    && policy.horizontalArrangement.equals(horizontalArrangement);
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(state) * 31 + java.util.Arrays.hashCode(spans);
        }
    }
}
