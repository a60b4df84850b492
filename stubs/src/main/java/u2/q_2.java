package u2;

/**
 * Compose UI's ParagraphInfo: the paragraph a of a multi-paragraph text.
 */
public final class q_2 {

    public final Paragraph a;

    public q_2(Paragraph paragraph) {
        this.a = paragraph;
    }
}
