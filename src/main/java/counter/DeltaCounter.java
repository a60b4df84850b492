/*
 * Mutable holder of one int count. Equality, hash and text all depend on count alone, so changing
 * count changes all three; a count of 5 prints as DeltaCounter(count=5).
 */
package counter;

import app.compose.MathAndUtil;

public final class DeltaCounter {
    public int count;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeltaCounter)) {
            return false;
        }
        DeltaCounter d = (DeltaCounter) other;
        if (count != d.count) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(count);
    }

    @Override
    public final String toString() {
        return MathAndUtil.appendIntChar(new StringBuilder("DeltaCounter(count="), count, ')');
    }

}
