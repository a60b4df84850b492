package functions;

/**
 * kotlin.jvm.functions.Function0 under a readable alias.
 */
public interface Action extends kotlin.jvm.functions.Function0 {
}
