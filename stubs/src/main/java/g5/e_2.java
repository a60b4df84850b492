package g5;

import kotlin.jvm.functions.Function2;

/**
 * kotlin.jvm.functions.Function2 under its optimised name, whose invoke the optimiser renamed e.
 * Implementors override one of the two; each hands on to the other.
 */
public interface e_2 extends Function2<Object, Object, Object> {

    default Object e(Object p1, Object p2) {
        return invoke(p1, p2);
    }

    @Override
    default Object invoke(Object p1, Object p2) {
        return e(p1, p2);
    }
}
