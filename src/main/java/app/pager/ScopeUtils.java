/*
 * Chains a StateNode that wraps the given BringIntoViewChain onto the modifier through c.
 */
package app.pager;

import j1.p_2;

public abstract class ScopeUtils {
    public static final p_2 wrapWith(p_2 modifier, BringIntoViewChain chain) {
        return modifier.c(new StateNode(chain));
    }
}
