package r4;

import java.io.Serializable;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

/**
 * kotlin.Triple under its optimised name, with first, second and third as the public fields d, e
 * and f (the library's Triple is final and keeps its fields private).
 */
public final class k_2 implements Serializable {

    public final Object d;

    public final Object e;

    public final Object f;

    public k_2(Object first, Object second, Object third) {
        this.d = first;
        this.e = second;
        this.f = third;
    }

    /** The library's Triple of the same values. */
    public Triple toTriple() {
        return new Triple(d, e, f);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k_2 && Intrinsics.areEqual(d, ((k_2) other).d)
                && Intrinsics.areEqual(e, ((k_2) other).e) && Intrinsics.areEqual(f, ((k_2) other).f);
    }

    @Override
    public int hashCode() {
        return toTriple().hashCode();
    }

    @Override
    public String toString() {
        return toTriple().toString();
    }
}
