/*
 * Shared title and index state plus a composable that shows a surface container while a title is
 * set. On each run, render first passes the current index to a remembered effect and then draws
 * the container with the route content. It registers itself to be re-run with the same arguments
 * when its restart scope is invalidated. Code that sets titleState or indexState drives what this
 * banner shows.
 */
package app.compose;

import animation.Surface;
import animation.SurfaceDefaults;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import runtime.ComposeNodes;
import runtime.Composer;
import runtime.IntState;
import runtime.ScopeUpdate;
import runtime.Slots;
import runtime.ValueState;
import ui.Modifier;

public final class StatusBanner {
    public static final StatusBanner INSTANCE = new StatusBanner();
    public static final ValueState titleState = ComposeNodes.stateOf(null);
    public static final IntState indexState = new IntState(0);

    public final void render(Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        composer.startRestartGroup(-894494905);
        // The low bits record whether the modifier changed: 4 if so, 2 if not, combined with the
        // caller's flags.
        int iChanged = (composer.changed(modifier) ? 4 : 2) | changed;
        if (composer.shouldExecute(iChanged & 1, (iChanged & 0x13) != 18)) {
            Integer index = indexState.getIntValue();
            // The effect block is created once and then reused from the slot table
            Object effect = composer.rememberedValue();
            if (effect == Slots.EMPTY) {
                effect = new ComposeScreenState(2, null, 0);
                composer.updateRememberedValue(effect);
            }
            ComposeNodes.runEffect((Function2) effect, index, composer);
            // The container is shown only while titleState holds a non-null string; clearing the
            // title hides it.
            Surface.Container((String) titleState.getValue() != null, modifier, SurfaceDefaults.colors(null, 3), SurfaceDefaults.shape(null, 3), null, ScreensKt.routeContent, composer, iChanged << 3 & 0x70 | 0x30d80, 16);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // A restart re-invokes render with the same modifier and the original changed flags.
            scopeUpdateEndRestartGroup.block = new ContentLambda(this, modifier, changed, 0);
        }
    }
}
