package app.ui2;

/**
 * The span layout of the lazy grid's items (LazyGridSpanLayoutProvider), over their intervals.
 */
public final class GestureState {

    public final MapController gridContent;

    public GestureState(MapController gridContent) {
        this.gridContent = gridContent;
    }
}
