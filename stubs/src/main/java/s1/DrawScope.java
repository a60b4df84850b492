package s1;

/**
 * Compose UI's DrawScope under a readable alias.
 */
public interface DrawScope extends e_2 {

    default long getSize() {
        return d();
    }

    default DrawContext getDrawContext() {
        return J();
    }

    static void drawPath(e_2 scope, q1.i_2 path, long color, d_2 style, int mask) {
        e_2.g(scope, path, color, style, mask);
    }

    static void drawCircle(e_2 scope, long color, float radius, long center, d_2 style, int mask) {
        e_2.u(scope, color, radius, center, style, mask);
    }

    static void drawLine(e_2 scope, long color, long start, long end, float strokeWidth, q1.j_2 pathEffect, int mask) {
        e_2.F(scope, color, start, end, strokeWidth, pathEffect, mask);
    }
}
