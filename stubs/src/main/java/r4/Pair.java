package r4;

/**
 * kotlin.Pair under a readable alias; the same class as r4.f_2.
 */
public final class Pair<A, B> extends f_2<A, B> {

    public Pair(A first, B second) {
        super(first, second);
    }
}
