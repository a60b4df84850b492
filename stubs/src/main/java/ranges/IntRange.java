package ranges;

/**
 * kotlin.ranges.IntRange under a readable alias, whose iterator is a ranges.IntIterator.
 */
public final class IntRange extends m5.b_2 {

    public IntRange(int first, int last) {
        super(first, last);
    }

    @Override
    public IntIterator iterator() {
        return new IntIterator(getFirst(), getLast(), getStep());
    }
}
