package c0;

/**
 * Compose foundation's LazyGridState (and LazyListState): where a lazy layout is scrolled, as the
 * first item seen and how far it is scrolled past (scrollPosition, also d: index b, offset c), kept
 * in step with the pixel offset of its scroll (scroll).
 */
public class y_2 implements v.w1_2 {

    public final Position scrollPosition;
    public final Position d;
    public final androidx.compose.foundation.ScrollState scroll = new androidx.compose.foundation.ScrollState(0);
    int pendingIndex;
    int pendingOffset;

    public y_2(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.scrollPosition = new Position(firstVisibleItemIndex, firstVisibleItemScrollOffset);
        this.d = scrollPosition;
        this.pendingIndex = firstVisibleItemIndex;
        this.pendingOffset = firstVisibleItemScrollOffset;
    }

    public final int getFirstVisibleItemIndex() {
        return scrollPosition.index.getIntValue();
    }

    public final int getFirstVisibleItemScrollOffset() {
        return scrollPosition.scrollOffset.getIntValue();
    }

    /** After a layout: the item tops (in pixels from the content's top) give the first item seen. */
    final int onLaid(int[] tops, int[] bottoms) {
        if (pendingIndex > 0 && pendingIndex < tops.length) {
            scroll.a.i(tops[pendingIndex] + pendingOffset);
        }
        pendingIndex = 0;
        pendingOffset = 0;
        int offset = scroll.a.h();
        int first = 0;
        while (first < tops.length - 1 && bottoms[first] <= offset) {
            first++;
        }
        scrollPosition.index.setIntValue(first);
        scrollPosition.scrollOffset.setIntValue(tops.length == 0 ? 0 : Math.max(0, offset - tops[first]));
        return offset;
    }

    /** Compose foundation's LazyGridScrollPosition: the first item seen (index, b) and its offset. */
    public static final class Position {

        public final runtime.IntState index;
        public final runtime.IntState scrollOffset;
        public final t0.b1_2 b;
        public final t0.b1_2 c;

        Position(int index, int scrollOffset) {
            this.index = new runtime.IntState(index);
            this.scrollOffset = new runtime.IntState(scrollOffset);
            this.b = this.index;
            this.c = this.scrollOffset;
        }
    }
}
