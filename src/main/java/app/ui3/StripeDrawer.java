/*
 * Draws a two-stroke check mark in the captured color on a Canvas, placing both strokes by
 * fractions of the canvas width.
 */
package app.ui3;

// Draws a check mark of two lines on a Canvas; the stroke width is `sizeDp`
// converted to pixels.
public final class StripeDrawer implements g5.c_2 {
    public final long color;
    public final float sizeDp;
    /**
     * The arguments arrive as float then long, though the fields are declared long then float.
     */
    public StripeDrawer(float sizeDp, long color) {
        this.sizeDp = sizeDp;
        this.color = color;
    }
    @Override
    public Object g(Object self) {
        s1.e_2 drawScope = (s1.e_2) self;
        h5.j_2.e(drawScope, "$this$Canvas");
        // Vertical coordinates are fractions of this width as well. With width 100, the strokes
        // run from (18,52) to (42,74) and from (42,74) to (84,30), meeting at the shared corner.
        float size = Float.intBitsToFloat((int) (drawScope.d() >> 32));
        float w = drawScope.E(sizeDp);
        long start = ((long) Float.floatToRawIntBits(0.18f * size) << 32)
                | (Float.floatToRawIntBits(0.52f * size) & 0xffffffffL);
        long lt = ((long) Float.floatToRawIntBits(size * 0.42f) << 32)
                | (Float.floatToRawIntBits(size * 0.74f) & 0xffffffffL);
        long j = color;
        s1.e_2.F(drawScope, j, start, lt, w, null, 480);
        long start2 = ((long) Float.floatToRawIntBits(size * 0.42f) << 32)
                | (Float.floatToRawIntBits(size * 0.74f) & 0xffffffffL);
        long lt2 = ((long) Float.floatToRawIntBits(size * 0.84f) << 32)
                | (Float.floatToRawIntBits(size * 0.3f) & 0xffffffffL);
        s1.e_2.F(drawScope, j, start2, lt2, w, null, 480);
        return r4.m_2.a;
    }
}
