package h0;

/**
 * Compose foundation's text selection state under the alias name: its mode and who is told when it
 * is dismissed (listener).
 */
public class SelectionHolder {

    public SelectionMode mode = SelectionMode.None;
    public k2.DismissCallback listener;

    public SelectionMode getMode() {
        return mode;
    }
}
