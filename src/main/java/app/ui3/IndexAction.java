package app.ui3;

/**
 * A button of the story panel (ChapterContent) on one of its counters. On the stage counter (2 the
 * chapter intro, 0 the level's talk and briefing, 1 the battle under way) kind 0 leaves the intro
 * for the talk and kind 2 starts the battle; on the line counter kind 1 shows the next line and
 * kind 3 replays the talk from its first line.
 */
public final class IndexAction implements g5.a_2 {
    public final t0.b1_2 state;
    public final int kind;

    public IndexAction(t0.b1_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.state.i(0);
                break;
            case 1:
                this.state.i(this.state.h() + 1);
                break;
            case 2:
                this.state.i(1);
                break;
            default:
                this.state.i(0);
                break;
        }
        return r4.m_2.a;
    }
}
