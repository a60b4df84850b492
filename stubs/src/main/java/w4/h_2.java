package w4;

import kotlin.coroutines.CoroutineContext;

/**
 * kotlin.coroutines.CoroutineContext under its optimised name.
 */
public interface h_2 extends CoroutineContext {
}
