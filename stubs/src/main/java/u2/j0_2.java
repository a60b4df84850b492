package u2;

/**
 * Compose UI's TextLayoutResult: the laid out text b_3 in an area width wide; d and e are a line's
 * left and right.
 */
public final class j0_2 {

    public final o_2 b_3;
    public final TextLayout layout;
    public final int width;

    public j0_2(TextLayout layout, int width) {
        this.layout = layout;
        this.width = width;
        this.b_3 = new o_2(layout);
    }

    /** getLineLeft. */
    public float d(int line) {
        return layout.lineLeft(line, width);
    }

    /** getLineRight. */
    public float e(int line) {
        return layout.lineLeft(line, width) + layout.paint.measureText(layout.lines.get(line));
    }
}
