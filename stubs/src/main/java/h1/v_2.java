package h1;

import kotlin.jvm.functions.Function1;

/**
 * Compose runtime stand-in: Snapshot.Companion, as used to read state without observing it.
 */
public final class v_2 {
    private v_2() {
    }

    /** The current snapshot of this thread. */
    public static g_2 e() {
        return g_2.CURRENT.get();
    }

    /** Makes a snapshot without read observer current and gives the one it replaces. */
    public static g_2 h(g_2 snapshot) {
        return g_2.enter(null);
    }

    /** Restores previous after h. */
    public static void k(g_2 snapshot, g_2 previous, Function1 readObserver) {
        g_2.restore(previous);
    }
}
