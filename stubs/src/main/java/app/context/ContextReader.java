package app.context;

import kotlin.coroutines.CoroutineContext;

/**
 * Library internal under an app name (TaskRunner kind 18): reads the job of a coroutine context
 * (null when it has none).
 */
public final class ContextReader {

    private ContextReader() {
    }

    public static Object read(CoroutineContext context) {
        return context.get(kotlinx.coroutines.Job.Key);
    }
}
