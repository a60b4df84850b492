package g5;

/**
 * kotlin.jvm.functions.Function0 under a readable alias.
 */
public interface Function0 extends kotlin.jvm.functions.Function0 {
}
