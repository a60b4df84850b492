package c0;

/**
 * Compose foundation's GridCells.Fixed as the code makes it: five columns.
 */
public final class a_2 {

    public final int count = 5;

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2;
    }

    @Override
    public int hashCode() {
        return -count;
    }
}
