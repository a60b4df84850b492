package c0;

/**
 * Compose foundation's LazyGridState (and LazyListState): where a lazy layout is scrolled, as the
 * first item seen and how far it is scrolled past (scrollPosition, also d: index b, offset c), kept
 * in step with the pixel offset of its scroll (scroll); a is its prefetch state.
 */
public class y_2 implements v.w1_2 {

    public final Position scrollPosition;
    public final Position d;
    public final androidx.compose.foundation.ScrollState scroll = new androidx.compose.foundation.ScrollState(0);
    public final b0.a_2 a = new b0.a_2();
    /** The last layout: each item's line, column and size, the viewport's size, the gap between
     * lines and the padding after the content, in pixels. */
    public int[] itemLines = new int[0];
    public int[] itemColumns = new int[0];
    public long[] itemSizes = new long[0];
    public int viewportWidth;
    public int viewportHeight;
    public int lineSpacing;
    public int afterContentPadding;
    /** The scroll still to be used (g), whether it can scroll back (b), the result before the last one
     * (c), the last measure result (e, a state), the state written when a scroll is applied (r) and
     * what measures it again (j): the parts of LazyListState its scroll reads. */
    public float g;
    public boolean b;
    public p_2 c;
    @SuppressWarnings("unchecked")
    public final t0.v0_2<p_2> e = t0.q_2.v(new p_2());
    public final t0.v0_2 r = t0.q_2.v(kotlin.Unit.INSTANCE);
    public Remeasurement j = () -> scroll.a.i(scroll.a.h());
    int pendingIndex;
    int pendingOffset;
    boolean requested;

    public y_2(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.scrollPosition = new Position(firstVisibleItemIndex, firstVisibleItemScrollOffset);
        this.d = scrollPosition;
        this.pendingIndex = firstVisibleItemIndex;
        this.pendingOffset = firstVisibleItemScrollOffset;
    }

    /** Scrolls so that the item at index is first, offset pixels past its top, at the next layout. */
    public final void requestScrollToItem(int index, int offset) {
        pendingIndex = index;
        pendingOffset = offset;
        requested = true;
        scrollPosition.index.setIntValue(index);
        scrollPosition.scrollOffset.setIntValue(offset);
    }

    /** canScrollBackward. */
    public final boolean b() {
        return scroll.getValue() > 0;
    }

    /** The last measure result. */
    public p_2 g() {
        return e.getValue();
    }

    /** Takes a measure result. */
    public final void f(p_2 result, boolean isLookingAhead, boolean visibleItemsStayedTheSame) {
        e.setValue(result);
    }

    /** Reports a scroll used up (the stand-in scrolls through its scroll state). */
    public final void h(float consumed, p_2 result) {
    }

    /** What measures a lazy layout again (k). */
    public interface Remeasurement {

        void k();
    }

    /** canScrollForward. */
    public final boolean d() {
        return scroll.getValue() < scroll.getMaxValue();
    }

    /** scroll(priority, block): runs block (a suspending Function2) in a scroll scope of this state. */
    public final Object a(t.q0_2 priority, kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        scroll.ScrollScope scope = pixels -> scroll.dispatchRawDelta(pixels);
        return block.invoke(scope, continuation);
    }

    public final int getFirstVisibleItemIndex() {
        return scrollPosition.index.getIntValue();
    }

    public final int getFirstVisibleItemScrollOffset() {
        return scrollPosition.scrollOffset.getIntValue();
    }

    /** After a layout: the item tops (in pixels from the content's top) give the first item seen. */
    final int onLaid(int[] tops, int[] bottoms) {
        if (pendingIndex >= 0 && pendingIndex < tops.length && (pendingIndex > 0 || pendingOffset > 0 || requested)) {
            scroll.a.i(tops[pendingIndex] + pendingOffset);
        }
        pendingIndex = 0;
        pendingOffset = 0;
        requested = false;
        int offset = scroll.a.h();
        int first = 0;
        while (first < tops.length - 1 && bottoms[first] <= offset) {
            first++;
        }
        scrollPosition.index.setIntValue(first);
        scrollPosition.scrollOffset.setIntValue(tops.length == 0 ? 0 : Math.max(0, offset - tops[first]));
        return offset;
    }

    /**
     * Compose foundation's LazyGridScrollPosition: the first item seen (index, b) and its offset (c),
     * and the range of items near it (f, an IntRange; every item, as the stand-in composes them all).
     */
    public static final class Position {

        public final runtime.IntState index;
        public final runtime.IntState scrollOffset;
        public final t0.b1_2 b;
        public final t0.b1_2 c;
        public final t0.v0_2 f = t0.q_2.v(new m5.d_2(0, Integer.MAX_VALUE - 1, 1));

        Position(int index, int scrollOffset) {
            this.index = new runtime.IntState(index);
            this.scrollOffset = new runtime.IntState(scrollOffset);
            this.b = this.index;
            this.c = this.scrollOffset;
        }
    }
}
