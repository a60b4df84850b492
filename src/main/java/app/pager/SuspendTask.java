/*
 * Two-argument coroutine body that, once started in a CoroutineScope, launches two child jobs
 * there: a SortKey built from the node, coordinates and key, then an e0.g_2 running the node's
 * block. o copies the task with its captured values and binds the scope as receiver, and e runs o
 * and then q on the copy.
 */
package app.pager;

import app.ui.l_2;
import j2.h1_2;
import r4.m_2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import r5.v_2;

public final class SuspendTask extends y4.i_2 implements g5.e_2 {
    public Object receiver;
    public final CachedNode node;
    public final d2.d_2 key;
    public final h1_2 store;
    public final l_2 block;

    public SuspendTask(CachedNode cachedNode, h1_2 coordinates, d2.d_2 key, l_2 block, Continuation continuation) {
        super(2, continuation);
        this.node = cachedNode;
        this.store = coordinates;
        this.key = key;
        this.block = block;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        return ((SuspendTask) o((CoroutineScope) obj, (Continuation) obj2)).q(m_2.a);
    }

    @Override
    public final Continuation o(Object obj, Continuation continuation) {
        d2.d_2 key = this.key;
        l_2 block = this.block;
        SuspendTask suspendTask = new SuspendTask(this.node, this.store, key, block, continuation);
        suspendTask.receiver = obj;
        return suspendTask;
    }

    @Override
    public final Object q(Object obj) {
        m4.a_2.X(obj);
        CoroutineScope scope = (CoroutineScope) this.receiver;
        d2.d_2 key = this.key;
        CachedNode cachedNode = this.node;
        h1_2 coordinates = this.store;
        // The first launch's result is discarded; q returns only what the second launch returns.
        v_2.p(scope, null, new SortKey(cachedNode, coordinates, key, null, 0), 3);
        l_2 block = this.block;
        return v_2.p(scope, null, new e0.g_2(cachedNode, block, null, 1), 3);
    }
}
