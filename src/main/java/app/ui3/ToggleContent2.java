/*
 * Each constructor fixes the mode, and e calls the composable for that mode with the stored
 * boolean and object.
 */
package app.ui3;

/** Recomposition callback for either HalfCapacityMeter (mode 0) or the scroll-state composable (mode 1). */
public final class ToggleContent2 implements g5.e_2 {
    public final int mode;
    public final Object content;
    public final boolean enabled;

    /**
     * The trailing int is not kept by either constructor.
     */
    public ToggleContent2(boolean primary, g5.a_2 onToggle, int i) {
        this.mode = 0;
        this.enabled = primary;
        this.content = onToggle;
    }

    public ToggleContent2(s0.w0_2 state, boolean visible, int i) {
        this.mode = 1;
        this.content = state;
        this.enabled = visible;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        // Mode 0 passes t0.q_2.D(49) and mode 1 passes t0.q_2.D(1); the integer given to e affects
        // neither call.
        switch (mode) {
            case 0:
                t0.f0_2 composer = (t0.f0_2) obj;
                ((Number) obj2).intValue();
                int updatedFlags = t0.q_2.D(49);
                HudKt.HalfCapacityMeter(enabled, (g5.a_2) content, composer, updatedFlags);
                return r4.m_2.a;
            default:
                t0.f0_2 composer2 = (t0.f0_2) obj;
                ((Number) obj2).intValue();
                int updatedFlags2 = t0.q_2.D(1);
                h0.l_2.f((s0.w0_2) content, enabled, composer2, updatedFlags2);
                return r4.m_2.a;
        }
    }
}
