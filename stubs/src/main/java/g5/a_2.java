package g5;

/**
 * kotlin.jvm.functions.Function0 under its optimised name, whose invoke the optimiser renamed a.
 * Implementors override one of the two; each hands on to the other. It extends the readable alias
 * functions.Action too, so that a value cast to either name fits the other.
 */
public interface a_2 extends Function0, functions.Action {

    default Object a() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return a();
    }
}
