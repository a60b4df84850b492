/*
 * Stores the arguments for a later call to j5.a_2.d and makes that call when invoked with a
 * composer, then returns Unit.a. changed and defaults are kept so both can be passed through
 * t0.q_2.D on every call.
 */
package app.ui2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import r4.Unit;

public final class MapRenderLambda implements Function2 {
    public final j1.p_2 modifier;
    public final Point2 view;
    public final MapState state;
    public final z.p0_2 background;
    public final v.j0_2 shape;
    public final boolean clipToBounds;
    public final t.h_2 indication;
    public final z.h_2 border;
    public final z.f_2 elevation;
    public final Function1 accessor;
    /**
     * ORed with 1 before it is passed on, so bit 0 is always set in the flags given to j5.a_2.d.
     */
    public final int changed;
    /**
     * Sent through t0.q_2.D separately from changed and passed as its own final argument.
     */
    public final int defaults;

    public MapRenderLambda(j1.p_2 modifier,
                              Point2 view,
                              MapState state,
                              z.p0_2 background,
                              v.j0_2 shape,
                              boolean clipToBounds,
                              t.h_2 indication,
                              z.h_2 border,
                              z.f_2 elevation,
                              Function1 accessor,
                              int changed,
                              int defaults) {
        this.modifier = modifier;
        this.view = view;
        this.state = state;
        this.background = background;
        this.shape = shape;
        this.clipToBounds = clipToBounds;
        this.indication = indication;
        this.border = border;
        this.elevation = elevation;
        this.accessor = accessor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        int flags = t0.q_2.D(this.changed | 1);
        int defaultFlags = t0.q_2.D(defaults);
        j5.a_2.d(modifier, view, state, background, shape, clipToBounds, indication, border, elevation, accessor, (t0.f0_2) composer, flags, defaultFlags);
        return Unit.a;
    }
}
