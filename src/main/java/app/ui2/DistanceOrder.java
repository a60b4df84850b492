package app.ui2;

/**
 * Makes the campaign grid's state at the start: its first item and that item's offset.
 */
public final class DistanceOrder implements kotlin.jvm.functions.Function0 {

    public final int firstVisibleItemIndex;
    public final int firstVisibleItemScrollOffset;

    public DistanceOrder(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
    }

    @Override
    public Object invoke() {
        return new Point2(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }
}
