/*
 * Removes the node at index from the editor's map. Kind 0 runs the removal through a kind-1
 * instance and then raises the revision by one. Any other kind removes the node, passes the edge
 * list and a Counter for the index to s4.q_2.h0, renumbers the remaining edge endpoints and sets
 * the selection to -1.
 */
package app.ui3;

import app.compose.EditorState;
import app.map.MapData;
import app.map.Toggle;
import app.ui.Counter;
import java.util.List;

public final class RemoveItemAction implements g5.a_2 {
    public final int kind;
    public final EditorState owner;
    public final int index;

    public RemoveItemAction(EditorState editorState, int index, int genericFlag) {
        this.kind = genericFlag;
        owner = editorState;
        this.index = index;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                EditorState editorState = owner;
                new RemoveItemAction(editorState, index, 1).a();
                editorState.setRevision(((t0.b1_2) editorState.revision).h() + 1);
                break;
            }
            default: {
                EditorState editorState = owner;
                MapData mapData = (MapData) editorState.map;
                List nodes2 = mapData.nodes;
                int removed = index;
                nodes2.remove(removed);
                List list = mapData.edges;
                s4.q_2.h0(list, new Counter(removed, 1));
                int size = list.size();
                // Endpoints above the removed index move down by one.
                for (int i = 0; i < size; i++) {
                    Toggle toggle = (Toggle) list.get(i);
                    int x = toggle.x;
                    int y = toggle.y;
                    // Removing index 2 turns an edge (0, 3) into (0, 2) and leaves (1, 0) as is;
                    // the enabled flag is kept.
                    list.set(i, new Toggle(x > removed ? x - 1 : x, y > removed ? y - 1 : y, toggle.enabled));
                }
                ((t0.b1_2) editorState.selection).i(-1);
                break;
            }
        }
        return r4.m_2.a;
    }
}
