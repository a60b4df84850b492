/*
 * Renders one year tile in a lazy list. Whether the tile is selected, unlocked and current is
 * worked out from the captured selection set, the current index and the campaignDone setting.
 */
package app.ui3;

import app.compose.Settings;
import kotlin.jvm.functions.Function3;
import h5.Intrinsics;
import java.util.Set;
import r4.Unit;
import t0.Composer;
import t0.StateHolder;

public final class SelectionItemComposable implements Function3 {
    /**
     * Index of the tile drawn as current; equality with index sets the tile's fourth argument.
     */
    public final int current;
    public final int index;
    public final Set selection;

    public SelectionItemComposable(int index, Set selection, int current) {
        this.index = index;
        this.selection = selection;
        this.current = current;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        c0.k_2 itemScope = (c0.k_2) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            int index = this.index;
            Integer boxedIndex = index;
            // The index is boxed to Integer, so Set.contains compares it with the set's elements
            // by equals.
            boolean selected = selection.contains(boxedIndex);
            StateHolder done;
            boolean unlocked;
            // the first entry is always open, later ones once it or the previous one is done
            if (index != 1 && !((Set) (done = Settings.campaignDone).getValue()).contains(index) && !((Set) done.getValue()).contains(index - 1)) {
                unlocked = false;
            } else {
                unlocked = true;
            }
            GameScreensKt.YearTile(index, selected, unlocked, index == current, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
