package s0;

/**
 * The callback that ends a text selection, under the alias name (a Function1, given null).
 */
public interface ScrollState extends kotlin.jvm.functions.Function1<Object, Object> {
}
