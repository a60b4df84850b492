package app.ui3;

// Restart lambda for GameScreensKt.Divider: re-invokes it with the captured
// arguments, the caller's changed flags and the default mask.
public final class ToggleContent implements g5.e_2 {
    public final long color;
    public final j1.p_2 modifier;
    public final float alpha;
    public final int flags;
    public final int extraFlags;
    /**
     * Arguments map in order to color, modifier, alpha, flags and extraFlags.
     */
    public ToggleContent(long animationState, j1.p_2 modifier, float value, int i, int animation) {
        this.color = animationState;
        this.modifier = modifier;
        this.alpha = value;
        this.flags = i;
        this.extraFlags = animation;
    }
    @Override
    public Object e(Object composerVal, Object changedVal) {
        t0.f0_2 c = (t0.f0_2) composerVal;
        ((Number) changedVal).intValue();
        GameScreensKt.Divider(color, modifier, alpha, c,
                t0.q_2.D(flags | 0x1), extraFlags);
        return r4.m_2.a;
    }
}
