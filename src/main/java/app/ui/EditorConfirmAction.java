package app.ui;

import app.compose.EditorState;

/**
 * The OK of the editor's rename dialog: the level takes the typed name and the dialog closes. The
 * level is stored under the new name when it is next saved.
 */
public final class EditorConfirmAction implements g5.a_2 {
    public final EditorState editorState;
    public final t0.v0_2 name;
    public final t0.v0_2 visible;

    /**
     * The last argument is the optimiser's number of this lambda in its group; the rename is the
     * only one there is.
     */
    public EditorConfirmAction(EditorState editorState, t0.v0_2 name, t0.v0_2 visible, int kind) {
        this.editorState = editorState;
        this.name = name;
        this.visible = visible;
    }

    @Override
    public final Object a() {
        editorState.label = (String) name.getValue();
        visible.setValue(Boolean.FALSE);
        return r4.m_2.a;
    }
}
