package w;

/**
 * Compose foundation's snapping defaults: a, the speed (dp per second) above which a let-go counts
 * as a fling.
 */
public final class j_2 {

    public static final float a = 400f;

    private j_2() {
    }
}
