package coroutine;

import g3.q_2;

import kotlin.coroutines.Continuation;

/**
 * Compose UI's NestedScrollDispatcher: owner is the node it is bound to, next the parent last
 * known for it, tracker and trackedHolder give the scope of its flings. runFirst (post-fling) and
 * runSecond (pre-fling) hand a fling on to the parent; with no parent nothing is consumed.
 */
public final class TargetPlan {
    public BindingElement owner;
    public StepHandler next;
    public NodeCallback tracker;
    public kotlinx.coroutines.CoroutineScope trackedHolder;

    /** The nearest BindingElement above an attached owner in its node chain, else next. */
    private StepHandler parent() {
        if (owner != null && owner.q_3) {
            for (j1.o_2 node = owner.h; node != null; node = node.h) {
                if (node instanceof BindingElement) {
                    return (BindingElement) node;
                }
            }
        }
        return next;
    }

    public final Object runFirst(long consumed, long available, Continuation continuation) {
        final StepHandler parent = parent();
        return parent != null ? parent.onTail(consumed, available, continuation) : new q_2(0L);
    }

    public final Object runSecond(long available, Continuation continuation) {
        final StepHandler parent = parent();
        return parent != null ? parent.onSuspend(available, continuation) : new q_2(0L);
    }
}
