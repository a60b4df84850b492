/*
 * Sets playing and editing to false, then passes the other eighteen values to HudKt.resetState in
 * the order they were given. All twenty are captured at construction and read only when a() runs,
 * so a() acts on whatever state objects were supplied then.
 */
package app.ui3;

import app.map.MapData;
import campaign.NodeDefinition;

/** Sets both flags to false and resets the screen state. */
public final class ResetAction implements g5.a_2 {
    public final t0.v0_2 playing;
    public final t0.v0_2 editing;
    /**
     * The parameter names differ from the field names: colorScheme goes to listState, appState to
     * controller and snackbarHostState to snackbarState. The numbered states fill the remaining
     * fields in order.
     */
    public ResetAction(t0.v0_2 mutableState, t0.v0_2 mutableState2, h1.u_2 colorScheme, MapData appState, NodeDefinition snackbarHostState, t0.v0_2 mutableState3, t0.b1_2 mutableIntState, t0.v0_2 mutableState4, t0.v0_2 mutableState5, t0.b1_2 mutableIntState2, t0.v0_2 mutableState6, t0.v0_2 mutableState7, t0.v0_2 mutableState8, t0.v0_2 mutableState9, t0.v0_2 mutableState10, t0.v0_2 mutableState11, t0.v0_2 mutableState12, t0.b1_2 mutableIntState3, t0.b1_2 mutableIntState4, t0.b1_2 mutableIntState5) {
        this.playing = mutableState;
        this.editing = mutableState2;
        this.listState = colorScheme;
        this.controller = appState;
        this.snackbarState = snackbarHostState;
        this.selected = mutableState3;
        this.selectedIndex = mutableIntState;
        this.filter = mutableState4;
        this.sort = mutableState5;
        this.sortOrder = mutableIntState2;
        this.search = mutableState6;
        this.page = mutableState7;
        this.pageSize = mutableState8;
        this.total = mutableState9;
        this.cursor = mutableState10;
        this.draft = mutableState11;
        this.dirty = mutableState12;
        this.visible = mutableIntState3;
        this.expanded = mutableIntState4;
        this.focused = mutableIntState5;
    }

    @Override
    public final Object a() {
        Boolean off = Boolean.FALSE;
        // The two flags are set before resetState runs, and both get the same Boolean.FALSE.
        this.playing.setValue(off);
        this.editing.setValue(off);
        HudKt.resetState(this.listState, this.controller, this.snackbarState, this.selected, this.selectedIndex, this.filter, this.sort, this.sortOrder, this.search, this.page, this.pageSize, this.total, this.cursor, this.draft, this.dirty, this.visible, this.expanded, this.focused);
        return r4.m_2.a;
    }

    /**
     * These fields are read only in a(), in declaration order, as the resetState arguments.
     */
    public final h1.u_2 listState;
    public final MapData controller;
    public final NodeDefinition snackbarState;
    public final t0.v0_2 selected;
    public final t0.b1_2 selectedIndex;
    public final t0.v0_2 filter;
    public final t0.v0_2 sort;
    public final t0.b1_2 sortOrder;
    public final t0.v0_2 search;
    public final t0.v0_2 page;
    public final t0.v0_2 pageSize;
    public final t0.v0_2 total;
    public final t0.v0_2 cursor;
    public final t0.v0_2 draft;
    public final t0.v0_2 dirty;
    public final t0.b1_2 visible;
    public final t0.b1_2 expanded;
    public final t0.b1_2 focused;
}
