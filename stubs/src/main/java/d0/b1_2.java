package d0;

/**
 * The continuation a lazy layout's semantic scroll suspends with (its type only).
 */
public interface b1_2 extends kotlin.coroutines.Continuation<Object> {
}
