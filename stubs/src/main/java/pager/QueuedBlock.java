package pager;

/**
 * The launched block that takes over from a job (kind 10): it cancels the job before it and waits
 * for it to end.
 */
public class QueuedBlock implements kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {

    public final kotlinx.coroutines.Job previous;
    public final Object holder;
    public final int kind;

    public QueuedBlock(kotlinx.coroutines.Job previous, Object holder, kotlin.coroutines.Continuation<?> continuation, int kind) {
        this.previous = previous;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        if (previous == null) {
            return kotlin.Unit.INSTANCE;
        }
        return kotlinx.coroutines.JobKt.cancelAndJoin(previous, continuation);
    }
}
