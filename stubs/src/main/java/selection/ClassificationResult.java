package selection;

/**
 * Compose foundation's text classification result under the alias name: the range (a TextRange,
 * packed), the text and the classification.
 */
public class ClassificationResult {

    public final long range;
    public final String text;
    public final android.view.textclassifier.TextClassification classification;

    public ClassificationResult(long range, String text, android.view.textclassifier.TextClassification classification) {
        this.range = range;
        this.text = text;
        this.classification = classification;
    }
}
