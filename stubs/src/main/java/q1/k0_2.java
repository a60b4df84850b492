package q1;

/**
 * Compose UI's Shadow (androidx.compose.ui.graphics): colour a, offset b_3, blur radius c.
 */
public final class k0_2 {

    /** Shadow.None. */
    public static final k0_2 d = new k0_2(y_2.d(0xFF000000L), 0L, 0f);

    public final long a;
    public final long b_3;
    public final float c;

    public k0_2(long color, long offset, float blurRadius) {
        this.a = color;
        this.b_3 = offset;
        this.c = blurRadius;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof k0_2)) {
            return false;
        }
        k0_2 shadow = (k0_2) other;
        return a == shadow.a && b_3 == shadow.b_3 && c == shadow.c;
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(a) * 31 + Long.hashCode(b_3)) * 31 + Float.hashCode(c);
    }
}
