/*
 * Forwards the stored shown flag, click action, content and extra flags to HudKt.OptionalDialog,
 * using the first argument as the composer; the boxed int second argument is unboxed but its value
 * is not used.
 */
package app.ui3;

public final class ButtonRowContent implements g5.e_2 {
    public final boolean shown;
    public final g5.a_2 onClick;
    public final d1.g_2 modifier;
    public final int flags;
    public final int extraFlags;

    public ButtonRowContent(boolean z, g5.a_2 onClick, d1.g_2 item, int flags, int extraFlags) {
        this.shown = z;
        this.onClick = onClick;
        this.modifier = item;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        t0.f0_2 composer = (t0.f0_2) obj;
        ((Integer) obj2).intValue();
        int changed = t0.q_2.D(flags | 1);
        HudKt.OptionalDialog(shown, onClick, (kotlin.jvm.functions.Function2) modifier, composer, changed, extraFlags);
        return r4.m_2.a;
    }
}
