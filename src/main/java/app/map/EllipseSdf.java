/*
 * Gives an approximate signed distance to an axis-aligned ellipse, as a function of two boxed
 * Float coordinates: positive inside, zero on the edge and negative outside.
 */
package app.map;

import kotlin.jvm.functions.Function2;

public final class EllipseSdf implements g5.e_2 {

    public final float centerX;
    public final float radiusX;
    public final float centerY;
    public final float radiusY;

    public EllipseSdf(float centerX, float radiusX, float centerY, float radiusY) {
        this.centerX = centerX;
        this.radiusX = radiusX;
        this.centerY = centerY;
        this.radiusY = radiusY;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object pointX, java.lang.Object pointY) {
        float qx = (Float) pointX;
        float qy = (Float) pointY;
        // d is the point's distance measured in radius units, so it is 1 on the edge, and
        // multiplying (1 - d) by the smaller radius brings it back to world units. Example: centre
        // (0,0), radii 2 and 1, point (1,0): d = 0.5, result 1 × 0.5 = 0.5.
        float d = (float) java.lang.Math.sqrt(
            ((qy - this.centerY) / this.radiusY) * ((qy - this.centerY) / this.radiusY)
                + ((qx - this.centerX) / this.radiusX) * ((qx - this.centerX) / this.radiusX));
        return java.lang.Float.valueOf(java.lang.Math.min(this.radiusX, this.radiusY) * (1.0F - d));
    }
}
