/*
 * Replays GameScreensKt.ModeSection with a captured color, style, flag, brush and flags when the
 * composer invokes this lambda.
 */
package app.ui3;

import d1.Item;
import kotlin.jvm.functions.Function2;
import r4.Unit;
import t0.Composer;
import t0.ComposeNodes;

public final class StyledComposable implements Function2 {
    public final long color;
    public final int style;
    public final boolean enabled;
    public final Item brush;
    public final int changed;
    public final int flags;

    public StyledComposable(long color, int style, boolean enabled, Item brush, int changed, int flags) {
        this.color = color;
        this.style = style;
        this.enabled = enabled;
        this.brush = brush;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The brush is stored as Item but cast to Function2 here, so an Item that is not also a
        // Function2 fails with ClassCastException at this call. The stored changed bits get 1
        // or-ed in before updateChangedFlags.
        GameScreensKt.ModeSection(this.color, this.style, this.enabled, (kotlin.jvm.functions.Function2) this.brush, composer, ComposeNodes.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }
}
