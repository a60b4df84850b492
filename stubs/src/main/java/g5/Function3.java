package g5;

/**
 * kotlin.jvm.functions.Function3 under a readable alias.
 */
public interface Function3 extends kotlin.jvm.functions.Function3 {
}
