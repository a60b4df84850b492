package u2;

/**
 * Compose UI's TextStyle (androidx.compose.ui.text): colour, size (a TextUnit, g3.o_2), weight,
 * italic, letter spacing (TextUnit), alignment (TextAlign: 1 left, 2 right, 3 center, 5 start,
 * 6 end), line height (TextUnit) and shadow; c is the platform style.
 */
public class m0_2 {

    public static final int ALIGN_LEFT = 1;
    public static final int ALIGN_RIGHT = 2;
    public static final int ALIGN_CENTER = 3;
    public static final int ALIGN_START = 5;
    public static final int ALIGN_END = 6;

    public final long color;
    public final long fontSize;
    public final y2.t_2 fontWeight;
    public final boolean italic;
    public final long letterSpacing;
    public final int textAlign;
    public final long lineHeight;
    public final q1.k0_2 shadow;
    public final w_2 c;

    public m0_2(long color, long fontSize, y2.t_2 fontWeight, boolean italic, long letterSpacing, int textAlign,
            long lineHeight, q1.k0_2 shadow) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.italic = italic;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.shadow = shadow;
        this.c = null;
    }

    /** A style of colour and size, the rest unspecified. */
    public m0_2(long color, long fontSize) {
        this(color, fontSize, null, false, g3.o_2.UNSPECIFIED, 0, g3.o_2.UNSPECIFIED, null);
    }
}
