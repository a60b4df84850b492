/*
 * Captures the arguments of one of three composable calls, tagged by the constructor that built
 * it, and e replays the tagged call with the composer it receives.
 */
package app.ui3;

// Restart lambda shared by three composables. The constructor used sets
// `kind`, which picks the composable that is re-invoked with the captured
// arguments and the caller's changed flags.
public final class ContentDispatcher implements g5.e_2 {
    /**
     * Depending on the constructor, this holds a String, a j1.p_2 or an f3.j_2, and style holds a
     * g5.a_2 or an s0.w0_2. The casts in e rely on each kind matching its constructor.
     */
    public final Object content;
    public final Object style;
    public final boolean enabled;
    public final int changedFlags;
    public final int kind;
    /**
     * Each constructor fixes kind and stores its last int in changedFlags. The order of the other
     * three parameters differs from one constructor to the next.
     */
    public ContentDispatcher(String content, boolean run, g5.a_2 style, int kind) {
        this.kind = 0;
        this.content = content;
        this.enabled = run;
        this.style = style;
        this.changedFlags = kind;
    }
    public ContentDispatcher(j1.p_2 content, g5.a_2 style, boolean run, int kind) {
        this.kind = 1;
        this.content = content;
        this.style = style;
        this.enabled = run;
        this.changedFlags = kind;
    }
    public ContentDispatcher(boolean flags, f3.j_2 changedFlags, s0.w0_2 state, int kind) {
        this.kind = 2;
        this.enabled = flags;
        this.content = changedFlags;
        this.style = state;
        this.changedFlags = kind;
    }
    @Override
    public Object e(Object composerVal, Object changedVal) {
        int forward = kind;
        t0.f0_2 c = (t0.f0_2) composerVal;
        ((Number) changedVal).intValue();
        // Only the constructors set kind, and only to 0, 1 or 2, so the default branch serves kind
        // 2.
        switch (forward) {
            case 0:
                // Every branch sets bit 0 of changedFlags before passing it through t0.q_2.D.
                EditorComponentsKt.ChoiceItem((String) content, enabled, (g5.a_2) style, c,
                        t0.q_2.D(changedFlags | 0x1));
                return r4.m_2.a;
            case 1:
                m1.f_2.d((j1.p_2) content, (g5.a_2) style, enabled, c,
                        t0.q_2.D(changedFlags | 0x1));
                return r4.m_2.a;
            default:
                m4.a_2.c(enabled, (f3.j_2) content, (s0.w0_2) style, c,
                        t0.q_2.D(changedFlags | 0x1));
                return r4.m_2.a;
        }
    }
}
