package m5;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgressionIterator;

/**
 * kotlin.ranges.IntProgressionIterator under its optimised name. The code reads its hasNext as the
 * public field f, so each step hands on to a library iterator and copies its hasNext into f.
 */
public class c_2 extends IntIterator {

    private final IntProgressionIterator iterator;

    public boolean f;

    public c_2(int first, int last, int step) {
        this.iterator = new IntProgressionIterator(first, last, step);
        this.f = iterator.hasNext();
    }

    @Override
    public boolean hasNext() {
        return f;
    }

    @Override
    public int nextInt() {
        int value = iterator.nextInt();
        f = iterator.hasNext();
        return value;
    }
}
