package u5;

import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * kotlinx.coroutines.flow.MutableSharedFlow under its optimised name: holds the library flow it
 * hands on to.
 */
public abstract class k_2 {

    public final MutableSharedFlow flow;

    protected k_2(MutableSharedFlow flow) {
        this.flow = flow;
    }
}
