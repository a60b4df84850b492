package androidx.compose.runtime.snapshots;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function2;

/**
 * Compose runtime stand-in: the base of every state object. A read is handed to the read observer
 * in force (h1.g_2); the composer then adds the reading scope here. A write invalidates the scopes
 * that read the state since its last write and tells the apply observers of h1.p_2 (the hosts that
 * lay it out and draw it).
 */
public abstract class StateObjectImpl {
    private final Set<t0.n1_2> readers = Collections.newSetFromMap(new IdentityHashMap<>());

    protected final void recordRead() {
        h1.g_2.recordRead(this);
    }

    /** Called through the composer's read observer: scope reads this state. */
    public final void addReader(t0.n1_2 scope) {
        synchronized (readers) {
            readers.add(scope);
        }
    }

    protected final void recordWrite() {
        t0.n1_2[] invalid;
        synchronized (readers) {
            invalid = readers.toArray(new t0.n1_2[0]);
            readers.clear();
        }
        for (t0.n1_2 scope : invalid) {
            scope.invalidate();
        }
        List observers = h1.p_2.h;
        if (!observers.isEmpty()) {
            Set<Object> changed = Collections.singleton(this);
            h1.g_2 snapshot = h1.v_2.e();
            for (Object observer : observers) {
                ((Function2) observer).invoke(changed, snapshot);
            }
        }
    }

    /** Snapshot.registerApplyObserver: observer is told (changed states, snapshot) after writes. */
    public static void registerApplyObserver(Function2 observer) {
        synchronized (h1.p_2.c) {
            ArrayList<Object> observers = new ArrayList<>(h1.p_2.h);
            observers.add(observer);
            h1.p_2.h = observers;
        }
    }

    /** Removes observer from the apply observers. */
    public static void unregisterApplyObserver(Function2 observer) {
        synchronized (h1.p_2.c) {
            ArrayList<Object> observers = new ArrayList<>(h1.p_2.h);
            observers.remove(observer);
            h1.p_2.h = observers;
        }
    }
}
