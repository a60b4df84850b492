package tasks;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the job that runs now in currentJob, empty when none; a new job takes the slot over from
 * the one before it (see AssetLoader kind 1).
 */
public final class JobHolder {
    public final AtomicReference currentJob = new AtomicReference(null);
}
