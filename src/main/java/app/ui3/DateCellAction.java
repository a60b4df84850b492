/*
 * Holds the arguments for one PersonCard call and replays them each time it is invoked with a
 * Composer and a changed value, so the card can be drawn again with the same settings, seed,
 * count, style, enabled state and label.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.map.PeopleKey;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DateCellAction implements g5.e_2 {
    public final PeopleKey settings;
    public final long seed;
    public final int count;
    public final j1.p_2 style;
    public final boolean enabled;
    public final String label;
    public final int padding;
    public final int flags;

    public DateCellAction(PeopleKey settings, long seed, int count, j1.p_2 style, boolean enabled, String label, int padding, int flags) {
        this.settings = settings;
        this.seed = seed;
        this.count = count;
        this.style = style;
        this.enabled = enabled;
        this.label = label;
        this.padding = padding;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        GameScreensKt.PersonCard(this.settings, this.seed, this.count, this.style, this.enabled, this.label, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.padding | 1), this.flags);
        return Unit.INSTANCE;
    }
}
