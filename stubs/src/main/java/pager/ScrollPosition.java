package pager;

/**
 * Compose foundation's PagerScrollPosition: the current page (index) and how far the pages are
 * scrolled from it, in pages (offsetFraction, from -0.5 to 0.5).
 */
public final class ScrollPosition {

    public final runtime.IntState index;
    public final runtime.FloatState offsetFraction;

    public ScrollPosition(int page, float offsetFraction) {
        this.index = new runtime.IntState(page);
        this.offsetFraction = new runtime.FloatState(offsetFraction);
    }
}
