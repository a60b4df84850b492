package s0;

/**
 * Compose foundation's TextSelectionColors: the colour of the selection handles and of the
 * selected text's background; a is the default.
 */
public final class j_2 {

    public static final j_2 a = new j_2(q1.y_2.d(0xFF4286F4L), q1.y_2.d(0x664286F4L));

    public final long handleColor;
    public final long backgroundColor;

    public j_2(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }
}
