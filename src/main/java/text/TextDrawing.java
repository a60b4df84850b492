/*
 * Static text-drawing helpers and an empty style built at class load. One helper reports whether a
 * layout is not ellipsized, one draws every line of a paragraph with the same brush, shadow,
 * decoration and style, and one turns a 0..1 alpha into the paint's 0..255 alpha.
 */
package text;

import android.text.TextPaint;

import text.style.l_2;

import java.util.ArrayList;

import q1.k0_2;
import q1.p_2;
import q1.r_2;

import u2.j_2;
import u2.m0_2;
import u2.o_2;
import u2.q_2;
import u2.v_2;
import u2.w_2;

public abstract class TextDrawing {
    public static final StyleSpec emptyStyle;

    static {
        emptyStyle = new StyleSpec(false);
    }

    public static final boolean isNotEllipsized(final m0_2 layoutInfo) {
        j_2 ellipsisKind2;
        final w_2 line = layoutInfo.c;
        if (line != null) {
            final v_2 ellipsis = line.a;
            j_2 ellipsisKind;
            if (ellipsis == null) {
                ellipsisKind = null;
            }
            else {
                ellipsisKind = new j_2(ellipsis.b);
            }
            ellipsisKind2 = ellipsisKind;
        }
        else {
            ellipsisKind2 = null;
        }
        // True when there is no line info, no ellipsis, or an ellipsis kind other than 1.
        return ellipsisKind2 == null || ellipsisKind2.a != 1;
    }

    public static final void drawLines(final o_2 paragraph, final r_2 canvasTarget, final p_2 brush, final float n, final k0_2 shadow, final l_2 textDecoration, final s1.d_2 drawStyle) {
        final ArrayList lines = paragraph.h;
        final int size = lines.size();
        for (int i = 0; i < size; ++i) {
            final q_2 paragraphLine = (q_2) lines.get(i);
            paragraphLine.a.g(canvasTarget, brush, n, shadow, textDecoration, drawStyle);
            // Each line is drawn first and the canvas target is called with zero and that line's
            // b() only afterward, so the next line draws after the call.
            canvasTarget.g(0.0f, paragraphLine.a.b());
        }
    }

    public static final void setPaintAlpha(final TextPaint textPaint, final float n) {
        // NaN leaves the alpha unchanged; otherwise the value is clamped, so 0.5 gives
        // round(127.5) = 128, 1.7 gives 255 and -1 gives 0.
        if (Float.isNaN(n)) {
            return;
        }
        float n2;
        if ((n2 = n) < 0.0f) {
            n2 = 0.0f;
        }
        float n3 = n2;
        if (n2 > 1.0f) {
            n3 = 1.0f;
        }
        textPaint.setAlpha(Math.round(n3 * 255));
    }
}
