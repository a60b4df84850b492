package d0;

/**
 * Compose foundation's prefetch request as the code runs it: whether it is done (q); j starts it,
 * i does its work for an item (n) before a deadline and tells whether work is left (the stand-in
 * composes every item, so none is); o is the kind of work whose time is averaged.
 */
public class h1_2 {

    public boolean q;
    public Object o;
    public Object n;

    public void j() {
    }

    public boolean i(Object item, long deadlineNanos) {
        return false;
    }
}
