package j2;

/**
 * Compose UI's Owner: the host view of a layout node tree.
 */
public interface Owner {

    g3.c_2 getDensity();

    /** A node or its modifiers changed: measure, lay out and draw again. */
    void onRequestRemeasure(g0_2 node);

    /** The host's Android view group, which holds the Android views the tree embeds. */
    android.view.ViewGroup getView();

    /** A text drawn at bounds in the root. */
    void onTextDrawn(String text, p1.c_2 bounds);
}
