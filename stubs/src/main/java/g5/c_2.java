package g5;

/**
 * kotlin.jvm.functions.Function1 under its optimised name, whose invoke the optimiser renamed g.
 * Implementors override one of the two; each hands on to the other.
 */
public interface c_2 extends kotlin.jvm.functions.Function1 {

    default Object g(Object p1) {
        return invoke(p1);
    }

    @Override
    default Object invoke(Object p1) {
        return g(p1);
    }
}
