/*
 * Holds an attached flag that m sets and starts a coroutine through L that runs a SuspendTask for
 * a given scope and rect source; findCachedResult only yields a rect once m has run.
 */
package app.pager;

import app.ui.l_2;
import h2.u_2;
import j1.o_2;
import j2.h1_2;
import j2.k_2;
import j2.v_2;
import r4.m_2;

public final class CachedNode extends o_2 implements o2.a_2, v_2 {
    public boolean attached;
    public v.h_2 cache;

    /**
     * Returns null unless view.q_3, view.attached and scope.V0().q_3 all hold and scopeReference
     * supplies a rect; otherwise it passes d() of own.l(scope, false) to that rect's i.
     */
    public static final p1.c_2 findCachedResult(CachedNode view, h1_2 scope, d2.d_2 scopeReference) {
        if (view.q_3) {
            if (view.attached) {
                h1_2 own = k_2.u(view);
                if (!scope.V0().q_3) {
                    scope = null;
                }
                if (scope != null) {
                    p1.c_2 rect = (p1.c_2) scopeReference.a();
                    if (rect != null) {
                        return rect.i(own.l(scope, false).d());
                    }
                }
            }
        }
        return null;
    }

    @Override
    public final boolean E0() {
        return false;
    }

    @Override
    public final void m(u_2 node) {
        this.attached = true;
    }

    @Override
    public final Object L(h1_2 scope, d2.d_2 scopeReference, y4.c_2 continuation) {
        l_2 block = new l_2(this, scope, scopeReference, 3);
        SuspendTask task = new SuspendTask(this, scope, scopeReference, block, null);
        Object result = r5.v_2.d(task, continuation);
        // A suspension is passed straight up; otherwise the call has finished and unit is
        // returned.
        if (result == x4.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return m_2.a;
    }
}
