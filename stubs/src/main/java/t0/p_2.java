package t0;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;

/**
 * Compose runtime stand-in: CompositionImpl. It composes its content with its composer, on the
 * main thread; a state write that invalidates one of its scopes schedules a recomposition on the
 * main looper, which composes the invalid scopes again, outermost first.
 */
public class p_2 implements m_2 {
    /** Fields of the optimised composition that the merged runtime internals read. */
    public o.j0_2 j;
    public o.j0_2 m;

    final ArrayList<n1_2> pending = new ArrayList<>();
    private final f0_2 composer;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable recompose = this::recompose;
    private boolean scheduled;
    private boolean disposed;

    public p_2(j2.f2 applier) {
        composer = new runtime.Composer(this, applier);
    }

    @Override
    public void setContent(Object content) {
        composer.composeRoot(content);
        recompose();
    }

    @Override
    public void dispose() {
        disposed = true;
        handler.removeCallbacks(recompose);
        composer.disposeAll();
    }

    void invalidate(n1_2 scope) {
        synchronized (pending) {
            if (scope.invalid || scope.dead || disposed) {
                return;
            }
            scope.invalid = true;
            pending.add(scope);
            if (!scheduled) {
                scheduled = true;
                handler.post(recompose);
            }
        }
    }

    /** Composes the invalid scopes again (a few rounds at most; what is left waits for the next). */
    public void recompose() {
        synchronized (pending) {
            scheduled = false;
        }
        for (int round = 0; round < 64 && !disposed; round++) {
            n1_2 scope = nextInvalid();
            if (scope == null) {
                return;
            }
            n1_2 restartable = scope;
            while (restartable.restartBlock() == null) {
                f0_2.Group group = restartable.group.parent;
                while (group != null && group.scope == null) {
                    group = group.parent;
                }
                if (group == null) {
                    break;
                }
                restartable = group.scope;
            }
            if (restartable.restartBlock() != null && !restartable.dead) {
                composer.recomposeScope(restartable);
            }
            synchronized (pending) {
                // A scope its parent no longer reached is not left marked invalid for good.
                if (scope.invalid && !pending.contains(scope)) {
                    scope.invalid = false;
                }
            }
        }
        synchronized (pending) {
            if (!pending.isEmpty() && !scheduled) {
                scheduled = true;
                handler.post(recompose);
            }
        }
    }

    /** Takes the outermost scope that is still invalid and in the composition. */
    private n1_2 nextInvalid() {
        synchronized (pending) {
            n1_2 best = null;
            for (int i = pending.size() - 1; i >= 0; i--) {
                n1_2 scope = pending.get(i);
                if (!scope.invalid || scope.dead) {
                    pending.remove(i);
                } else if (best == null || scope.group.depth < best.group.depth) {
                    best = scope;
                }
            }
            if (best != null) {
                pending.remove(best);
            }
            return best;
        }
    }

    /** Reads of a state in this composition (CompositionImpl.recordReadOf): the composer records them. */
    public void z(Object state) {
        h1.g_2.recordRead(state);
    }
}
