package q1;

/**
 * Compose UI's Path under a readable alias.
 */
public final class Path extends i_2 {

    public final void moveTo(float x, float y) {
        g(x, y);
    }

    public final void lineTo(float x, float y) {
        f(x, y);
    }

    public final void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        d(x1, y1, x2, y2, x3, y3);
    }

    public final void close() {
        c();
    }
}
