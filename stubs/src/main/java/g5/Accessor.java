package g5;

/**
 * kotlin.jvm.functions.Function1 under a readable alias; g5.c_2 is the same type under its
 * optimised name and extends it.
 */
public interface Accessor extends Function1 {
}
