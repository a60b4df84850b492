package app.pager;

/**
 * A BringIntoViewRequester (the twin of c_2): the nodes it was attached to (handler); run asks each
 * of them to bring bounds into view.
 */
public final class BringIntoViewChain {

    public final u0.b_2<TargetPlan> handler = new u0.b_2<>(new TargetPlan[16]);

    /** bringIntoView(bounds): the stand-in lays every item out in full, so nothing needs to move. */
    public Object run(p1.c_2 bounds, kotlin.coroutines.Continuation continuation) {
        return r4.m_2.a;
    }
}
