package u;

/**
 * Compose material3's DividerDefaults: k, the thickness of a divider line, and l, the space above
 * and below it, in dp.
 */
public final class e_2 {

    public static final float k = 1f;
    public static final float l = 8f;

    private e_2() {
    }
}
