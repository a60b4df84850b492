package s0;

/**
 * Compose foundation's LocalTextSelectionColors (by default s0.j_2.a).
 */
public final class j0_2 {

    public static final t0.t_2<Object> a = new t0.t_2<>(() -> j_2.a);

    private j0_2() {
    }
}
