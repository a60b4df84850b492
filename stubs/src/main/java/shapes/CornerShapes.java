package shapes;

/**
 * Compose foundation's RoundedCornerShapeKt under the alias name: rounded(size dp).
 */
public final class CornerShapes {

    private CornerShapes() {
    }

    public static q1.l0_2 rounded(float size) {
        return g0.e_2.a(size);
    }
}
