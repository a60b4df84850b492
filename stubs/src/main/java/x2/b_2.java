package x2;

/**
 * Compose UI text's TypefaceSpan: a span that sets a typeface on the text paint (a is its kind).
 */
public final class b_2 extends android.text.style.MetricAffectingSpan {

    public final int a;
    public final android.graphics.Typeface b;

    public b_2(int kind, android.graphics.Typeface typeface) {
        this.a = kind;
        this.b = typeface;
    }

    @Override
    public void updateMeasureState(android.text.TextPaint paint) {
        paint.setTypeface(b);
    }

    @Override
    public void updateDrawState(android.text.TextPaint paint) {
        paint.setTypeface(b);
    }
}
