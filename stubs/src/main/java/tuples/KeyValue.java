package tuples;

/**
 * kotlin.Pair under a readable alias; the same class as r4.f_2.
 */
public final class KeyValue<A, B> extends r4.f_2<A, B> {

    public KeyValue(A first, B second) {
        super(first, second);
    }
}
