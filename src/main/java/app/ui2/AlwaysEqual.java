package app.ui2;

/**
 * Equal to every other instance of this class; constant hash code.
 */
public final class AlwaysEqual {
    @Override
    public boolean equals(Object other) {
        return other instanceof AlwaysEqual;
    }
    /**
     * A constant hash is consistent with equals, but it puts every instance in one hash bucket.
     */
    @Override
    public int hashCode() { return -5; }
}
