package a4;

/**
 * Emoji processing's spannable copy of a text (UnprecomputeTextOnModificationSpannable), which
 * takes the emoji spans.
 */
public final class g0_2 extends android.text.SpannableStringBuilder {

    public g0_2(android.text.Spannable text) {
        super(text);
    }
}
