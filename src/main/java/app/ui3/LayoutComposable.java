/*
 * Replays GameScreensKt.IconButton with its captured modifier, color, content and flags whenever
 * the composer calls this two-argument lambda.
 */
package app.ui3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import j1.Modifier;
import r4.Unit;
import t0.Composer;
import t0.ComposeNodes;

public final class LayoutComposable implements Function2 {
    public final Modifier modifier;
    public final long color;
    public final Function0 content;
    public final int changed;
    public final int flags;

    public LayoutComposable(Modifier modifier, long color, Function0 content, int changed, int flags) {
        this.modifier = modifier;
        this.color = color;
        this.content = content;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The stored changed bits, with 1 or-ed in, go through updateChangedFlags and are passed
        // on; the composer's own changed argument is unboxed and not used.
        GameScreensKt.IconButton(this.modifier, this.color, this.content, composer, ComposeNodes.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }
}
