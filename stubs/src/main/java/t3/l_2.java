package t3;

/**
 * AndroidX core's CallbackWithHandler's executor: where a font request's result is delivered.
 */
public interface l_2 extends java.util.concurrent.Executor {
}
