package coroutine;

import j1.o_2;

import kotlin.coroutines.Continuation;

/**
 * Compose UI's NestedScrollNode, made by a BindingNode: effect is the connection it was given,
 * session the dispatcher bound to it (a fresh one when none was given), pointerInputHandlers the
 * parent it last found. Flings that reach it go to effect.
 */
public final class BindingElement extends o_2 implements StepHandler {
    public StepHandler effect;
    public TargetPlan session;
    public StepHandler pointerInputHandlers;

    public BindingElement(final StepHandler effect, final TargetPlan session) {
        this.effect = effect;
        this.session = session != null ? session : new TargetPlan();
    }

    @Override
    public final Object onSuspend(final long available, final Continuation continuation) {
        return this.effect.onSuspend(available, continuation);
    }

    @Override
    public final Object onTail(final long consumed, final long available, final Continuation continuation) {
        return this.effect.onTail(consumed, available, continuation);
    }
}
