/*
 * Single-argument callback whose tag picks the job: tag 0 passes the time elapsed since startTime
 * to a state, tag 1 draws a padlock scaled to the canvas width, and tag 2, set by the Race
 * constructor, draws that race's symbol. In tags 1 and 2 the startTime field carries a colour, not
 * a time. Sizes come from scope.d(), whose high 32 bits hold the width and low 32 bits the height
 * as float bits.
 */
package app.ui3;

import app.graphics.CanvasHolder;
import app.map.IconDrawer;
import app.map.Race;

public final class IconDrawAction implements g5.c_2 {

    public final int tag;
    public final long startTime;
    public final Object payload;

    public IconDrawAction(long startTime, t0.v0_2 state, int tag) {
        this.tag = tag;
        this.startTime = startTime;
        payload = (Object) state;
    }

    public IconDrawAction(Race race, long startTime) {
        tag = 2;
        payload = (Object) race;
        this.startTime = startTime;
    }

    @Override
    public final Object g(Object o) {
        int tag = this.tag;
        long start = startTime;
        r4.m_2 unit = r4.m_2.a;
        Object payload = this.payload;
        switch (tag) {
            case 0: {
                // For a start of 1,000 and an o of 17,000,000 the state gets 16,999,000.
                long timeNanos = (Long) o;
                ((t0.c1_2) payload).i((timeNanos - start));
                return unit;
            }
            case 1: {
                t0.j2_2 state = (t0.v0_2) payload;
                s1.e_2 scope = (s1.e_2) o;
                h5.j_2.e(scope, "$this$Icon");
                boolean closed = (Boolean) state.getValue();
                float w = Float.intBitsToFloat((int) (scope.d() >> 32));
                // 0.44 of the width is both the body's top and the open shackle's left edge
                float shackleLeft = 0.44F * w;
                long bodyLeftBits = Float.floatToRawIntBits(0.12F * w);
                // Points pack x in the high half and y in the low half, so the body's corner is
                // (0.12w, 0.44w); with w = 100 the body spans x 12 to 88 and y 44 to 96, with
                // corner radius 10.
                long topLeft = Float.floatToRawIntBits(shackleLeft) & 0xFFFFFFFFL | bodyLeftBits << 32;
                long bodySize = ((long) Float.floatToRawIntBits(0.76F * w) << 32) | (Float.floatToRawIntBits(0.52F * w) & 0xFFFFFFFFL);
                float corner = 0.1F * w;
                long cornerRadius = ((long) Float.floatToRawIntBits(corner) << 32) | (Float.floatToRawIntBits(corner) & 0xFFFFFFFFL);
                s1.g_2 fill = s1.g_2.b;
                long color = startTime;
                scope.O(color, topLeft, bodySize, cornerRadius, fill);

                float strokeWidth = w * 0.11F;
                // Closing moves the shackle left to 0.26w, and shackleRight is always left plus
                // 0.48w, so with w = 100 the open shackle spans x 44 to 92 and the closed one 26
                // to 74.
                if (closed) {
                    shackleLeft = w * 0.26F;
                }
                q1.i_2 path = q1.l_2.a();
                float legBottom = 0.46F * w;
                path.g(shackleLeft, legBottom);
                float legTop = 0.3F * w;
                path.f(shackleLeft, legTop);
                float arcTop = w * 0.04F;
                float shackleRight = 0.48F * w + shackleLeft;
                path.d(shackleLeft, arcTop, shackleRight, arcTop, shackleRight, legTop);
                // A closed shackle's right leg ends at legBottom, 0.46w, just below the body's top
                // at 0.44w, while an open one stops at 0.34w, above the body.
                if (closed) {
                    path.f(shackleRight, legBottom);
                } else {
                    path.f(shackleRight, 0.34F * w);
                }
                s1.e_2.g(scope, path, color, new s1.h_2(strokeWidth, 0.0F, 1, 0, null, 26), 52);

                // The slot circle is centred at (0.5w, 0.68w) with radius 0.07w; with w = 100 it
                // has radius 7 at (50, 68), inside the body.
                long slotCenter = ((long) Float.floatToRawIntBits(0.5F * w) << 32) | (Float.floatToRawIntBits(w * 0.68F) & 0xFFFFFFFFL);
                s1.e_2.u(scope, q1.y_2.d(4280427042L), w * 0.07F, slotCenter, null, 120);
                return unit;
            }
            default: {
                Race race = (Race) payload;
                s1.e_2 scope = (s1.e_2) o;
                h5.j_2.e(scope, "$this$Canvas");
                q1.r_2 canvas = scope.J().d();
                app.draw.Paint2 paint = IconDrawer.strokePaint;
                h5.j_2.e(canvas, "<this>");
                CanvasHolder canvasHolder = new CanvasHolder(q1.c_2.a(canvas));
                String symbolName = race.name();
                long size = scope.d();
                // width and fullWidth both come from the high half of d(), so the symbol is
                // centred at half the width and height with radius 0.42 of the width; 100 by 80
                // gives centre (50, 40) and radius 42.
                float width = Float.intBitsToFloat((int) (size >> 32));
                size = scope.d();
                float height = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
                size = scope.d();
                float fullWidth = Float.intBitsToFloat((int) (size >> 32));
                float two = 2;
                float halfWidth = (width / two);
                float halfHeight = (height / two);
                float radius = fullWidth * 0.42f;
                IconDrawer.drawRaceSymbol(canvasHolder, symbolName, halfWidth, halfHeight, radius, q1.y_2.t(start));
                return unit;
            }
        }
    }
}
