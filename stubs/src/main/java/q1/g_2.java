package q1;

/**
 * Compose UI's AndroidPaint (androidx.compose.ui.graphics): the Compose paint setters over
 * android.graphics.Paint a.
 */
public final class g_2 {

    public final android.graphics.Paint a;

    public g_2(android.graphics.Paint paint) {
        this.a = paint;
    }

    /** setBlendMode. */
    public final void d(int blendMode) {
        // Always a PorterDuff xfermode here; Compose's AndroidPaint uses Paint.setBlendMode from
        // API 29 and a xfermode only below it.
        a.setXfermode(blendMode == 3 ? null : new android.graphics.PorterDuffXfermode(a_2.porterDuff(blendMode)));
    }

    /** setPathEffect. */
    public final void h(j_2 pathEffect) {
        a.setPathEffect(pathEffect != null ? pathEffect.a : null);
    }

    /** setShader. */
    public final void i(android.graphics.Shader shader) {
        a.setShader(shader);
    }

    /** setStrokeCap: 0 butt, 1 round, 2 square. */
    public final void j(int cap) {
        a.setStrokeCap(cap == 1 ? android.graphics.Paint.Cap.ROUND
                : cap == 2 ? android.graphics.Paint.Cap.SQUARE : android.graphics.Paint.Cap.BUTT);
    }

    /** setStrokeJoin: 0 miter, 1 round, 2 bevel. */
    public final void k(int join) {
        a.setStrokeJoin(join == 1 ? android.graphics.Paint.Join.ROUND
                : join == 2 ? android.graphics.Paint.Join.BEVEL : android.graphics.Paint.Join.MITER);
    }

    /** setStrokeWidth. */
    public final void l(float width) {
        a.setStrokeWidth(width);
    }

    /** setStyle: 0 fill, 1 stroke. */
    public final void m(int style) {
        a.setStyle(style == 1 ? android.graphics.Paint.Style.STROKE : android.graphics.Paint.Style.FILL);
    }
}
