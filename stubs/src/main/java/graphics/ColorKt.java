package graphics;

/**
 * Compose UI's Color statics under a readable alias: copy(alpha).
 */
public final class ColorKt {

    private ColorKt() {
    }

    public static long copy(float alpha, long color) {
        return q1.t_2.b(alpha, color);
    }
}
