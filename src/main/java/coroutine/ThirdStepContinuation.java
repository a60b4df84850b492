package coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption frame for a binding element's onTail. When resumed it stores the result, sets the top
 * bit of label to mark the resumption, and calls onTail again with two zeros and this frame; the
 * two long fields are not set here.
 */
public final class ThirdStepContinuation extends ContinuationImpl {
    public final BindingElement element;
    
    public int label;
    public Object result;
    public long spilledFirst;
    public long spilledSecond;

    public ThirdStepContinuation(final BindingElement element, final Continuation completion) {
        super(completion);
        this.element = element;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.element.onTail(0L, 0L, this);
    }
}
