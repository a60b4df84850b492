package app.draw;

import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;

/**
 * android.graphics.Paint under the name the map drawing code uses. The callers set its settings as
 * fields; toNativePaint() hands them on to the paint before each draw.
 */
public class Paint2 extends Paint {

    public int color = getColor();
    public PaintStyle style = PaintStyle.FILL;
    public StrokeCap strokeCap = StrokeCap.BUTT;
    public StrokeJoin strokeJoin = StrokeJoin.MITER;
    public float strokeWidth = getStrokeWidth();
    public float textSize = getTextSize();
    public float letterSpacing = getLetterSpacing();
    public Typeface typeface = getTypeface();
    public TextAlign textAlign = TextAlign.LEFT;
    public Shader shader = getShader();

    public Paint2(int flags) {
        super(flags);
    }

    // The platform paint with the fields applied
    public Paint toNativePaint() {
        setColor(color);
        setStyle(Paint.Style.valueOf(style.name()));
        setStrokeCap(Paint.Cap.valueOf(strokeCap.name()));
        setStrokeJoin(Paint.Join.valueOf(strokeJoin.name()));
        setStrokeWidth(strokeWidth);
        setTextSize(textSize);
        setLetterSpacing(letterSpacing);
        setTypeface(typeface);
        setTextAlign(Paint.Align.valueOf(textAlign.name()));
        setShader(shader);
        return this;
    }

    @Override
    public void setColor(int color) {
        this.color = color;
        super.setColor(color);
    }

    @Override
    public void setStrokeWidth(float width) {
        this.strokeWidth = width;
        super.setStrokeWidth(width);
    }

    @Override
    public float measureText(String text) {
        toNativePaint();
        return super.measureText(text);
    }
}
