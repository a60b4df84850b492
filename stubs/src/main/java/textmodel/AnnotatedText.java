package textmodel;

/**
 * Compose UI's AnnotatedString under a readable alias: text is the text.
 */
public class AnnotatedText extends u2.g_2 {

    public final String text;

    public AnnotatedText(String text) {
        super(text);
        this.text = text;
    }
}
