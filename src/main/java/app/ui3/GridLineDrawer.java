/*
 * Draws a track from the canvas scope's drawScope.d() and drawScope.E values. Each point is packed
 * as two raw float bit patterns in one long, with x in the high 32 bits and y in the low 32. The
 * brush value places the marker in units of dot spacing.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GridLineDrawer implements g5.c_2
{
    public final float[] points;
    public final long color;
    public final int segments;
    public final t0.j2_2 brush;

    public GridLineDrawer(final float[] points, final long color, final int segments, final t0.j2_2 brush) {
        this.points = points;
        this.color = color;
        this.segments = segments;
        this.brush = brush;
    }

    // Draws a horizontal line across the middle, evenly spaced dots along it and a larger dot at the animated position.
    @Override
    public final Object invoke(Object g) {
        final s1.e_2 drawScope = (s1.e_2)g;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // Overwrites points[0] with the float in the high half of drawScope.d() and points[1] with
        // the inset, so the holder of the array sees these values after each draw.
        this.points[0] = Float.intBitsToFloat((int)(drawScope.d() >> 32));
        final float inset = drawScope.E(16);
        this.points[1] = inset;
        final float n = Float.intBitsToFloat((int)(drawScope.d() & 0xFFFFFFFFL)) / 2;
        final float n2 = Float.intBitsToFloat((int)(drawScope.d() >> 32)) - inset;
        final long lineStart = (long)Float.floatToRawIntBits(inset) << 32 | (Float.floatToRawIntBits(n) & 0xFFFFFFFFL);
        final long lineEnd = (long)Float.floatToRawIntBits(n2) << 32 | (Float.floatToRawIntBits(n) & 0xFFFFFFFFL);
        s1.e_2.F(drawScope, this.color, lineStart, lineEnd, drawScope.E(2.2f), null, 496);
        for (int i = 0; i < this.segments; ++i) {
            final long color = this.color;
            final float e = drawScope.E(4);
            // Dots run from inset to n2 in segments - 1 equal steps. With a high-half value of
            // 300, an inset of 40 and 5 segments, x is 40, 95, 150, 205 and 260. With segments of
            // 0 or less, no dots are drawn.
            final float n3 = (n2 - inset) * i / (this.segments - 1) + inset;
            s1.e_2.u(drawScope, color, e, (long)Float.floatToRawIntBits(n3) << 32 | (Float.floatToRawIntBits(n) & 0xFFFFFFFFL), null, 120);
        }
        final float float1 = ((Number)this.brush.getValue()).floatValue();
        // Uses the same spacing. A brush value of 2.5 in that example puts the large dot at 2.5 *
        // 220 / 4 + 40 = 177.5, between the third and fourth dots.
        final float n4 = float1 * (n2 - inset) / (this.segments - 1) + inset;
        s1.e_2.u(drawScope, this.color, drawScope.E(10), (long)Float.floatToRawIntBits(n4) << 32 | (Float.floatToRawIntBits(n) & 0xFFFFFFFFL), null, 120);
        return Unit.INSTANCE;
    }
}
