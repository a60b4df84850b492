package z;

/**
 * Compose foundation's PaddingValues: space in dp at the start a, top b, end c and bottom d of a
 * lazy list's content.
 */
public final class p0_2 {

    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public p0_2(float start, float top, float end, float bottom) {
        this.a = start;
        this.b = top;
        this.c = end;
        this.d = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof p0_2)) {
            return false;
        }
        p0_2 values = (p0_2) other;
        return values.a == a && values.b == b && values.c == c && values.d == d;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(a) * 31 + Float.hashCode(b)) * 31 + Float.hashCode(c)) * 31 + Float.hashCode(d);
    }
}
