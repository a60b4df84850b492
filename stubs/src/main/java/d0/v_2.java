package d0;

/**
 * Compose foundation's LazyLayoutAnimateScrollScope: the item count (a), the last visible item
 * index (b), whether items are visible (c), the visible line count (d) and the first visible item
 * index (e).
 */
public interface v_2 {

    int a();

    int b();

    boolean c();

    int d();

    int e();
}
