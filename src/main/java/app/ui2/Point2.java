package app.ui2;

/**
 * The state of the campaign's lazy grid (LazyGridState): where it is scrolled, and g(), what its
 * last layout showed. w is how it is saved.
 */
public final class Point2 extends c0.y_2 {

    public static final a4.s_2 w = new a4.s_2() {
    };

    /** The pinned items of the grid. */
    public final java.util.List<Object> q = new java.util.ArrayList<>();

    public Point2(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        super(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }

    /** The layout info: the items of the last layout. */
    @Override
    public ListLayout g() {
        java.util.List<PeopleCard> items = new java.util.ArrayList<>();
        for (int index = 0; index < itemSizes.length; index++) {
            items.add(new PeopleCard(index, itemSizes[index], itemLines[index], itemColumns[index]));
        }
        app.ui.LayoutLambda viewport = new app.ui.LayoutLambda(viewportWidth, viewportHeight);
        return new ListLayout(null, getFirstVisibleItemScrollOffset(), d(), 0f, viewport, 0f, false, null, null, 0, null, null,
                items, 0, viewportHeight, itemSizes.length, v.f1_2.Vertical, afterContentPadding, lineSpacing);
    }
}
