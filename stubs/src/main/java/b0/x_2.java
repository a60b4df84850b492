package b0;

/**
 * The suspend lambda that runs a suspending block (a Function1 over its continuation) in a
 * launched coroutine.
 */
public final class x_2 implements kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {

    final g5.c_2 block;

    public x_2(g5.c_2 block, kotlin.coroutines.Continuation<?> continuation) {
        this.block = block;
    }

    @Override
    public Object invoke(Object scope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return block.invoke(continuation);
    }
}
