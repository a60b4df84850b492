/*
 * Adapts two different draw calls to one two-argument invoke. The constructor used fixes kind, and
 * invoke casts the shared fields back to the types that constructor stored. Then it calls
 * HudKt.BoxedContent for kind 0 or GameScreensKt.PeopleSelection for kind 1.
 */
package app.ui3;

import app.map.MapData;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements g5.e_2
{
    public final int kind;
    public final Function callback;
    public final boolean flag;
    /**
     * Holds a q.q0_2 for kind 0 and a MapData for kind 1. state and callback also change type with
     * kind, so each cast in invoke only fits the constructor that set kind.
     */
    public final Object action;
    public final Object state;

    public ActionLambda(final boolean flag, final q.q0_2 action, final q.r0_2 state, final d1.g_2 callback, final int n) {
        this.kind = 0;
        this.action = action;
        this.flag = flag;
        this.state = state;
        this.callback = callback;
    }

    /**
     * The MapData parameter named callback is stored in action, and the Function1 named action is
     * stored in callback. invoke reads them back from those same fields.
     */
    public ActionLambda(final MapData callback, final boolean flag, final Function0 state, final Function1 action, final int n) {
        this.kind = 1;
        this.action = callback;
        this.flag = flag;
        this.state = state;
        this.callback = action;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            // Only kind 1 reaches here, because the two constructors set the final kind field to 0
            // or 1.
            default: {
                final MapData mapData = (MapData)this.action;
                final Function0 action = (Function0)this.state;
                final Function1 accessor = (Function1)this.callback;
                ((Integer)o2).intValue();
                GameScreensKt.PeopleSelection(mapData, this.flag, action, accessor, (t0.f0_2)o, t0.q_2.D(3465));
                return Unit.INSTANCE;
            }
            case 0: {
                ((Integer)o2).intValue();
                HudKt.BoxedContent(this.flag, (q.q0_2)this.action, (q.r0_2)this.state, (d1.g_2)this.callback, (t0.f0_2)o, t0.q_2.D(28081));
                return Unit.INSTANCE;
            }
        }
    }
}
