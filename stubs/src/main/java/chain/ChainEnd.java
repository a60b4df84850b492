package chain;

/**
 * kotlinx.collections.immutable stand-in: EndOfChain, the mark after the last key of an ordered
 * set (and before the first of an empty one).
 */
public final class ChainEnd {
    public static final ChainEnd INSTANCE = new ChainEnd();

    private ChainEnd() {
    }
}
