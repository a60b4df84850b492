package pager;

/**
 * Compose foundation's PagerScrollPosition: the current page (index, also b) and how far the pages are
 * scrolled from it, in pages (offsetFraction, from -0.5 to 0.5); f is the range of pages near it
 * (an IntRange).
 */
public final class ScrollPosition {

    public final runtime.IntState index;
    public final runtime.FloatState offsetFraction;
    public final t0.b1_2 b;
    public final t0.v0_2 f = t0.q_2.v(new m5.d_2(0, Integer.MAX_VALUE - 1, 1));

    public ScrollPosition(int page, float offsetFraction) {
        this.index = new runtime.IntState(page);
        this.offsetFraction = new runtime.FloatState(offsetFraction);
        this.b = this.index;
    }
}
