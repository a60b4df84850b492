package app.ui3;

// Lambdas over one captured float. Two kinds:
//   0 → draws a progress ring on a Canvas: a filled background circle, a
//       faint full track and an arc whose sweep is the value clamped to 0..1
//   1 → graphicsLayer block that uses the value as scaleX and scaleY
public final class ProgressRingDrawer implements g5.c_2 {
    public final float progress;
    public final int kind;
    public ProgressRingDrawer(float sender, int state) {
        this.kind = state;
        this.progress = sender;
    }
    @Override
    public Object g(Object receiver) {
        switch (kind) {
            case 0:
                s1.e_2 drawScope = (s1.e_2) receiver;
                h5.j_2.e(drawScope, "$this$Canvas");
                // The stroke width is 3.5 dp in pixels, and the same value sets the inset below.
                float dp = drawScope.E(3.5f);
                s1.e_2.u(drawScope, q1.y_2.c(-3555681),
                        0f, 0L, null, 126);
                // Insetting by half the stroke keeps the stroke inside the canvas. At 2 px per dp
                // the stroke is 7 px, the inset 3.5 px, and the arc box is the canvas minus 7 px
                // on each axis.
                float inset = dp / 2;
                // Packs x into the high 32 bits and y into the low 32 bits as raw float bits, the
                // same layout d() is unpacked from below.
                long topLeft = ((long) Float.floatToRawIntBits(inset) << 32)
                        | (Float.floatToRawIntBits(inset) & 0xffffffffL);
                float w = Float.intBitsToFloat((int) (drawScope.d() >> 32)) - dp;
                float h = Float.intBitsToFloat((int) (drawScope.d() & 0xffffffffL)) - dp;
                long size = ((long) Float.floatToRawIntBits(w) << 32)
                        | (Float.floatToRawIntBits(h) & 0xffffffffL);
                s1.e_2.r(drawScope, q1.t_2.b(0.18f,
                                q1.y_2.c(-10727108)),
                        0f, 360.0f, false, topLeft, size,
                        new s1.h_2(dp, 0f, 0, 0, null, 30), 832);
                // The arc starts at -90° and sweeps clamped progress × 360°, so 0.25 gives 90°.
                // Values outside 0..1 never draw past a full or empty ring.
                s1.e_2.r(drawScope, q1.t_2.b(0.85f,
                                q1.y_2.c(-10727108)),
                        -90.0f, m1.f_2.r(progress, 0f, 1f) * 360.0f,
                        false, topLeft, size,
                        new s1.h_2(dp, 0f, 1, 0, null, 26), 832);
                return r4.m_2.a;
            default:
                q1.i0_2 layer = (q1.i0_2) receiver;
                h5.j_2.e(layer, "$this$graphicsLayer");
                float value = progress;
                // The same value goes to both axes, so scaling stays uniform.
                layer.i(value);
                layer.j(value);
                return r4.m_2.a;
        }
    }
}
