package app.ui;

/**
 * The state of a lazy list (LazyListState) as MapperFunction kind 10 restores it from what was
 * saved of it: the first visible item and its scroll offset.
 */
public final class IntSize extends c0.y_2 {

    public IntSize(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        super(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }
}
