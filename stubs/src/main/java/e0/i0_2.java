package e0;

/**
 * Compose foundation's PagerState: the page shown (scrollPosition, also d), the page count (a
 * function) and, once laid out, the page size in pixels with its spacing (m()) and the density (n).
 * Moving it sets the page and the fraction, whose reads in composition lay the pager out again.
 */
public abstract class i0_2 implements v.w1_2 {

    public final pager.ScrollPosition scrollPosition;
    public final pager.ScrollPosition d;
    public g3.c_2 n = new g3.d_2(1f, 1f);
    /** The page a scroll by pages asks for. */
    public final t0.b1_2 q = new t0.b1_2(0);
    public int pageSizeWithSpacing;
    private final kotlin.jvm.functions.Function0 pageCount;

    protected i0_2(int currentPage, float currentPageOffsetFraction, kotlin.jvm.functions.Function0 pageCount) {
        this.scrollPosition = new pager.ScrollPosition(currentPage, currentPageOffsetFraction);
        this.d = scrollPosition;
        this.pageCount = pageCount;
    }

    public int getPageCount() {
        return ((Number) pageCount.invoke()).intValue();
    }

    public final int getCurrentPage() {
        return scrollPosition.index.getIntValue();
    }

    public final float getCurrentPageOffsetFraction() {
        return scrollPosition.offsetFraction.getFloatValue();
    }

    /** The page size with the spacing, in whole pixels. */
    public final int n() {
        return pageSizeWithSpacing;
    }

    /** A page held within the pages there are. */
    public final int j(int page) {
        return Math.max(0, Math.min(Math.max(0, getPageCount() - 1), page));
    }

    /** The page size with the spacing, in pixels. */
    public final float m() {
        return pageSizeWithSpacing;
    }

    /** Moves to a position in pages (page and fraction), held within the pages there are. */
    public final void scrollToPosition(float position) {
        float clamped = Math.max(0f, Math.min(Math.max(0, getPageCount() - 1), position));
        int page = Math.round(clamped);
        scrollPosition.index.setIntValue(page);
        scrollPosition.offsetFraction.setFloatValue(clamped - page);
    }

    /** The layout info: the orientation (e) and the page size with its spacing (b). */
    public final LayoutInfo k() {
        return new LayoutInfo(v.f1_2.Horizontal, pageSizeWithSpacing);
    }

    /** A pager's layout info. */
    public static final class LayoutInfo {

        public final v.f1_2 e;
        public final int b;

        LayoutInfo(v.f1_2 orientation, int pageSize) {
            this.e = orientation;
            this.b = pageSize;
        }
    }

    public final float position() {
        return getCurrentPage() + getCurrentPageOffsetFraction();
    }
}
