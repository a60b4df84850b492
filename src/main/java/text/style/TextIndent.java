/*
 * Holds the two paragraph indents, each a packed long read by g3.o_2; equality and text go through
 * g3.o_2, while the hash uses the raw longs.
 */
package text.style;

/**
 * TextIndent defines the indentation of the text paragraph.
 *
 * @property firstLine first line indent.
 * @property restLine indent of the remaining lines.
 */
public final class TextIndent {
    public final long firstLine;
    public final long restLine;

    public TextIndent(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextIndent)) {
            return false;
        }
        TextIndent textIndent = (TextIndent) obj;
        return g3.o_2.a(this.firstLine, textIndent.firstLine) && g3.o_2.a(this.restLine, textIndent.restLine);
    }

    public final int hashCode() {
        g3.p_2[] unitTypes = g3.o_2.b;
        // Computed as 31 times hash(firstLine) plus hash(restLine); the + 0 leaves the sum
        // unchanged.
        return Long.hashCode(this.restLine) + ((Long.hashCode(this.firstLine) + 0) * 31);
    }

    public final String toString() {
        return "TextIndent(firstLine=" + ((Object) g3.o_2.d(this.firstLine)) + ", restLine=" + ((Object) g3.o_2.d(this.restLine)) + ')';
    }
    /**
     * Both indents of Unspecified come from j5.a_2.D(0).
     */
    public static final TextIndent Unspecified = new TextIndent(j5.a_2.D(0), j5.a_2.D(0));
}
