/*
 * Holds nine values and forwards them to GameScreensKt.ActionButton in constructor order up to
 * action, followed by the composer taken from invoke's first argument.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconButtonContent implements g5.e_2
{
    public final String label;
    public final j1.p_2 color;
    public final float elevation;
    public final long duration;
    public final boolean enabled;
    public final long delay;
    public final Function0 action;
    public final int width;
    public final int height;

    public IconButtonContent(final String label, final j1.p_2 color, final float elevation, final long duration, final boolean enabled, final long delay, final Function0 action, final int width, final int height) {
        this.label = label;
        this.color = color;
        this.elevation = elevation;
        this.duration = duration;
        this.enabled = enabled;
        this.delay = delay;
        this.action = action;
        this.width = width;
        this.height = height;
    }

    /**
     * The second argument must be a non-null Integer; it is unboxed and its value dropped before
     * the call.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((Integer)o2).intValue();
        // width reaches t0.q_2.D with bit 0 forced on, so 4 becomes 5. height is passed unchanged
        // as the last argument.
        GameScreensKt.ActionButton(this.label, this.color, this.elevation, this.duration, this.enabled, this.delay, this.action, (t0.f0_2)o, t0.q_2.D(this.width | 0x1), this.height);
        return Unit.INSTANCE;
    }
}
