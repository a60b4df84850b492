/*
 * Adapts a stored set of upgrade-button arguments to the two-argument form the composer calls, so
 * the button can be recomposed by itself by replaying HudKt.UpgradeButton.
 */
package app.ui3;

import app.map.Fortification;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import r4.Unit;
import t0.Composer;
import t0.ComposeNodes;

public final class IndicatorComposable implements Function2 {
    public final Fortification style;
    public final int count;
    public final boolean selected;
    public final boolean enabled;
    public final float size;
    public final Function0 onClick;

    /**
     * The last parameter is accepted but not stored; invoke passes the result of
     * updateChangedFlags(1) as the changed bits instead.
     */
    public IndicatorComposable(Fortification style, int count, boolean selected, boolean enabled, float size, Function0 onClick, int changed) {
        this.style = style;
        this.count = count;
        this.selected = selected;
        this.enabled = enabled;
        this.size = size;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        HudKt.UpgradeButton(this.style, this.count, this.selected, this.enabled, this.size, this.onClick, composer, ComposeNodes.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
