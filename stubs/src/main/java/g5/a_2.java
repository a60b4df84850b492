package g5;

/**
 * kotlin.jvm.functions.Function0 under its optimised name, whose invoke the optimiser renamed a.
 * Implementors override one of the two; each hands on to the other.
 */
public interface a_2 extends kotlin.jvm.functions.Function0 {

    default Object a() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return a();
    }
}
