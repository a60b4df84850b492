package g5;

/**
 * kotlin.jvm.functions.Function1 under a readable alias.
 */
public interface Function1 extends kotlin.jvm.functions.Function1 {
}
