package t;

/**
 * Compose foundation's LocalIndication (by default t.z_2.a).
 */
public final class l0_2 {

    public static final t0.t_2<Object> a = new t0.t_2<>(() -> z_2.a);

    private l0_2() {
    }
}
