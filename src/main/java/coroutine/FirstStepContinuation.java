/*
 * Resumption frame for a plan's first step. When resumed it keeps the result, sets the label's top
 * bit so the callee can tell this frame is a resumption, and re-enters runFirst with zero
 * arguments.
 */
package coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstStepContinuation extends ContinuationImpl {
    public final TargetPlan plan;
    
    public int label;
    public Object result;

    public FirstStepContinuation(TargetPlan plan, Continuation completion) {
        super(completion);
        this.plan = plan;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.plan.runFirst(0L, 0L, this);
    }
}
