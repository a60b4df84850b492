package g5;

/**
 * kotlin.jvm.functions.Function2 under a readable alias. It takes Object type arguments, as the
 * library's SuspendLambda does, so that suspend lambdas can implement it.
 */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
