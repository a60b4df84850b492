package e0;

/**
 * Compose foundation's DefaultPagerState: a PagerState at a page and fraction, with a page count
 * function.
 */
public class c_2 extends pager.Place {

    public c_2(int currentPage, float currentPageOffsetFraction, kotlin.jvm.functions.Function0 pageCount) {
        super(currentPage, currentPageOffsetFraction, pageCount);
    }
}
