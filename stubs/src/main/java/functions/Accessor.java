package functions;

/**
 * kotlin.jvm.functions.Function1 under a readable alias, whose invoke is also called get.
 */
public interface Accessor extends kotlin.jvm.functions.Function1 {

    default Object get(Object p1) {
        return invoke(p1);
    }
}
