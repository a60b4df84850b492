/*
 * Re-invokes GameScreensKt.YearTile with the stored count and three flags, passing t0.q_2.D(1) as
 * its integer. The constructor's last int is not kept, and the integer given to e does not change
 * the call.
 */
package app.ui3;

public final class FlagContent implements g5.e_2 {
    public final boolean flagA;
    public final boolean flagB;
    public final boolean flagC;
    public final int count;

    public FlagContent(int d, boolean a, boolean b, boolean c, int i) {
        this.count = d;
        this.flagA = a;
        this.flagB = b;
        this.flagC = c;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        t0.f0_2 composer = (t0.f0_2) obj;
        ((Number) obj2).intValue();
        int updatedFlags = t0.q_2.D(1);
        GameScreensKt.YearTile(this.count, this.flagA, this.flagB, this.flagC, composer, updatedFlags);
        return r4.m_2.a;
    }
}
