package u2;

/**
 * Compose UI's Paragraph: one laid out paragraph of text; g paints it on a canvas, b() is its
 * height.
 */
public final class Paragraph {

    public final TextLayout layout;

    public Paragraph(TextLayout layout) {
        this.layout = layout;
    }

    /** paint: with a brush (or the style's colour when null), alpha, shadow, decoration and style. */
    public void g(q1.r_2 canvas, q1.p_2 brush, float alpha, q1.k0_2 shadow, text.style.l_2 decoration, s1.d_2 drawStyle) {
        android.text.TextPaint paint = layout.paint;
        if (brush != null) {
            brush.applyTo(p1.e_2.pack(layout.width, layout.height), paint, Float.isNaN(alpha) ? 1f : alpha);
        }
        if (decoration != null) {
            paint.setUnderlineText((decoration.a & 1) != 0);
            paint.setStrikeThruText((decoration.a & 2) != 0);
        }
        if (drawStyle != null) {
            drawStyle.applyTo(paint);
        }
        layout.draw(q1.c_2.a(canvas), layout.width);
    }

    /** getHeight. */
    public float b() {
        return layout.height;
    }
}
