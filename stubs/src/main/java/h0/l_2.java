package h0;

/**
 * Compose foundation's BasicTextKt: a is BasicText(text, modifier, style, overflow, softWrap,
 * maxLines, minLines) with the defaults of the parameters whose bits are set in mask (2: modifier,
 * 4: style, 32: softWrap, 64: maxLines): a layout the size of its text, which it draws. e and f
 * are a text field's context menu area and selection handles (the stand-in shows none: e composes
 * its content), h the cursor's place in a text field's scroller.
 */
public final class l_2 {

    private l_2() {
    }

    public static void a(String text, j1.p_2 modifier, u2.m0_2 style, int overflow, boolean softWrap, int maxLines, int minLines,
            t0.f0_2 composer, int changed, int mask) {
        j1.p_2 layoutModifier = (mask & 2) != 0 || modifier == null ? j1.m_2.a : modifier;
        u2.m0_2 textStyle = (mask & 4) != 0 || style == null ? new u2.m0_2(q1.y_2.d(0xFF000000L), g3.o_2.sp(14f)) : style;
        z.c_2.a(layoutModifier.c(new u2.TextElement(text, textStyle, (mask & 32) != 0 || softWrap,
                (mask & 64) != 0 ? Integer.MAX_VALUE : maxLines)), composer);
    }

    /** The context menu area of a text field: its content. */
    public static void e(j1.p_2 modifier, s0.w0_2 manager, d1.g_2 content, t0.f0_2 composer, int changed) {
        content.invoke(composer, 0);
    }

    /** The selection handles of a text field (none shown). */
    public static void f(s0.w0_2 manager, boolean show, t0.f0_2 composer, int changed) {
    }

    /** The cursor's rectangle at an offset of a text laid out in a field width wide (right to left not told apart). */
    public static p1.c_2 h(h2.y0_2 scope, int cursorOffset, z2.y_2 transformedText, u2.j0_2 layout, boolean rtl, int width) {
        if (layout == null) {
            return new p1.c_2(0f, 0f, 0f, 0f);
        }
        int line = layout.b_3.d(cursorOffset);
        float x = Math.min(layout.e(line), width);
        return new p1.c_2(x, layout.b_3.f(line), x + 2f, layout.b_3.b(line));
    }
}
