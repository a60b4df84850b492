package g0;

/**
 * Compose foundation's RoundedCornerShapeKt: a(size) is RoundedCornerShape(size in dp), the field a
 * is CircleShape (corners of half the smaller side).
 */
public final class e_2 {

    public static final q1.l0_2 a = new Rounded(0f, 50);

    private e_2() {
    }

    public static q1.l0_2 a(float size) {
        return new Rounded(size, 0);
    }

    /** A rectangle whose corners are rounded by a size in dp, or by a percent of the smaller side. */
    public static final class Rounded implements q1.l0_2 {

        public final float size;
        public final int percent;

        public Rounded(float size, int percent) {
            this.size = size;
            this.percent = percent;
        }

        @Override
        public q1.i_2 a(long size, g3.m_2 layoutDirection, g3.c_2 density) {
            float width = p1.e_2.width(size);
            float height = p1.e_2.height(size);
            float radius = percent > 0 ? Math.min(width, height) * percent / 100f : density.E(this.size);
            radius = Math.min(radius, Math.min(width, height) / 2f);
            q1.i_2 path = new q1.i_2();
            path.a.addRoundRect(0f, 0f, width, height, radius, radius, android.graphics.Path.Direction.CW);
            return path;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Rounded && ((Rounded) other).size == size && ((Rounded) other).percent == percent;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(size) * 31 + percent;
        }
    }
}
