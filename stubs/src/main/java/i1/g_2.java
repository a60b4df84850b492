package i1;

/**
 * Compose runtime stand-in: the holder of a tooling composition local (none unless provided).
 */
public final class g_2 {
    public static final t0.k2_2<Object> a = new t0.k2_2<>(() -> null);

    private g_2() {
    }
}
