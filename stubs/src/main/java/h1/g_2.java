package h1;

import kotlin.jvm.functions.Function1;

/**
 * Compose runtime stand-in: Snapshot. Here a snapshot is the read observer in force on a thread:
 * while a composer composes, every state read is handed to it.
 */
public class g_2 {
    static final ThreadLocal<g_2> CURRENT = ThreadLocal.withInitial(() -> new g_2(null));

    public final Function1 readObserver;

    public g_2(Function1 readObserver) {
        this.readObserver = readObserver;
    }

    /** The read observer of this snapshot (getReadObserver). */
    public Function1 e() {
        return readObserver;
    }

    /** Hands a read of state to the observer in force on this thread. */
    public static void recordRead(Object state) {
        Function1 observer = CURRENT.get().readObserver;
        if (observer != null) {
            observer.invoke(state);
        }
    }

    /** Puts observer in force on this thread and gives the snapshot it replaces. */
    public static g_2 enter(Function1 observer) {
        g_2 previous = CURRENT.get();
        CURRENT.set(new g_2(observer));
        return previous;
    }

    public static void restore(g_2 previous) {
        CURRENT.set(previous);
    }
}
