package t3;

import java.util.concurrent.Executor;

/**
 * AndroidX core's font request callback executor (the caller's thread or handler).
 */
public interface l_2 extends Executor {
}
