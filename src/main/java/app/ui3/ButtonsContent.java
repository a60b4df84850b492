/*
 * Re-invokes GameScreensKt.SoftCard with the color, modifier, shape and align captured at
 * construction. It passes t0.q_2.D(3121) and the stored changedBits as its two integers; the
 * integer given to e does not affect the call.
 */
package app.ui3;

/** Recomposition callback for {@link GameScreensKt#SoftCard}. */
public final class ButtonsContent implements g5.e_2 {
    public final d1.g_2 align;
    public final q1.l0_2 shape;
    public final long color;
    public final j1.p_2 modifier;
    public final int changedBits;
    /**
     * The title argument is stored as shape, and mask is not kept.
     */
    public ButtonsContent(long color, j1.p_2 modifier, q1.l0_2 title, d1.g_2 align, int mask, int changed) {
        this.color = color;
        this.modifier = modifier;
        this.shape = title;
        this.align = align;
        this.changedBits = changed;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        t0.f0_2 composer = (t0.f0_2) obj;
        ((Number) obj2).intValue();
        int updatedFlags = t0.q_2.D(3121);
        GameScreensKt.SoftCard(this.color, this.modifier, this.shape, (kotlin.jvm.functions.Function3) this.align, composer, updatedFlags, this.changedBits);
        return r4.m_2.a;
    }
}
