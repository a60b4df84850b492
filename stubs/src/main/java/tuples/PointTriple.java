package tuples;

import java.io.Serializable;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

/**
 * kotlin.Triple under a readable alias, with its values as the public fields first, second and
 * third (the library's Triple is final and keeps its fields private).
 */
public final class PointTriple implements Serializable {

    public final Object first;

    public final Object second;

    public final Object third;

    public PointTriple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /** The library's Triple of the same values. */
    public Triple toTriple() {
        return new Triple(first, second, third);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PointTriple && Intrinsics.areEqual(first, ((PointTriple) other).first)
                && Intrinsics.areEqual(second, ((PointTriple) other).second) && Intrinsics.areEqual(third, ((PointTriple) other).third);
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
