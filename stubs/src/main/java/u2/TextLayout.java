package u2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import java.util.ArrayList;
import java.util.List;

/**
 * Compose UI's paragraph layout, done with android.graphics.Paint: a text broken into lines at
 * word boundaries to fit a width, measured and drawn with a text style.
 */
public final class TextLayout {

    public final String text;
    public final m0_2 style;
    public final TextPaint paint;
    public final List<String> lines = new ArrayList<>();
    public final float lineHeight;
    private final float ascent;
    private final float naturalHeight;
    public final int width;
    public final int height;
    /** The offset in text where each line starts. */
    public final List<Integer> lineStarts = new ArrayList<>();

    public TextLayout(String text, m0_2 style, g3.c_2 density, int maxWidth, int maxLines, boolean softWrap) {
        this.text = text;
        this.style = style;
        this.paint = paint(style, density);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        ascent = metrics.ascent;
        naturalHeight = metrics.descent - metrics.ascent;
        lineHeight = style != null && !g3.o_2.isUnspecified(style.lineHeight)
                ? density.textUnitToPx(style.lineHeight) : naturalHeight;
        float widest = 0f;
        // Breaks only at newlines and spaces, where Compose's Android paragraph uses the platform
        // line breaker, which also breaks at other word boundaries and handles bidirectional text.
        for (String paragraph : text.split("\n", -1)) {
            if (softWrap && maxWidth != g3.b_2.INFINITY) {
                breakParagraph(paragraph, maxWidth);
            } else {
                lines.add(paragraph);
            }
        }
        // A maxLines of zero or less still keeps one line here; Compose's text rejects such a
        // value.
        while (lines.size() > Math.max(1, maxLines)) {
            lines.remove(lines.size() - 1);
        }
        int offset = 0;
        for (String line : lines) {
            widest = Math.max(widest, paint.measureText(line));
            int start = line.isEmpty() ? offset : Math.max(offset, text.indexOf(line, offset));
            lineStarts.add(start);
            offset = start + line.length();
        }
        width = (int) Math.ceil(widest);
        height = (int) Math.ceil(lineHeight * lines.size());
    }

    static TextPaint paint(m0_2 style, g3.c_2 density) {
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        long fontSize = style != null && !g3.o_2.isUnspecified(style.fontSize) ? style.fontSize : g3.o_2.sp(14f);
        paint.setTextSize(density.textUnitToPx(fontSize));
        int weight = style != null && style.fontWeight != null ? style.fontWeight.a : 400;
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, weight, style != null && style.italic));
        if (style != null && !g3.o_2.isUnspecified(style.letterSpacing)) {
            float spacing = g3.o_2.isEm(style.letterSpacing) ? g3.o_2.value(style.letterSpacing)
                    : density.textUnitToPx(style.letterSpacing) / paint.getTextSize();
            paint.setLetterSpacing(spacing);
        }
        long color = style != null && style.color != q1.t_2.g ? style.color : q1.t_2.b;
        paint.setColor(q1.y_2.t(color));
        if (style != null && style.shadow != null && !style.shadow.equals(q1.k0_2.d)) {
            q1.k0_2 shadow = style.shadow;
            paint.setShadowLayer(Math.max(shadow.c, Float.MIN_VALUE), p1.b_2.x(shadow.b_3), p1.b_2.y(shadow.b_3),
                    q1.y_2.t(shadow.a));
        }
        return paint;
    }

    /** Greedy breaking at spaces; a word wider than the width is broken where it overflows. */
    private void breakParagraph(String paragraph, int maxWidth) {
        String line = "";
        for (String word : paragraph.split(" ", -1)) {
            String candidate = line.isEmpty() ? word : line + " " + word;
            if (paint.measureText(candidate) <= maxWidth || candidate.equals(word) && word.isEmpty()) {
                line = candidate;
                continue;
            }
            if (!line.isEmpty()) {
                lines.add(line);
            }
            line = word;
            while (paint.measureText(line) > maxWidth && line.length() > 1) {
                int fits = Math.max(1, paint.breakText(line, true, maxWidth, null));
                lines.add(line.substring(0, fits));
                line = line.substring(fits);
            }
        }
        lines.add(line);
    }

    /** The line holding a text offset. */
    public int lineForOffset(int offset) {
        int line = 0;
        while (line + 1 < lineStarts.size() && lineStarts.get(line + 1) <= offset) {
            line++;
        }
        return line;
    }

    /** The x where a line starts in an area of the given width. */
    public float lineLeft(int line, int areaWidth) {
        int align = style != null ? style.textAlign : 0;
        float lineWidth = paint.measureText(lines.get(line));
        // End is always the right edge here and Start the left, where Compose resolves both by
        // text direction; Justify also falls to the left instead of being justified.
        if (align == m0_2.ALIGN_CENTER) {
            return (areaWidth - lineWidth) / 2f;
        }
        if (align == m0_2.ALIGN_RIGHT || align == m0_2.ALIGN_END) {
            return areaWidth - lineWidth;
        }
        return 0f;
    }

    /** Draws the lines at the top left of an area of the given width, aligned by the style. */
    public void draw(Canvas canvas, int areaWidth) {
        for (int index = 0; index < lines.size(); index++) {
            String line = lines.get(index);
            float x = lineLeft(index, areaWidth);
            float baseline = index * lineHeight + (lineHeight - naturalHeight) / 2f - ascent;
            canvas.drawText(line, x, baseline, paint);
        }
    }
}
