package z5;

import kotlinx.coroutines.sync.Semaphore;

/**
 * kotlinx.coroutines.sync.Semaphore under its optimised name, whose release the optimiser renamed
 * b; it hands on to the library semaphore it wraps.
 */
public final class g_2 {

    public final Semaphore semaphore;

    public g_2(Semaphore semaphore) {
        this.semaphore = semaphore;
    }

    /** release. */
    public void b() {
        semaphore.release();
    }
}
