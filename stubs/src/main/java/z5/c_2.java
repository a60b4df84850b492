package z5;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.sync.MutexKt;

/**
 * kotlinx.coroutines.sync.MutexImpl under its optimised name: g updates its owner field, and its
 * unlock, renamed f, hands on to the library mutex.
 */
public final class c_2 extends b_2 {

    /** The updater of the owner field. */
    public static final AtomicReferenceFieldUpdater g = AtomicReferenceFieldUpdater.newUpdater(c_2.class, Object.class, "owner");

    public volatile Object owner;

    public c_2(boolean locked) {
        super(MutexKt.Mutex(locked));
    }

    /** unlock(owner). */
    public void f(Object owner) {
        mutex.unlock(owner);
    }
}
