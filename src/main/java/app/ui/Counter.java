package app.ui;

import app.map.Toggle;

/**
 * Whether a link (a Toggle) has an end at the town index. RemoveItemAction drops the links of a
 * town it removes with this test.
 */
public final class Counter implements g5.c_2 {
    public final int index;

    /**
     * The last argument is the optimiser's number of this lambda in its group; this test is the
     * only one there is.
     */
    public Counter(int index, int kind) {
        this.index = index;
    }

    @Override
    public final Object g(Object link) {
        Toggle toggle = (Toggle) link;
        return toggle.x == index || toggle.y == index;
    }
}
