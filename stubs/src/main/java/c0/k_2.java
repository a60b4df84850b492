package c0;

/**
 * Compose foundation's LazyItemScope (and LazyGridItemScope): the scope an item's content runs in
 * (a).
 */
public final class k_2 extends b0.c_2 {

    public static final k_2 a = new k_2();

    private k_2() {
    }
}
