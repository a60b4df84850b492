package i1;

/**
 * Compose runtime stand-in: LocalInspectionTables' holder (none unless provided).
 */
public final class e_2 {
    public static final t0.k2_2<Object> a = new t0.k2_2<>(() -> null);

    private e_2() {
    }
}
