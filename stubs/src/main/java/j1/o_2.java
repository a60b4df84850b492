package j1;

/**
 * Compose UI's Modifier.Node: the live part of a modifier element on a layout node. d is the node
 * itself, f its kinds, g the kinds of it and its children, h its parent and i its child in the
 * chain, k the coordinator it draws and measures in, q_3 whether it is attached. H0 is onAttach, I0
 * onDetach, E0 shouldAutoInvalidate and D0 its coroutine scope, cancelled on detach.
 */
public abstract class o_2 {

    public o_2 d = this;
    public int f;
    public int g;
    public o_2 h;
    public o_2 i;
    public j2.h1_2 k;
    public boolean q_3;
    /** The layout node the node lives on. */
    public j2.g0_2 layoutNode;
    private kotlinx.coroutines.CoroutineScope scope;

    /** onAttach. */
    public void H0() {
    }

    /** onDetach. */
    public void I0() {
    }

    /** shouldAutoInvalidate. */
    public boolean E0() {
        return true;
    }

    /** coroutineScope: lives while the node is attached, on the main thread. */
    public final kotlinx.coroutines.CoroutineScope D0() {
        if (scope == null) {
            scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                    kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getMain().getImmediate()));
        }
        return scope;
    }

    public final void attach(j2.g0_2 node) {
        layoutNode = node;
        if (!q_3) {
            q_3 = true;
            H0();
        }
    }

    public final void detach() {
        if (q_3) {
            I0();
            q_3 = false;
            if (scope != null) {
                kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
                scope = null;
            }
        }
    }

    /** Asks for a new measure and draw of the layout node. */
    public final void invalidate() {
        if (layoutNode != null) {
            layoutNode.requestRemeasure();
        }
    }
}
