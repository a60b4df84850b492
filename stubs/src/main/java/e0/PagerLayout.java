/*
 * Composes the pages from current minus beyondViewportPageCount to current plus it under one
 * layout, whose policy places each full-width page by its distance from currentPage plus the
 * offset fraction. A pointer node turns horizontal drags into scrollToPosition and a release into
 * animateScrollToPage. In this stub only that fixed range is composed, unlike Compose foundation's
 * pager, which also composes every visible page, so with beyondViewportPageCount 0 a neighbouring
 * page dragged into view is not composed.
 */
package e0;

import java.util.List;

/**
 * Compose foundation's HorizontalPager: the pages around the current one (beyondViewportPageCount
 * on each side), each as wide as the pager and placed by the state's page and fraction; dragging
 * moves them and a let-go settles on a page (the next one when flung fast enough).
 */
public final class PagerLayout {

    private PagerLayout() {
    }

    /** HorizontalPager(state, modifier, beyondViewportPageCount, pageSpacing dp, pageContent). */
    public static void HorizontalPager(i0_2 state, j1.p_2 modifier, int beyondViewportPageCount, float pageSpacing,
            kotlin.jvm.functions.Function4 pageContent, t0.f0_2 composer) {
        int current = state.getCurrentPage();
        float fraction = state.getCurrentPageOffsetFraction();
        int count = state.getPageCount();
        int first = Math.max(0, current - beyondViewportPageCount);
        int last = Math.min(count - 1, current + beyondViewportPageCount);
        z.o_2.start(new Policy(state, current + fraction, pageSpacing), modifier.c(new DragElement(state)), composer);
        for (int page = first; page <= last; page++) {
            composer.a0(3, page);
            z.o_2.start(z.o_2.d(j1.b_2.d, true), new PageElement(page), composer);
            pageContent.invoke(y_2.a, page, composer, 0);
            composer.p(true);
            composer.p(false);
        }
        composer.p(true);
    }

    /** Places each page (its index in its parent data) at its distance from the position. */
    static final class Policy implements h2.n0_2 {

        final i0_2 state;
        final float position;
        final float pageSpacing;

        Policy(i0_2 state, float position, float pageSpacing) {
            this.state = state;
            this.position = position;
            this.pageSpacing = pageSpacing;
        }

        @Override
        public h2.MeasureResult measure(h2.p0_2 scope, List<? extends h2.Measurable> measurables, long constraints) {
            int width = g3.b_2.hasBoundedWidth(constraints) ? g3.b_2.maxWidth(constraints) : g3.b_2.minWidth(constraints);
            long pageConstraints = g3.b_2.make(width, width, g3.b_2.minHeight(constraints), g3.b_2.maxHeight(constraints));
            int spacing = scope.roundToPx(pageSpacing);
            state.pageSizeWithSpacing = width + spacing;
            state.n = scope;
            h2.z0_2[] placeables = new h2.z0_2[measurables.size()];
            int[] pages = new int[measurables.size()];
            int height = g3.b_2.minHeight(constraints);
            for (int index = 0; index < placeables.length; index++) {
                placeables[index] = measurables.get(index).measure(pageConstraints);
                pages[index] = (Integer) measurables.get(index).getParentData();
                height = Math.max(height, placeables[index].e);
            }
            return scope.layout(width, height, block -> {
                for (int index = 0; index < placeables.length; index++) {
                    int x = Math.round((pages[index] - position) * (width + spacing));
                    ((h2.y0_2) block).place(placeables[index], x, 0);
                }
                return kotlin.Unit.INSTANCE;
            });
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Policy && ((Policy) other).state == state && ((Policy) other).position == position
                    && ((Policy) other).pageSpacing == pageSpacing;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(state) * 31 + Float.hashCode(position);
        }
    }

    /** The page index a page's layout gives the pager as parent data. */
    static final class PageElement extends j2.y0_2<PageElement.Node> {

        final int page;

        PageElement(int page) {
            this.page = page;
        }

        @Override
        public Node d() {
            Node node = new Node();
            node.page = page;
            return node;
        }

        @Override
        public void f(Node node) {
            node.page = page;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof PageElement && ((PageElement) other).page == page;
        }

        @Override
        public int hashCode() {
            return page;
        }

        static final class Node extends j1.o_2 implements j2.ParentDataModifierNode {

            int page;

            @Override
            public Object modifyParentData(g3.c_2 density, Object parentData) {
                return page;
            }
        }
    }

    /** The drag of the pages. */
    static final class DragElement extends j2.y0_2<DragElement.Node> {

        final i0_2 state;

        DragElement(i0_2 state) {
            this.state = state;
        }

        @Override
        public Node d() {
            Node node = new Node();
            node.state = state;
            return node;
        }

        @Override
        public void f(Node node) {
            node.state = state;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof DragElement && ((DragElement) other).state == state;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(state);
        }

        static final class Node extends j1.o_2 implements j2.PointerInputModifierNode {

            i0_2 state;
            float downX = Float.NaN;
            float startPosition;
            boolean dragging;
            float velocity;

            @Override
            public void onPointerEvent(d2.PointerEvent event, d2.PointerEventPass pass, long bounds) {
                // In this stub only the Main pass and the first pointer change are read, and no
                // nested scrolling takes place, unlike Compose foundation's pager, which drags
                // through its scrollable modifier with nested scroll.
                if (pass != d2.PointerEventPass.Main || event.changes.isEmpty()) {
                    return;
                }
                d2.x_2 change = event.changes.get(0);
                float x = p1.b_2.x(change.c);
                if (change.d && !change.h) {
                    downX = x;
                    startPosition = state.position();
                    dragging = false;
                    velocity = 0f;
                    return;
                }
                if (Float.isNaN(downX)) {
                    return;
                }
                float size = Math.max(1f, state.m());
                if (!change.d) {
                    if (dragging) {
                        change.consume();
                        float position = state.position();
                        float flingThreshold = v.d0_2.touchSlop(layoutNode.density()) * 50f;
                        int target = Math.round(position);
                        if (Math.abs(velocity) > flingThreshold) {
                            target = velocity < 0 ? (int) Math.ceil(position) : (int) Math.floor(position);
                        }
                        int page = target;
                        kotlinx.coroutines.BuildersKt.launch(D0(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                                kotlinx.coroutines.CoroutineStart.DEFAULT,
                                (scope, continuation) -> PagerScrolling.INSTANCE.animateScrollToPage(state, page, continuation));
                    }
                    downX = Float.NaN;
                    dragging = false;
                    return;
                }
                if (change.isConsumed()) {
                    return;
                }
                if (!dragging && Math.abs(x - downX) > v.d0_2.touchSlop(layoutNode.density())) {
                    dragging = true;
                }
                if (dragging) {
                    float dx = x - p1.b_2.x(change.g);
                    long elapsed = Math.max(1L, change.b - change.f);
                    velocity = dx / elapsed * 1000f;
                    state.scrollToPosition(startPosition - (x - downX) / size);
                    change.consume();
                }
            }

            @Override
            public void onCancelPointerInput() {
                downX = Float.NaN;
                dragging = false;
            }
        }
    }
}
