package d0;

/**
 * Compose foundation's LazyLayoutSemanticState: the viewport size (a), the scroll offset (b), the
 * collection info (c), the content padding (d), scrollToItem (e, suspending) and the largest offset
 * (f).
 */
public interface x0_2 {

    int a();

    float b();

    Object c();

    int d();

    Object e(int index, b1_2 continuation);

    float f();
}
