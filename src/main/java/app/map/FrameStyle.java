package app.map;

public final class FrameStyle {
    public final float scale;
    public final boolean centered;
    public final boolean outlined;
    public final boolean shadowed;
    public final boolean rounded;
    public final boolean animated;
    /**
     * Scale steps ascend from 0 to 1.
     */
    public static final float[] SCALE_STEPS = {0.f, 0.25f, 0.5f, 0.8f, 1f};

    /// Default-argument form: mask bit 2 resets `centered` to false, bit 4
    /// resets `outlined` to false, bit 8 sets `shadowed` to true, and
    /// `rounded` is true unless bit 16 is set.
    public FrameStyle(
            float scale, boolean centered, boolean outlined,
            boolean shadowed, int mask) {
        // Worked case: mask 0x06 forces centered and outlined to false, and rounded stays true
        // because bit 16 is clear. This form always sets animated to false.
        this(scale, (mask & 2) != 0 ? false : centered, (mask & 4) != 0 ? false : outlined,
                (mask & 8) != 0 ? true : shadowed, (mask & 0x10) == 0, false);
    }

    /// Copy with `rounded` and `animated` replaced.
    public final FrameStyle copy(boolean rounded, boolean animated) {
        boolean outlined = this.outlined;
        boolean shadowed = this.shadowed;
        return new FrameStyle(scale, centered, outlined, shadowed, rounded, animated);
    }

    public FrameStyle(
            float scale, boolean centered, boolean outlined,
            boolean shadowed, boolean rounded, boolean animated) {
        this.scale = scale;
        this.centered = centered;
        this.outlined = outlined;
        this.shadowed = shadowed;
        this.rounded = rounded;
        this.animated = animated;
    }

}
