package menu;

/**
 * A text context menu item of a text classification under the alias name: its key, the
 * classification and which of its actions it is (-1: its main one).
 */
public class ClassificationItem {

    public final Object key;
    public final android.view.textclassifier.TextClassification classification;
    public final int index;

    public ClassificationItem(Object key, android.view.textclassifier.TextClassification classification, int index) {
        this.key = key;
        this.classification = classification;
        this.index = index;
    }
}
