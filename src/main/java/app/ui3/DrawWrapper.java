/*
 * Keeps a Mission, a float and a click callback so that e can repeat one HudKt.IconLabel call with
 * the composer it receives.
 */
package app.ui3;

import app.map.Mission;

// Restart lambda for HudKt.IconLabel: re-invokes it with the captured
// arguments.
public final class DrawWrapper implements g5.e_2 {
    public final Mission source;
    public final float alpha;
    public final g5.a_2 onTap;
    public DrawWrapper(Mission initialValue, float boolValue, g5.a_2 tint, int contentRoot) {
        this.source = initialValue;
        this.alpha = boolValue;
        this.onTap = tint;
    }
    @Override
    public Object e(Object composerVal, Object changedVal) {
        t0.f0_2 c = (t0.f0_2) composerVal;
        ((Number) changedVal).intValue();
        // The flag argument is built from the constant 0x1 alone, not from any captured value.
        HudKt.IconLabel(source, alpha, onTap, c, t0.q_2.D(0x1));
        return r4.m_2.a;
    }
}
