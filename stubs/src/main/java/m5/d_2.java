package m5;

import kotlin.ranges.IntProgression;

/**
 * kotlin.ranges.IntProgression under its optimised name: a library progression whose iterator is
 * the m5.c_2 that the code reads.
 */
public class d_2 extends IntProgression {

    public d_2(int first, int last, int step) {
        super(first, last, step);
    }

    /** The same values as a library progression. */
    public static d_2 of(IntProgression progression) {
        return new d_2(progression.getFirst(), progression.getLast(), progression.getStep());
    }

    @Override
    public c_2 iterator() {
        return new c_2(getFirst(), getLast(), getStep());
    }
}
