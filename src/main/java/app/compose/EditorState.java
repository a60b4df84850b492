package app.compose;

import app.map.MapData;
import app.ui3.EditorActions;
import app.ui3.RemoveItemAction;

/**
 * One session of the level editor: the level's id and name, the map being edited, the selected
 * node and a revision counter. Edits change the map in place and raise revision, which the editor
 * screen reads, so that it draws the change.
 */
public final class EditorState {
    public final String id;
    public String label;
    public final MapData map;
    /** Raised by one on each edit; the screen recomposes when it changes. */
    public final t0.BooleanState revision = new t0.BooleanState(0);
    /** Index into map.nodes of the selected node, or -1 when none is selected. */
    public final t0.b1_2 selection = new t0.b1_2(-1);

    public EditorState(String id, String label, MapData map) {
        this.id = id;
        this.label = label;
        this.map = map;
    }

    public final void setRevision(int revision) {
        this.revision.setValue(revision);
    }

    /** Removes the node at index, with its links, and clears the selection. */
    public final void deleteTile(int index) {
        new RemoveItemAction(this, index, 0).a();
    }

    /** Starts a test battle on the map, or tells what the map lacks (EditorActions kind 0). */
    public final void test() {
        new EditorActions(this, 0).invoke();
    }

    /** Leaves the editor, saving a map of two nodes or more (EditorActions kind 2). */
    public final void exit() {
        new EditorActions(this, 2).invoke();
    }
}
