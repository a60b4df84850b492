package z5;

import kotlinx.coroutines.sync.Mutex;

/**
 * kotlinx.coroutines.sync.Mutex under its optimised name: holds the library mutex it hands on to.
 */
public abstract class b_2 {

    public final Mutex mutex;

    protected b_2(Mutex mutex) {
        this.mutex = mutex;
    }
}
