package app.ui3;

import app.compose.EditorState;
import app.map.Tile;

/**
 * kind 0 writes rank into owner, and any other kind writes it into size. Both then raise revision
 * by one so readers of revision see the edit.
 */
public final class RankUpdateAction implements g5.a_2 {
    public final int kind;
    public final Tile target;
    public final int rank;
    public final EditorState owner;

    public RankUpdateAction(Tile tile, int level, EditorState editorState, int caseNumber) {
        this.kind = caseNumber;
        target = tile;
        this.rank = level;
        owner = editorState;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                target.owner = rank;
                EditorState editorState = owner;
                editorState.setRevision(((t0.b1_2) editorState.revision).h() + 1);
                break;
            default:
                target.size = rank;
                EditorState editorState2 = owner;
                editorState2.setRevision(((t0.b1_2) editorState2.revision).h() + 1);
                break;
        }
        return r4.m_2.a;
    }
}
