package t0;

/**
 * Compose runtime stand-in: updateChangedFlags under a readable holder in the optimised package.
 */
public final class ComposeNodes {
    private ComposeNodes() {
    }

    public static int updateChangedFlags(int flags) {
        return q_2.D(flags);
    }
}
