/*
 * Turns a stored boolean, a stored object and two ints into a two-argument composable callback
 * invoked with a Composer and a Number. Case 0 draws a back button with the object as a Function0.
 * Every other case draws a progress badge with the object as an Item. Both branches return Unit.
 */
package app.compose;

import app.ui3.HudKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import items.Item;
import runtime.ComposeNodes;
import runtime.Composer;

public final class WrappedLambda implements Function2 {
    public final int $switch_field;
    public final boolean $this$requireRealm$inlined;
    public final int $$changed;
    public final int $$dirty;
    /**
     * Cast to Function0 in case 0 and to Item otherwise, so the stored object must match the selected
     * case.
     */
    public final Object $$dirty1$delegate;

    /**
     * The ints map by position: i becomes the changed flags, i2 is stored in $$dirty and passed as
     * the last argument of the render call, and i3 picks the case.
     */
    public WrappedLambda(boolean z, Object lazy, int i, int i2, int i3) {
        this.$switch_field = i3;
        this.$$changed = i;
        this.$$dirty = i2;
        this.$$dirty1$delegate = lazy;
        this.$this$requireRealm$inlined = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Item item;
        switch (this.$switch_field) {
            case 0: {
                Function0 action = (Function0) this.$$dirty1$delegate;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Bit 0 is OR-ed into the stored flags before updateChangedFlags; the other branch
                // does the same.
                int changed = ComposeNodes.updateChangedFlags(this.$$changed | 1);
                ScreensKt.drawBackButton(this.$this$requireRealm$inlined, action, composer, changed, this.$$dirty);
                break;
            }
            default: {
                item = (Item) this.$$dirty1$delegate;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed2 = ComposeNodes.updateChangedFlags(this.$$changed | 1);
                // The Item read from the field is cast again to Function2 here, so the stored
                // object must satisfy both casts.
                HudKt.ProgressBadge(this.$this$requireRealm$inlined, (kotlin.jvm.functions.Function2) item, composer2, changed2, this.$$dirty);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
