package function;

/**
 * kotlin.jvm.functions.Function1 under a readable alias.
 */
public interface Accessor extends kotlin.jvm.functions.Function1 {
}
