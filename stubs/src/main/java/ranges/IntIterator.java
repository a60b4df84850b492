package ranges;

/**
 * kotlin.ranges.IntProgressionIterator under a readable alias, which the code reads its hasNext as
 * the public field hasNext; it is kept equal to m5.c_2's f after each step.
 */
public final class IntIterator extends m5.c_2 {

    public boolean hasNext;

    public IntIterator(int first, int last, int step) {
        super(first, last, step);
        this.hasNext = f;
    }

    @Override
    public int nextInt() {
        int value = super.nextInt();
        hasNext = f;
        return value;
    }
}
