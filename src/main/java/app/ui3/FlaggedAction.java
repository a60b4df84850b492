/*
 * When invoked with a composer, draws a NumberTile from the mode, flags and modifier captured at
 * construction.
 */
package app.ui3;

public final class FlaggedAction implements g5.e_2 {
    public final int mode;
    public final boolean enabled;
    public final boolean checked;
    public final boolean visible;
    public final z.l0_2 modifier;

    public FlaggedAction(int mode, boolean enabled, boolean checked, boolean visible,
                         z.l0_2 modifier, int i) {
        this.mode = mode; this.enabled = enabled; this.checked = checked;
        this.visible = visible; this.modifier = modifier;
    }

    @Override
    public final Object e(Object composer, Object changed) {
        // Whatever changed holds, NumberTile always gets t0.q_2.D(1) as its last argument.
        GameScreensKt.NumberTile(mode, enabled, checked, visible, modifier,
                (t0.f0_2) composer, t0.q_2.D(1));
        return r4.m_2.a;
    }
}
