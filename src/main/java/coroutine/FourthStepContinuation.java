/*
 * Resumption frame for a binding element's onSuspend. When resumed it stores the result, sets the
 * top bit of label to mark the resumption, and calls onSuspend again with this frame and a zero
 * count.
 */
package coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FourthStepContinuation extends ContinuationImpl {
    public final BindingElement element;
    
    public int label;
    public Object result;
    public long spilled;

    public FourthStepContinuation(BindingElement v, Continuation completion) {
        super(completion);
        this.element = v;
    }
    
    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return this.element.onSuspend(0L, this);
    }
}
