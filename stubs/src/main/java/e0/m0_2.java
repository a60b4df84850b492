package e0;

/**
 * Compose foundation's PagerDefaults: a, how far (dp) a page must be dragged to settle on the next
 * one without a fling.
 */
public final class m0_2 {

    public static final float a = 56f;

    private m0_2() {
    }
}
