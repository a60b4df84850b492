package coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption frame for a plan's second step. When resumed it stores the result, sets the top bit
 * of label to mark the resumption, and re-enters runSecond with zero and this frame.
 */
public final class SecondStepContinuation extends ContinuationImpl {
    public final TargetPlan plan;
    
    public int label;
    public Object result;

    public SecondStepContinuation(final TargetPlan plan, final Continuation completion) {
        super(completion);
        this.plan = plan;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.plan.runSecond(0L, this);
    }
}
