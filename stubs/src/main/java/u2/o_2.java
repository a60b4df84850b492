package u2;

/**
 * Compose UI's MultiParagraph: the paragraphs h of a laid out text (here one); d is the line of an
 * offset, f and b a line's top and bottom.
 */
public final class o_2 {

    public final java.util.ArrayList<q_2> h = new java.util.ArrayList<>();
    private final TextLayout layout;

    public o_2(TextLayout layout) {
        this.layout = layout;
        h.add(new q_2(new Paragraph(layout)));
    }

    /** getLineForOffset. */
    public int d(int offset) {
        return layout.lineForOffset(offset);
    }

    /** getLineTop. */
    public float f(int line) {
        return line * layout.lineHeight;
    }

    /** getLineBottom. */
    public float b(int line) {
        return (line + 1) * layout.lineHeight;
    }
}
