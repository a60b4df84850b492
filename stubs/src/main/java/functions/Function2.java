package functions;

/**
 * kotlin.jvm.functions.Function2 under a readable alias; the same type as g5.Function2.
 */
public interface Function2 extends g5.Function2 {
}
