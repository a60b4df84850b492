/*
 * Passes the stored active, showCelebrate and enabled values to GameScreensKt.TutorialStep on each
 * invoke, with t0.q_2.D(1) as the last argument in place of the incoming changedArg.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParleyOverlayLambda implements g5.e_2 {
    public final int $active;
    public final boolean $showCelebrate;
    public final boolean $enabled;

    public ParleyOverlayLambda(int active, int changed, boolean showCelebrate, boolean enabled) {
        this.$active = active;
        this.$showCelebrate = showCelebrate;
        this.$enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        t0.f0_2 composer = (t0.f0_2) composerArg;
        int update = t0.q_2.D(1);
        GameScreensKt.TutorialStep(this.$active, this.$showCelebrate, this.$enabled, composer, update);
        return Unit.INSTANCE;
    }
}
