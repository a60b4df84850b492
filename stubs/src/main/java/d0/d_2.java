package d0;

/**
 * Compose foundation's prefetch timing: the average time of a kind of work (a) and the time left
 * (b), in nanoseconds; a(kind, average) gives the average to use.
 */
public class d_2 {

    public long a;
    public long b;

    public static long a(Object kind, long average) {
        return average;
    }
}
