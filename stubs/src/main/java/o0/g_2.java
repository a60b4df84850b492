package o0;

/**
 * A CompositionLocal of Compose material3 (nothing provided by default).
 */
public final class g_2 {

    public static final t0.t_2<Object> a = new t0.t_2<>(() -> null);

    private g_2() {
    }
}
