package b0;

/**
 * The suspend lambda that runs a suspending block (a Function1 over its continuation) in a
 * launched coroutine.
 */
public final class x_2 implements kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {

    final g5.c_2 block;
    final Object target;
    final int kind;

    public x_2(g5.c_2 block, kotlin.coroutines.Continuation<?> continuation) {
        this.block = block;
        this.target = null;
        this.kind = 0;
    }

    /** A block of another kind over what it captured (kind 2: an animation of its holder, which the stand-in does not run). */
    public x_2(Object target, kotlin.coroutines.Continuation<?> continuation, int kind) {
        this.block = null;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return block != null ? block.invoke(continuation) : kotlin.Unit.INSTANCE;
    }
}
