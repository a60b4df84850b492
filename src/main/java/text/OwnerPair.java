/*
 * Pair of a value and its owner, both final fields set only by the constructor.
 */
package text;

import androidx.lifecycle.a0_2;

import t0.e1_2;

public final class OwnerPair {
    public final e1_2 value;
    public final a0_2 owner;

    public OwnerPair(final e1_2 value, final a0_2 owner) {
        this.value = value;
        this.owner = owner;
    }
}
