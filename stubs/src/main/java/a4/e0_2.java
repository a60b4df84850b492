package a4;

/**
 * Emoji processing's EmojiSpan: stands for one emoji; here the text of its range is measured and
 * drawn as it is.
 */
public final class e0_2 extends android.text.style.ReplacementSpan {

    public final d0_2 a;

    public e0_2(d0_2 rasterizer) {
        this.a = rasterizer;
    }

    @Override
    public int getSize(android.graphics.Paint paint, CharSequence text, int start, int end, android.graphics.Paint.FontMetricsInt metrics) {
        return Math.round(paint.measureText(text, start, end));
    }

    @Override
    public void draw(android.graphics.Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
            android.graphics.Paint paint) {
        canvas.drawText(text, start, end, x, y, paint);
    }
}
