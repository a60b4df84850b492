package s1;

/**
 * Compose UI's Stroke (androidx.compose.ui.graphics.drawscope): width b_3, miter c, cap d (0 butt,
 * 1 round, 2 square), join e (0 miter, 1 round, 2 bevel), path effect f.
 */
public final class h_2 extends d_2 {

    public final float b_3;
    public final float c;
    public final int d;
    public final int e;
    public final q1.j_2 f;

    /** The stroke, with the defaults of the bits set in mask (miter 4, butt cap, miter join). */
    public h_2(float width, float miter, int cap, int join, q1.j_2 pathEffect, int mask) {
        this.b_3 = (mask & 1) != 0 ? 0f : width;
        this.c = (mask & 2) != 0 ? 4f : miter;
        this.d = (mask & 4) != 0 ? 0 : cap;
        this.e = (mask & 8) != 0 ? 0 : join;
        this.f = (mask & 16) != 0 ? null : pathEffect;
    }

    @Override
    public void applyTo(android.graphics.Paint paint) {
        q1.g_2 compose = new q1.g_2(paint);
        compose.m(1);
        compose.l(b_3);
        paint.setStrokeMiter(c);
        compose.j(d);
        compose.k(e);
        compose.h(f);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof h_2)) {
            return false;
        }
        h_2 stroke = (h_2) other;
        return b_3 == stroke.b_3 && c == stroke.c && d == stroke.d && e == stroke.e && java.util.Objects.equals(f, stroke.f);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(b_3, c, d, e, f);
    }
}
