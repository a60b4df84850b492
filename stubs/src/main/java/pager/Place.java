package pager;

/**
 * Compose foundation's PagerState under the alias name.
 */
public abstract class Place extends e0.i0_2 {

    protected Place(int currentPage, float currentPageOffsetFraction, kotlin.jvm.functions.Function0 pageCount) {
        super(currentPage, currentPageOffsetFraction, pageCount);
    }
}
