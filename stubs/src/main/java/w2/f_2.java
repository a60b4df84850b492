package w2;

/**
 * Compose UI text's WordIterator: the word boundaries of a text (java.text.BreakIterator); i is the
 * boundary following an offset, j the one preceding it, -1 where there is none.
 */
public final class f_2 {

    private final java.text.BreakIterator iterator = java.text.BreakIterator.getWordInstance();

    public f_2(CharSequence text) {
        iterator.setText(text.toString());
    }

    public final int i(int offset) {
        return iterator.following(offset);
    }

    public final int j(int offset) {
        return iterator.preceding(offset);
    }
}
