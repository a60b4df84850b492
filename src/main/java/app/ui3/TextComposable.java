/*
 * Replays GameScreensKt.RaceIcon with a captured text, race, width and modifier when the composer
 * invokes this lambda.
 */
package app.ui3;

import app.map.Race;
import kotlin.jvm.functions.Function2;
import j1.Modifier;
import r4.Unit;
import t0.Composer;
import t0.ComposeNodes;

public final class TextComposable implements Function2 {
    public final String text;
    public final Race style;
    public final float width;
    public final Modifier modifier;
    public final int flags;

    public TextComposable(String text, Race style, float width, Modifier modifier, int flags) {
        this.text = text;
        this.style = style;
        this.width = width;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The stored flags, with 1 or-ed in, pass through updateChangedFlags and become the
        // changed argument; the composer's own changed value is unboxed and ignored.
        GameScreensKt.RaceIcon(this.text, this.style, this.width, this.modifier, composer, ComposeNodes.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
