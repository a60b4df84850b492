package e0;

/**
 * The suspend lambda that scrolls a pager with an animation to the page before (kind 1) or after
 * (kind 2) a page.
 */
public final class h0_2 implements kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {

    final c_2 state;
    final int page;
    final int kind;

    public h0_2(c_2 state, int page, kotlin.coroutines.Continuation<?> continuation, int kind) {
        this.state = state;
        this.page = page;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return PagerScrolling.INSTANCE.animateScrollToPage(state, kind == 1 ? page - 1 : page + 1, continuation);
    }
}
