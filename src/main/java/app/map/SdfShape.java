package app.map;

import kotlin.jvm.functions.Function2;
import math.MathUtil;

/**
 * Signed distance to a capsule. The meaning of the five values depends on {@code kind}:
 * 0 is a segment centred on (ax, bx) with half-extents (ay, by) and radius cx,
 * 1 is a segment from (ax, ay) to (bx, by) with radius cx,
 * any other kind is a segment from (ay, bx) to (by, cx) with radius ax, measured from the inside.
 */
public final class SdfShape implements g5.e_2 {

    /**
     * Fixed at construction; together with the five values below it selects which capsule invoke
     * measures.
     */
    public final int kind;

    public final float ax;
    public final float ay;
    public final float bx;
    public final float by;
    public final float cx;

    public SdfShape(float ax, float ay, float bx, float by, float cx, int kind) {
        this.kind = kind;
        this.ax = ax;
        this.ay = ay;
        this.bx = bx;
        this.by = by;
        this.cx = cx;
    }

    /**
     * Arguments must be boxed Floats; anything else fails the cast. Kinds 0 and 1 are negative
     * inside and positive outside; the default kind is the reverse. Kind 1 example: segment
     * (0,0)-(10,0), cx 2, point (5,3) gives t 0.5, nearest point (5,0), result 3 - 2 = 1.
     */
    @Override
    public final java.lang.Object invoke(java.lang.Object pointX, java.lang.Object pointY) {
        float qx = (Float) pointX;
        float qy = (Float) pointY;
        switch (kind) {
            case 0: {
                float startX = ax - ay;
                float startY = bx - by;
                float abx = ax + ay - startX;
                float aby = bx + by - startY;
                float lenSq = aby * aby + abx * abx;
                // A zero-length segment would divide by zero, so t falls back to 0 and the
                // distance is measured to the start point.
                float t = lenSq == 0.0F ? 0.0F : MathUtil.clamp(((qy - startY) * aby + (qx - startX) * abx) / lenSq, 0.0F, 1.0F);
                float dx = qx - (abx * t + startX);
                float dy = qy - (t * aby + startY);
                return java.lang.Float.valueOf((float) java.lang.Math.hypot(dx, dy) - cx);
            }
            case 1: {
                float abx = bx - ax;
                float aby = by - ay;
                float lenSq = aby * aby + abx * abx;
                float t = lenSq == 0.0F ? 0.0F : MathUtil.clamp(((qy - ay) * aby + (qx - ax) * abx) / lenSq, 0.0F, 1.0F);
                float dx = qx - (abx * t + ax);
                float dy = qy - (t * aby + ay);
                return java.lang.Float.valueOf((float) java.lang.Math.hypot(dx, dy) - cx);
            }
            default: {
                float abx = by - ay;
                float aby = cx - bx;
                float lenSq = aby * aby + abx * abx;
                // Same projection as the other kinds, so a zero-length segment measures to (ay,
                // bx).
                float u = lenSq == 0.0F ? 0.0F : MathUtil.clamp(((qy - bx) * aby + (qx - ay) * abx) / lenSq, 0.0F, 1.0F);
                float cx_ = abx * u + ay;
                float cy = u * aby + bx;
                float dist = (float) java.lang.Math.hypot(qx - cx_, qy - cy);
                // The radius minus the distance, so larger values lie deeper inside the capsule.
                return java.lang.Float.valueOf(this.ax - dist);
            }
        }
    }
}
