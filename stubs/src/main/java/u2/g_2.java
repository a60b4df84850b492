package u2;

/**
 * Compose UI's AnnotatedString (androidx.compose.ui.text): e is the text.
 */
public class g_2 {

    public final String e;

    public g_2(String text) {
        this.e = text;
    }

    /**
     * Equality and hash use the text alone; Compose's AnnotatedString also compares its span
     * styles and annotations.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && ((g_2) other).e.equals(e);
    }

    @Override
    public int hashCode() {
        return e.hashCode();
    }

    @Override
    public String toString() {
        return e;
    }
}
