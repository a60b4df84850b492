/*
 * Adds to the given modifier a binding node that pairs a step handler with a target plan that may
 * be null.
 */
package coroutine;

import j1.p_2;

public abstract class BindingHelper {
    public static final p_2 bind(final p_2 modifier, final StepHandler source, final TargetPlan target) {
        return modifier.c(new BindingNode(source, target));
    }
}
