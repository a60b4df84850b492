package q1;

/**
 * Compose UI's SolidColor (androidx.compose.ui.graphics): a brush of one colour a.
 */
public class n0_2 extends p_2 {

    public final long a;

    public n0_2(long color) {
        this.a = color;
    }

    @Override
    public void applyTo(long size, android.graphics.Paint paint, float alpha) {
        paint.setShader(null);
        paint.setColor(y_2.t(alpha >= 1f ? a : t_2.b(t_2.d(a) * alpha, a)));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof n0_2 && ((n0_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
