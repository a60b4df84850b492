package app.ui2;

/**
 * An item of the lazy grid's last layout (LazyGridMeasuredItem): its index a, its size n (an
 * IntSize, g3.l_2 packed), and its line and column.
 */
public final class PeopleCard {

    public final int a;
    public final long n;
    public final int line;
    public final int column;

    public PeopleCard(int index, long size, int line, int column) {
        this.a = index;
        this.n = size;
        this.line = line;
        this.column = column;
    }
}
