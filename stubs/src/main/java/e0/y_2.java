package e0;

/**
 * Compose foundation's PagerScope: the scope each page's content runs in (a).
 */
public final class y_2 {

    public static final y_2 a = new y_2();

    private y_2() {
    }
}
