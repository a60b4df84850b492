package v;

/**
 * Compose foundation's DragGestureDetectorKt: a is the touch slop in dp (how far a pointer moves
 * before a drag or scroll starts).
 */
public final class d0_2 {

    public static final float a = 8f;

    private d0_2() {
    }

    /** The touch slop in pixels. */
    public static float touchSlop(g3.c_2 density) {
        return density.E(a);
    }
}
