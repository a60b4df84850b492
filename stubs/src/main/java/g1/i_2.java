package g1;

/**
 * Compose runtime stand-in: LocalSaveableStateRegistry's holder; no registry unless one is
 * provided.
 */
public final class i_2 {
    public static final t0.k2_2<g_2> a = new t0.k2_2<>(() -> null);

    private i_2() {
    }
}
