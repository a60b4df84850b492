package u5;

import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * kotlinx.coroutines.flow.SharedFlowImpl under its optimised name, whose tryEmit the optimiser
 * renamed p.
 */
public final class p_2 extends k_2 {

    public p_2(MutableSharedFlow flow) {
        super(flow);
    }

    /** tryEmit(value). */
    public boolean p(Object value) {
        return flow.tryEmit(value);
    }
}
