package app.compose;

import app.ui3.StartScreenContent;

/**
 * Restart blocks of the screens' composables, merged into one class; kind selects the one that
 * runs. Kind 6 composes the title screen's backdrop (StartScreenContent.Content) again with the
 * flags it was first called with.
 */
public final class ScreenBlock implements g5.e_2 {
    public final Object screen;
    public final int changed;
    public final int kind;

    public ScreenBlock(Object screen, int changed, int kind) {
        this.screen = screen;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object e(Object composer, Object flags) {
        ((StartScreenContent) screen).Content((t0.f0_2) composer, t0.q_2.D(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
