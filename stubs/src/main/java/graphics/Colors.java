package graphics;

/**
 * Compose UI's Color statics under a readable alias: withAlpha is copy(alpha).
 */
public final class Colors {

    private Colors() {
    }

    public static long withAlpha(float alpha, long color) {
        return q1.t_2.b(alpha, color);
    }
}
