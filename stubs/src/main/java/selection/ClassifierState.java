package selection;

/**
 * Compose foundation's text classification state under the alias name: the key of its menu item,
 * the lock of its classifier and the last result (cached, a state).
 */
public class ClassifierState {

    public final Object menuKey = new Object();
    public final kotlinx.coroutines.sync.Mutex mutex = kotlinx.coroutines.sync.MutexKt.Mutex(false);
    public final t0.v0_2 cached = t0.q_2.v(null);
}
