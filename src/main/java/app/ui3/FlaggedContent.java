package app.ui3;

// Restart lambda for GameScreensKt.CheckBox: re-invokes it with the captured
// arguments and the caller's changed flags.
public final class FlaggedContent implements g5.e_2 {
    public final boolean selected;
    public final j1.p_2 modifier;
    public final int changedFlags;
    /**
     * Arguments map in order to selected, modifier and changedFlags, whatever the parameter names
     * say.
     */
    public FlaggedContent(boolean flags, j1.p_2 changedFlags, int sharedInteractionSource) {
        this.selected = flags;
        this.modifier = changedFlags;
        this.changedFlags = sharedInteractionSource;
    }
    @Override
    public Object e(Object composerVal, Object changedVal) {
        t0.f0_2 c = (t0.f0_2) composerVal;
        ((Number) changedVal).intValue();
        GameScreensKt.CheckBox(selected, modifier,
                c, t0.q_2.D(this.changedFlags | 0x1));
        return r4.m_2.a;
    }
}
