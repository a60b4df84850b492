package coroutines;

import kotlin.coroutines.CoroutineContext;

/**
 * kotlin.coroutines.CoroutineContext.Element under a readable alias.
 */
public interface Message extends CoroutineContext.Element {
}
