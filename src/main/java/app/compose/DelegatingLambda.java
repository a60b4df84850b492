/*
 * Turns a stored receiver, a stored argument and an int into a two-argument callback. When called
 * with a Composer and a Number, it forwards to one of ten composable render calls chosen by
 * $switch_field. Each constructor fills $$dirty (the receiver), $$dirty1 (the extra argument) and
 * $$changed. Each case casts these fields to its own types, so the stored objects must match the
 * selected case or invoke throws ClassCastException. Every branch returns Unit.
 */
package app.compose;

import app.map.MapData;
import app.map.LevelEntry;
import app.ui2.MapItemProvider;
import app.ui3.HudKt;
import content.ContentBody;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import items.Item;
import modifier.Modifier;
import motion.SlotUpdater;
import runtime.ComposableFn;
import runtime.ComposeNodes;
import runtime.Composer;

public final class DelegatingLambda implements Function2 {
    /**
     * Fixed at construction and read only by invoke; 0 to 8 have their own cases, and any other
     * value falls to the default array case.
     */
    public final int $switch_field;
    /**
     * Serves as changed flags in cases 0, 4, 7, 8 and default, but is passed as a plain int
     * argument to the render call in cases 1, 2, 3, 5 and 6.
     */
    public final int $$changed;
    public final Object $$dirty;
    public final Object $$dirty1;

    /**
     * Always selects case 3; unlike the other constructors, the int comes before the receiver.
     */
    public DelegatingLambda(int i, ContentBody contentBody, Object obj2) {
        this.$switch_field = 3;
        this.$$dirty = contentBody;
        this.$$changed = i;
        this.$$dirty1 = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Composer arrives as obj and a Number as obj2; outside case 3, obj2 is only unboxed
        // and its value dropped, yet a non-Number still throws ClassCastException.
        switch (this.$switch_field) {
            case 0:
                LevelEntry mapEntry = (LevelEntry) this.$$dirty;
                ((Number) obj2).intValue();
                // Bit 0 is OR-ed into the stored flags before updateChangedFlags, so a stored
                // value of 4 is passed in as 5.
                ScreensKt.drawMapEntry(mapEntry, (Modifier) this.$$dirty1, (Composer) obj, ComposeNodes.updateChangedFlags(this.$$changed | 1));
                break;
            case 1:
                ContentBody itemRenderer = (ContentBody) this.$$dirty;
                ((Number) obj2).intValue();
                // Here $$changed is a render argument rather than flags; the flags come from the
                // constant 1 alone.
                itemRenderer.render(this.$$changed, this.$$dirty1, (Composer) obj, ComposeNodes.updateChangedFlags(1));
                break;
            case 2:
                MapItemProvider mapItemProvider = (MapItemProvider) this.$$dirty;
                ((Number) obj2).intValue();
                mapItemProvider.render(this.$$changed, this.$$dirty1, (Composer) obj, ComposeNodes.updateChangedFlags(1));
                break;
            case 3:
                ContentBody contentBody2 = (ContentBody) this.$$dirty;
                Composer composer = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                // Only this case reads the second argument. It passes bit 0 and whether the low
                // two bits differ from 2. It renders when shouldExecute returns true and otherwise
                // calls skipToGroupEnd.
                if (composer.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    contentBody2.render(this.$$changed, this.$$dirty1, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Item item = (Item) this.$$dirty;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Unlike cases 0, 7, 8 and default, 1 is OR-ed into the result of
                // updateChangedFlags rather than into its input, so bit 0 is set on whatever the
                // helper returns.
                item.renderItem(this.$$dirty1, composer2, ComposeNodes.updateChangedFlags(this.$$changed) | 1);
                break;
            case 5:
                ContentBody renderer2 = (ContentBody) this.$$dirty;
                ((Number) obj2).intValue();
                renderer2.render(this.$$changed, this.$$dirty1, (Composer) obj, ComposeNodes.updateChangedFlags(1));
                break;
            case 6:
                ItemConfig gestureState = (ItemConfig) this.$$dirty;
                ((Number) obj2).intValue();
                // $$changed is GameScreen's third argument here, and the flags are always
                // updateChangedFlags(73).
                HudKt.GameScreen(gestureState, (MapData) this.$$dirty1, this.$$changed, (Composer) obj, ComposeNodes.updateChangedFlags(73));
                break;
            case 7:
                SlotUpdater slotUpdater = (SlotUpdater) this.$$dirty;
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                slotUpdater.update(this.$$dirty1, composer3, ComposeNodes.updateChangedFlags(this.$$changed | 1));
                break;
            case 8:
                ComposableFn composableFn = (ComposableFn) this.$$dirty;
                ((Number) obj2).intValue();
                ComposeNodes.composeFn(composableFn, (Item) this.$$dirty1, (Composer) obj, ComposeNodes.updateChangedFlags(this.$$changed | 1));
                break;
            default:
                // Reached for any $switch_field outside 0 to 8, so $$dirty must be a ComposableFn
                // array and $$dirty1 a Function2.
                ComposableFn[] composableFnArr = (ComposableFn[]) this.$$dirty;
                ((Number) obj2).intValue();
                ComposeNodes.composeAll(composableFnArr, (Function2) this.$$dirty1, (Composer) obj, ComposeNodes.updateChangedFlags(this.$$changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * The case comes from i3, and i2 is not stored; callers choosing case 3 this way get the same
     * fields as the first constructor.
     */
    public DelegatingLambda(ContentBody contentBody, int i, Object obj2, int i2, int i3) {
        this.$switch_field = i3;
        this.$$dirty = contentBody;
        this.$$dirty1 = obj2;
        this.$$changed = i;
    }

    /**
     * Always selects case 6; the last int is not stored.
     */
    public DelegatingLambda(ItemConfig gestureState, MapData mapData, int i, int i2) {
        this.$switch_field = 6;
        this.$$dirty = gestureState;
        this.$$dirty1 = mapData;
        this.$$changed = i;
    }

    /**
     * General form: i2 selects the case, while obj and obj2 fill $$dirty and $$dirty1 in that
     * order.
     */
    public DelegatingLambda(Object obj, Object obj2, int i, int i2) {
        this.$switch_field = i2;
        this.$$dirty = obj;
        this.$$dirty1 = obj2;
        this.$$changed = i;
    }
}
