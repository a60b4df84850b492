package s0;

import androidx.compose.animation.core.AnimationVector2D;

/**
 * Compose foundation's SelectionMagnifierKt: a, the spring the magnifier moves with; b, the
 * Offset (p1.b_2) converter; c, the distance (an Offset, packed) the magnifier's animation stops
 * within.
 */
public final class i0_2 {

    public static final r.m_2 a = new r.m_2(1f, 1500f);
    public static final androidx.compose.animation.core.TwoWayConverter<p1.b_2, AnimationVector2D> b =
            androidx.compose.animation.core.AnimationSpecsKt.TwoWayConverter(
                    offset -> new AnimationVector2D(p1.b_2.x(offset.a), p1.b_2.y(offset.a)),
                    vector -> new p1.b_2(p1.b_2.pack(vector.getV1(), vector.getV2())));
    public static final long c = p1.b_2.pack(0.01f, 0.01f);

    private i0_2() {
    }
}
