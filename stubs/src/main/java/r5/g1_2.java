package r5;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

/**
 * kotlinx.coroutines.Job under its optimised name: the job a launch returns, whose cancel the
 * optimiser renamed a.
 */
public final class g1_2 {

    public final Job job;

    public g1_2(Job job) {
        this.job = job;
    }

    /** cancel(cause). */
    public void a(CancellationException cause) {
        job.cancel(cause);
    }
}
