package u2;

/**
 * Compose UI's SpanStyle: the font weight c, style d, synthesis e and family f of a text range.
 */
public final class e0_2 {

    public final y2.t_2 c;
    public final y2.p_2 d;
    public final y2.q_2 e;
    public final y2.i_2 f;

    public e0_2(y2.t_2 fontWeight, y2.p_2 fontStyle, y2.q_2 fontSynthesis, y2.i_2 fontFamily) {
        this.c = fontWeight;
        this.d = fontStyle;
        this.e = fontSynthesis;
        this.f = fontFamily;
    }
}
