package d0;

/**
 * Compose foundation's NestedPrefetchScope: how many nested items to prefetch (a; -1 when not
 * given) and a(index), which asks for one (the stand-in composes every item, so nothing is done).
 */
public class s0_2 {

    public int a = -1;

    public void a(int index) {
    }
}
