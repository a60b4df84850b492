/*
 * Extends android.graphics.RectF with methods that return its public left, top, right and bottom
 * fields.
 */
package app.draw;

import android.graphics.RectF;

/** android.graphics.RectF under the name the map drawing code uses. */
public class RectF2 extends RectF {

    /**
     * All four edges start at 0, as in RectF's no-argument constructor.
     */
    public RectF2() {
    }

    public RectF2(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }

    public float left() {
        return left;
    }

    public float top() {
        return top;
    }

    public float right() {
        return right;
    }

    public float bottom() {
        return bottom;
    }
}
