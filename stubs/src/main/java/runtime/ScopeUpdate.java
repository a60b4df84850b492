package runtime;

import kotlin.jvm.functions.Function2;

/**
 * Compose runtime stand-in: the restart scope under a readable alias; block is the restart block.
 */
public class ScopeUpdate extends t0.n1_2 {
    public Function2 block;

    @Override
    public Function2 restartBlock() {
        return block != null ? block : d;
    }

    /** Leaves the composition (RecomposeScopeImpl.release). */
    public void forget() {
        release();
    }
}
