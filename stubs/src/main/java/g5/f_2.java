package g5;

/**
 * kotlin.jvm.functions.Function3 under its optimised name, whose invoke the optimiser renamed d.
 * Implementors override one of the two; each hands on to the other.
 */
public interface f_2 extends kotlin.jvm.functions.Function3 {

    default Object d(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return d(p1, p2, p3);
    }
}
