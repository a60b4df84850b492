package y5;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * kotlinx.coroutines.scheduling.DefaultIoScheduler under its optimised name.
 */
public final class d_2 {

    /** Dispatchers.IO. */
    public static final CoroutineDispatcher f = Dispatchers.getIO();
}
