package q1;

/**
 * Compose UI's AndroidPath (androidx.compose.ui.graphics): a Path over android.graphics.Path a.
 */
public class i_2 {

    public final android.graphics.Path a;

    public i_2() {
        this(new android.graphics.Path());
    }

    public i_2(android.graphics.Path path) {
        this.a = path;
    }

    /** close. */
    public final void c() {
        a.close();
    }

    /** cubicTo. */
    public final void d(float x1, float y1, float x2, float y2, float x3, float y3) {
        a.cubicTo(x1, y1, x2, y2, x3, y3);
    }

    /** lineTo. */
    public final void f(float x, float y) {
        a.lineTo(x, y);
    }

    /** moveTo. */
    public final void g(float x, float y) {
        a.moveTo(x, y);
    }
}
