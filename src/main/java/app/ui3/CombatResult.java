package app.ui3;

import kotlin.coroutines.Continuation;

/**
 * The title screen's backdrop effect: builds a demo battle that plays itself (a fantasy one in
 * fantasy mode) into mapState and fades it in with dist (SceneBuilder.buildScene).
 */
public final class CombatResult implements g5.e_2 {
    public final boolean isFantasy;
    public final r.c_2 dist;
    public final t0.v0_2 mapState;
    public final t0.b1_2 introState;

    public CombatResult(boolean isFantasy, r.c_2 dist, t0.v0_2 mapState, t0.b1_2 introState, Continuation continuation) {
        this.isFantasy = isFantasy;
        this.dist = dist;
        this.mapState = mapState;
        this.introState = introState;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        return SceneBuilderKt.buildScene(isFantasy, (androidx.compose.animation.core.Animatable) dist,
                (androidx.compose.runtime.MutableState) mapState, introState,
                (Continuation) continuation);
    }
}
