/*
 * Stores the arguments for a later call to a.a_2.g and makes that call when invoked with a
 * composer, then returns Unit.a. The stored values are final, so each invocation replays the same
 * arguments.
 */
package app.ui2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import r4.Unit;

public final class MapContentLambda implements Function2 {
    public final AlwaysEqual equality;
    public final j1.p_2 modifier;
    public final Point2 mapView;
    public final z.p0_2 background;
    public final z.h_2 border;
    public final z.f_2 elevation;
    public final v.j0_2 shape;
    public final boolean clipToBounds;
    public final t.h_2 indication;
    public final Function1 accessor;

    /**
     * The changed argument is accepted but not stored; invoke passes flags derived from a fixed
     * constant instead.
     */
    public MapContentLambda(AlwaysEqual equality,
                               j1.p_2 modifier,
                               Point2 mapView,
                               z.p0_2 background,
                               z.h_2 border,
                               z.f_2 elevation,
                               v.j0_2 shape,
                               boolean clipToBounds,
                               t.h_2 indication,
                               Function1 accessor,
                               int changed) {
        this.equality = equality;
        this.modifier = modifier;
        this.mapView = mapView;
        this.background = background;
        this.border = border;
        this.elevation = elevation;
        this.shape = shape;
        this.clipToBounds = clipToBounds;
        this.indication = indication;
        this.accessor = accessor;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Flags come from t0.q_2.D applied to a fixed constant, not from the caller's changed
        // value.
        int flags = t0.q_2.D(1769473);
        a.a_2.g(equality, modifier, mapView, background, border, elevation, shape, clipToBounds, indication, accessor, (t0.f0_2) composer, flags);
        return Unit.a;
    }
}
