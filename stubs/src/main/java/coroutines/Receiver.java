package coroutines;

import kotlin.coroutines.CoroutineContext;

/**
 * kotlin.coroutines.CoroutineContext under a readable alias, whose plus is also called combine.
 */
public interface Receiver extends CoroutineContext {

    default CoroutineContext combine(CoroutineContext context) {
        return plus(context);
    }
}
