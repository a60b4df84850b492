package app.ui;

/**
 * The scroll block that brings a lazy grid's item into view (kind 1): its state scrolls so that the
 * item comes first.
 */
public final class ItemLoader implements kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {

    public final app.ui2.Point2 state;
    public final int index;
    public final int kind;

    public ItemLoader(app.ui2.Point2 state, int index, kotlin.coroutines.Continuation<?> continuation, int kind) {
        this.state = state;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scrollScope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        state.requestScrollToItem(index, 0);
        return kotlin.Unit.INSTANCE;
    }
}
