package w5;

import kotlinx.coroutines.Dispatchers;

/**
 * kotlinx.coroutines.internal.MainDispatcherLoader under its optimised name.
 */
public final class m_2 {

    /** The loaded main dispatcher (Dispatchers.Main). */
    public static final s5.d_2 a = new s5.d_2(Dispatchers.getMain());
}
