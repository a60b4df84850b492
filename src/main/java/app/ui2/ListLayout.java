package app.ui2;

import java.util.List;

/**
 * What the lazy grid's layout showed (LazyGridMeasureResult): the first line and its offset,
 * whether it can scroll on, the scroll it used, its measure result (its size is the viewport, g()),
 * the scroll back, whether it must be measured again, its coroutine scope and density, the slots of
 * a line, its prefetch and line functions, the items shown (m), the viewport's start and end (n,
 * o), the item count (p), the orientation (q), the padding after the content (r) and the spacing of
 * the lines (s).
 */
public final class ListLayout extends c0.p_2 {

    public final Object a;
    public final int b;
    public final boolean c;
    public final float d;
    public final h2.MeasureResult e;
    public final float f;
    public final boolean g;
    public final Object h;
    public final Object i;
    public final int j;
    public final Object k;
    public final Object l;
    public final List m;
    public final int n;
    public final int o;
    public final int p;
    public final v.f1_2 q;
    public final int r;
    public final int s;

    public ListLayout(Object firstVisibleLine, int firstVisibleLineScrollOffset, boolean canScrollForward, float consumedScroll,
            h2.MeasureResult measureResult, float scrollBackAmount, boolean remeasureNeeded, Object coroutineScope, Object density,
            int slotsPerLine, Object prefetchInfoRetriever, Object lineIndexProvider, List visibleItemsInfo, int viewportStartOffset,
            int viewportEndOffset, int totalItemsCount, v.f1_2 orientation, int afterContentPadding, int mainAxisItemSpacing) {
        this.a = firstVisibleLine;
        this.b = firstVisibleLineScrollOffset;
        this.c = canScrollForward;
        this.d = consumedScroll;
        this.e = measureResult;
        this.f = scrollBackAmount;
        this.g = remeasureNeeded;
        this.h = coroutineScope;
        this.i = density;
        this.j = slotsPerLine;
        this.k = prefetchInfoRetriever;
        this.l = lineIndexProvider;
        this.m = visibleItemsInfo;
        this.n = viewportStartOffset;
        this.o = viewportEndOffset;
        this.p = totalItemsCount;
        this.q = orientation;
        this.r = afterContentPadding;
        this.s = mainAxisItemSpacing;
    }

    /** The viewport size: its measure result's width and height (an IntSize, g3.l_2 packed). */
    public long g() {
        return g3.l_2.pack(e.getWidth(), e.getHeight());
    }
}
