/*
 * Runs one of five receiver blocks chosen by kind, each using the captured long. Kinds 0 and 1
 * pack a point or size into a long, x in the high 32 bits and y in the low 32, and read the canvas
 * width from the high half of d(). Kind 2 returns a cached drawing, kind 3 writes one semantics
 * entry, and the default feeds the long to a stored block and hands the result on.
 */
package app.ui3;

// Lambdas over one captured long (a color in kinds 0-3). The kinds:
//   0 → left-pointing arrow of three lines on a Canvas
//   1 → half-filled disc inside a ring on an Icon
//   2 → cached circle drawing tinted with a color filter
//   3 → cursor handle semantics
//   other → resumes the awaiter's continuation with its block applied to the value
public final class IconPainter implements g5.c_2 {
    public final long color;
    public final int kind;
    /**
     * The first argument is the kind and the second is the captured long, whatever the parameter
     * names suggest.
     */
    public IconPainter(int color, long count) {
        this.kind = color;
        this.color = count;
    }
    @Override
    public Object g(Object receiver) {
        int variant = kind;
        long col = color;
        switch (variant) {
            case 0:
                s1.e_2 canvas = (s1.e_2) receiver;
                h5.j_2.e(canvas, "$this$Canvas");
                float px = canvas.E((float) 2.6);
                // The vertical coordinates are fractions of this width too. With width 100, the
                // shaft runs from (8,50) to (95,50), and the two head strokes run from (8,50) to
                // (42,14) and to (42,86).
                float width = Float.intBitsToFloat((int) (canvas.d() >> 32));
                long topLeft = ((long) Float.floatToRawIntBits(width * 0.08f) << 32)
                        | (Float.floatToRawIntBits(width / 2) & 0xffffffffL);
                long end = ((long) Float.floatToRawIntBits(width * 0.95f) << 32)
                        | (Float.floatToRawIntBits(width / 2) & 0xffffffffL);
                s1.e_2.F(canvas, col, topLeft, end, px, null, 480);
                long start = ((long) Float.floatToRawIntBits(width * 0.08f) << 32)
                        | (Float.floatToRawIntBits(width / 2) & 0xffffffffL);
                long end2 = ((long) Float.floatToRawIntBits(width * 0.42f) << 32)
                        | (Float.floatToRawIntBits(width * 0.14f) & 0xffffffffL);
                s1.e_2.F(canvas, col, start, end2, px, null, 480);
                long start2 = ((long) Float.floatToRawIntBits(width * 0.08f) << 32)
                        | (Float.floatToRawIntBits(width / 2) & 0xffffffffL);
                long end3 = ((long) Float.floatToRawIntBits(width * 0.42f) << 32)
                        | (Float.floatToRawIntBits(width * 0.86f) & 0xffffffffL);
                s1.e_2.F(canvas, col, start2, end3, px, null, 480);
                return r4.m_2.a;
            case 1:
                s1.e_2 icon = (s1.e_2) receiver;
                h5.j_2.e(icon, "$this$Icon");
                float width2 = Float.intBitsToFloat((int) (icon.d() >> 32));
                // With width 100, tile is 38, so the arc box starts at (12,12) and is 76 square.
                // The ring gets radius 38-3.5=34.5 and stroke 7, which puts its outer edge at 38,
                // level with the filled half.
                float tile = width2 * 0.38f;
                long center = ((long) Float.floatToRawIntBits(width2 / 2) << 32)
                        | (Float.floatToRawIntBits(width2 / 2) & 0xffffffffL);
                long arcTopLeft = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (center >> 32)) - tile) << 32)
                        | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (center & 0xffffffffL)) - tile) & 0xffffffffL);
                long arcSize = ((long) Float.floatToRawIntBits(2 * tile) << 32)
                        | (Float.floatToRawIntBits(2 * tile) & 0xffffffffL);
                // A start of 90 and a sweep of 180, with the flag true, fill half of the disc.
                s1.e_2.r(icon, col, 90.0f, 180.0f, true,
                        arcTopLeft, arcSize, null, 960);
                long center2 = ((long) Float.floatToRawIntBits(width2 / 2) << 32)
                        | (Float.floatToRawIntBits(width2 / 2) & 0xffffffffL);
                s1.e_2.u(icon, col, tile - 0.035f * width2,
                        center2, new s1.h_2(width2 * 0.07f, 0f, 0, 0, null, 30), 104);
                return r4.m_2.a;
            case 2:
                n1.c_2 cacheScope = (n1.c_2) receiver;
                // Half the width of the cache scope's size is the radius used for both the brush
                // and the drawing.
                float radius = Float.intBitsToFloat((int) (cacheScope.d.d() >> 32)) / 2.0f;
                q1.f_2 brush = m1.f_2.C(cacheScope, radius);
                q1.m_2 colorFilter = new q1.m_2(5, col);
                return cacheScope.a(new h0.b_2(radius, brush, colorFilter));
            case 3:
                r2.x_2 semantics = (r2.x_2) receiver;
                r2.w_2 key = s0.f0_2.c;
                s0.d0_2 anchor = s0.d0_2.Middle;
                h0.c0_2 cursorStyle = h0.c0_2.Cursor;
                // A single semantics entry under key s0.f0_2.c records the Cursor handle, the
                // color, the Middle anchor and true.
                semantics.a(key, new s0.e0_2(cursorStyle, col, anchor, true));
                return r4.m_2.a;
            default:
                t0.b_2 holder = (t0.b_2) receiver;
                long c = col;
                g5.c_2 block = holder.b;
                // A null block or a null sink ends the call without invoking anything. The block
                // is checked first.
                if (block == null) {
                    return r4.m_2.a;
                }
                r5.g_2 sink = holder.a;
                if (sink == null) {
                    return r4.m_2.a;
                }
                Object invoke;
                // If the block throws, the sink still receives a value: the result of m4.a_2.u
                // applied to the Throwable.
                try {
                    invoke = block.g(c);
                } catch (Throwable t) {
                    invoke = m4.a_2.u(t);
                }
                sink.i(invoke);
                return r4.m_2.a;
        }
    }
}
