package app.ui3;

import app.map.MapView2;
import app.map.NodeType;

// Click handler that stores the current mode from the state and the captured
// flag on the map view.
public final class SelectionUpdater implements g5.a_2 {
    public final MapView2 owner;
    public final boolean selected;
    public final t0.v0_2 valueState;
    /**
     * The parameter names do not match the fields: the second argument is the flag, the third the
     * state.
     */
    public SelectionUpdater(MapView2 mapViewport, boolean state, t0.v0_2 sharedInteractionSource) {
        this.owner = mapViewport;
        this.selected = state;
        this.valueState = sharedInteractionSource;
    }
    @Override
    public Object a() {
        MapView2 mapViewport = owner;
        NodeType editMode = (NodeType) valueState.getValue();
        h5.j_2.e(editMode, "<set-?>");
        // Both fields are written on every click, even when unchanged.
        mapViewport.editMode = editMode;
        mapViewport.feedbackEnabled = selected;
        return r4.m_2.a;
    }
}
