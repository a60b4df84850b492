package w4;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * kotlin.coroutines.EmptyCoroutineContext under its optimised name: d is the library's object.
 */
public final class i_2 {

    public static final EmptyCoroutineContext d = EmptyCoroutineContext.INSTANCE;
}
