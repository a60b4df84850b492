package c0;

/**
 * Compose foundation's LazyGridItemSpanScope: the scope a span function runs in (a), with the
 * number of columns of a line (b), set by the grid before it asks.
 */
public final class t_2 {

    public static final t_2 a = new t_2();
    public static int b = 1;

    private t_2() {
    }
}
