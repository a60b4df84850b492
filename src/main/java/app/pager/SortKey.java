package app.pager;

/**
 * The launched block of a bring-into-view responder that brings the child's bounds into view in its
 * scrollable parent (nothing to do in the stand-in, whose layouts show every item).
 */
public final class SortKey implements kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {

    public final CachedNode node;
    public final j2.h1_2 coordinates;
    public final d2.d_2 boundsProvider;
    public final int kind;

    public SortKey(CachedNode node, j2.h1_2 coordinates, d2.d_2 boundsProvider, kotlin.coroutines.Continuation<?> continuation, int kind) {
        this.node = node;
        this.coordinates = coordinates;
        this.boundsProvider = boundsProvider;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
