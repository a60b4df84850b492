package h0;

/**
 * Compose foundation's BasicTextKt: a is BasicText(text, modifier, style, overflow, softWrap,
 * maxLines, minLines) with the defaults of the parameters whose bits are set in mask (2: modifier,
 * 4: style, 32: softWrap, 64: maxLines): a layout the size of its text, which it draws.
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
}
