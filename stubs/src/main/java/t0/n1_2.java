package t0;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Compose runtime stand-in: RecomposeScopeImpl, the scope of one restart group. The states read
 * while its group composes invalidate it when written; its composition then calls the block d
 * (set by the group's caller after endRestartGroup) to compose the group again.
 */
public class n1_2 implements ScopeUpdateScope {
    /** The block that composes the group again, called as (composer, changed flags). */
    public Function2 d;
    /** Fields of the optimised scope that the merged runtime internals read. */
    public int e;
    public o.b0_2 f;
    public o.j0_2 g;

    f0_2.Group group;
    p_2 composition;
    boolean invalid;
    boolean forced;
    boolean dead;

    @Override
    public void updateScope(Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> block) {
        d = block;
    }

    /** The block set under any of the scope's names. */
    public Function2 restartBlock() {
        return d;
    }

    /** Marks the scope to be composed again on the main looper. */
    public void invalidate() {
        p_2 owner = composition;
        if (owner != null) {
            owner.invalidate(this);
        }
    }

    public boolean isReleased() {
        return dead;
    }

    /** Leaves the composition: later writes no longer reach it. */
    public void release() {
        dead = true;
    }
}
