package c0;

/**
 * Compose foundation's GridItemSpan: how many columns an item takes (a, packed as a long).
 */
public final class b_2 {

    public final long a;

    public b_2(long packedValue) {
        this.a = packedValue;
    }
}
