package app.compose;

import app.map.MapTheme;
import app.ui3.AdvancedOptions;

/**
 * The restart block of AdvancedOptions.RuleRow (kind 3, the only one made): composes the rule's row
 * again with the changed flags it was first called with, bit 0 set.
 */
public final class ThemeRowHandler implements g5.e_2 {
    public final MapTheme theme;
    public final int changed;
    public final int kind;

    public ThemeRowHandler(MapTheme theme, int changed, int kind) {
        this.theme = theme;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object e(Object composer, Object changedArgument) {
        AdvancedOptions.RuleRow(this.theme, (t0.f0_2) composer, t0.q_2.D(this.changed | 1));
        return r4.m_2.a;
    }
}
