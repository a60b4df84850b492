package g5;

import kotlin.jvm.functions.Function4;

/**
 * kotlin.jvm.functions.Function4 under its optimised name, whose invoke the optimiser renamed n.
 * Implementors override one of the two; each hands on to the other.
 */
public interface g_2 extends Function4 {

    default Object n(Object p1, Object p2, Object p3, Object p4) {
        return invoke(p1, p2, p3, p4);
    }

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return n(p1, p2, p3, p4);
    }
}
