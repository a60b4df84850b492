/*
 * Draws one lazy-list item as a star rating for the channel that the stored index selects from
 * LevelCatalog.CHANNELS.
 */
package app.ui3;

import app.map.ChannelInfo;
import app.map.LevelCatalog;
import kotlin.jvm.functions.Function3;
import h5.Intrinsics;
import java.util.List;
import m1.MathUtil;
import r4.Unit;
import t0.Composer;

public final class ListItemComposable implements Function3 {
    public final int index;

    public ListItemComposable(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        c0.k_2 itemScope = (c0.k_2) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // Runs the body unless the changed bits show the item can be skipped, in which case
        // skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // The index is negated first. Index -1 gives (1 - 1) / 20 = 0 and index -21 gives 20 /
            // 20 = 1. A positive index such as 25 gives -26 / 20 = -1, which the clamp raises to
            // 0.
            int negated = -index;
            List channels = LevelCatalog.CHANNELS;
            // every 20 entries share one channel, clamped to the catalog's range
            GameScreensKt.StarRating((ChannelInfo) channels.get(MathUtil.clamp((negated - 1) / 20, 0, channels.size() - 1)), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
