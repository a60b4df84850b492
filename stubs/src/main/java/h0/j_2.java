package h0;

/**
 * A CompositionLocal of Compose foundation text (a static one; nothing provided by default).
 */
public final class j_2 {

    public static final t0.k2_2<Object> a = new t0.k2_2<>(() -> null);

    private j_2() {
    }
}
