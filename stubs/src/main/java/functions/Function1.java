package functions;

/**
 * kotlin.jvm.functions.Function1 under a readable alias; its implementors are also used under the
 * names function.Accessor and functions.Accessor.
 */
public interface Function1 extends Accessor, function.Accessor {
}
