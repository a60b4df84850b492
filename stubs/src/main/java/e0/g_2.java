package e0;

/**
 * The launched block of a bring-into-view responder that passes the request on to its parent
 * (kind 1): the stand-in's layouts show every item, so nothing needs to move.
 */
public final class g_2 implements kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {

    public final Object node;
    public final g5.a_2 boundsProvider;
    public final int kind;

    public g_2(Object node, g5.a_2 boundsProvider, kotlin.coroutines.Continuation<?> continuation, int kind) {
        this.node = node;
        this.boundsProvider = boundsProvider;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
