package r4;

import java.io.Serializable;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * kotlin.Pair under its optimised name, with first and second as the public fields d and e (the
 * library's Pair is final and keeps its fields private).
 */
public class f_2<A, B> implements Serializable {

    public final A d;

    public final B e;

    public f_2(A first, B second) {
        this.d = first;
        this.e = second;
    }

    /** component1. */
    public final A a() {
        return d;
    }

    /** component2. */
    public final B b() {
        return e;
    }

    /** The library's Pair of the same values. */
    public final Pair<A, B> toPair() {
        return new Pair<>(d, e);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && Intrinsics.areEqual(d, ((f_2) other).d) && Intrinsics.areEqual(e, ((f_2) other).e);
    }

    @Override
    public int hashCode() {
        return toPair().hashCode();
    }

    @Override
    public String toString() {
        return toPair().toString();
    }
}
