/*
 * Composes a labeled switch by forwarding the stored title, enabled flag and click callback to
 * GameScreensKt.LabeledSwitch, then returns r4.m_2.a.
 */
package app.ui3;

public final class LabeledButtonLambda implements g5.e_2 {
    public final String title;
    public final boolean enabled;
    public final g5.c_2 onClick;

    /**
     * The trailing int is not stored.
     */
    public LabeledButtonLambda(String title, boolean enabled, g5.c_2 onClick, int ignored) {
        this.title = title;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object e(Object o, Object o1) {
        t0.f0_2 composer = (t0.f0_2) o;
        ((Integer) o1).getClass();
        int flags = t0.q_2.D(385);
        GameScreensKt.LabeledSwitch(title, enabled, onClick, composer, flags);
        return r4.m_2.a;
    }
}
