package selection;

/**
 * Compose foundation's TextFieldSelectionManager under the alias name: whether its field is
 * editable, the text it shows (currentText), the selection, the offset mapping and the text
 * classifier state. The stand-in's fields select nothing: the selection stays null.
 */
public class SelectionManager {

    public textmodel.TextRange selection;
    public app.compose.IndexMapping mapping;
    public ClassifierState classifier;
    public boolean editable = true;
    public textmodel.AnnotatedText text;

    public boolean editable() {
        return editable;
    }

    public textmodel.AnnotatedText currentText() {
        return text;
    }
}
