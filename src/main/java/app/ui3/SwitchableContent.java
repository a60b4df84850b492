package app.ui3;

// Restart lambda for a composable that takes a modifier: `kind` selects
// whether GameScreensKt.MonthNavigator or the plain box is recomposed.
public final class SwitchableContent implements g5.e_2 {
    public final int kind;
    public final j1.p_2 modifier;
    /**
     * Only the second argument is stored as the kind; the first is not kept.
     */
    public SwitchableContent(int boolValue, int initialValue, j1.p_2 sharedInteractionSource) {
        this.kind = initialValue;
        this.modifier = sharedInteractionSource;
    }
    @Override
    public Object e(Object composerVal, Object changedVal) {
        int forward = kind;
        t0.f0_2 c = (t0.f0_2) composerVal;
        ((Number) changedVal).intValue();
        // Any kind other than 0 recomposes the plain box, not only kind 1.
        switch (forward) {
            case 0:
                GameScreensKt.MonthNavigator(modifier, c, t0.q_2.D(0x1));
                return r4.m_2.a;
            default:
                z.o_2.a(modifier, c, t0.q_2.D(0x1));
                return r4.m_2.a;
        }
    }
}
