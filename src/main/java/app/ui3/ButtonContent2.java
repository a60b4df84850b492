/*
 * Stores the arguments of one GameScreensKt.RaceIconLarge call so that e can repeat that call with
 * whatever composer it is given.
 */
package app.ui3;

import app.map.Race;

// Restart lambda for GameScreensKt.RaceIconLarge: re-invokes it with the
// captured arguments, the caller's changed flags and the default mask.
public final class ButtonContent2 implements g5.e_2 {
    public final Race layout;
    public final long background;
    public final float radius;
    public final j1.p_2 modifier;
    public final int flags;
    public final int extraFlags;
    /**
     * The values are stored in the order RaceIconLarge takes them: the Race, a long, a float, a
     * modifier and two ints.
     */
    public ButtonContent2(Race strongEnable, long race,
                          float renderer, j1.p_2 legacy, int strong, int color) {
        this.layout = strongEnable;
        this.background = race;
        this.radius = renderer;
        this.modifier = legacy;
        this.flags = strong;
        this.extraFlags = color;
    }
    @Override
    public Object e(Object composerVal, Object changedVal) {
        t0.f0_2 c = (t0.f0_2) composerVal;
        ((Number) changedVal).intValue();
        // Bit 0 is forced on in the captured flags before they go through t0.q_2.D, and extraFlags
        // is passed through unchanged.
        GameScreensKt.RaceIconLarge(layout, background, radius, modifier, c,
                t0.q_2.D(flags | 0x1), extraFlags);
        return r4.m_2.a;
    }
}
