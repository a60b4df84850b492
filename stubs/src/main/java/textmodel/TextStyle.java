package textmodel;

/**
 * Compose UI's TextStyle under a readable alias.
 */
public class TextStyle extends u2.m0_2 {

    /**
     * Only eight of Compose TextStyle's properties.
     */
    public TextStyle(long color, long fontSize, y2.t_2 fontWeight, boolean italic, long letterSpacing, int textAlign,
            long lineHeight, q1.k0_2 shadow) {
        super(color, fontSize, fontWeight, italic, letterSpacing, textAlign, lineHeight, shadow);
    }
}
