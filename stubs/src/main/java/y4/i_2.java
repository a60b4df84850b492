package y4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda under its optimised name, whose invokeSuspend the
 * optimiser renamed q and create o.
 */
public abstract class i_2 extends SuspendLambda {

    public i_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    /** invokeSuspend. */
    public abstract Object q(Object result);

    /** create(value, completion); the library's own throws where a lambda does not override it. */
    public Continuation o(Object value, Continuation completion) {
        return super.create(value, completion);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return q(result);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return o(value, completion);
    }
}
