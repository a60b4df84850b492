package app.ui3;

import app.map.Tile;
import app.compose.EditorState;

// Click handler for the tile editor. The kinds:
//   0 → toggles `capital`
//   1 → toggles `toHold`
//   2 → troops-1, clamped to 0
//   3 → troops+1, clamped to 999
// Every change bumps the editor's revision counter.
public final class CounterAction implements g5.a_2 {
    public final int kind;
    public final Tile state;
    public final EditorState store;
    /**
     * The kind is the third argument; the tile comes first and the editor state second.
     */
    public CounterAction(Tile n, EditorState f, int state) {
        this.kind = state;
        this.state = n;
        this.store = f;
    }
    @Override
    public Object a() {
        int step;
        Tile v;
        switch (kind) {
            case 0:
                state.capital = !state.capital;
                store.setRevision(((t0.b1_2) store.revision).h() + 1);
                break;
            case 1:
                state.toHold = !state.toHold;
                store.setRevision(((t0.b1_2) store.revision).h() + 1);
                break;
            case 2:
                v = state;
                step = v.troops - 1;
                // Lowering stops at 0. Troops already at 0 stay 0, but the revision is still
                // bumped.
                if (step < 0) step = 0;
                v.troops = step;
                store.setRevision(((t0.b1_2) store.revision).h() + 1);
                break;
            // Every kind above 2, not just 3, raises the troops.
            default:
                v = state;
                step = v.troops + 1;
                // Raising stops at 999. At 999 the troops are unchanged, but the revision still
                // increases.
                if (step > 999) step = 999;
                v.troops = step;
                store.setRevision(((t0.b1_2) store.revision).h() + 1);
                break;
        }
        return r4.m_2.a;
    }
}
