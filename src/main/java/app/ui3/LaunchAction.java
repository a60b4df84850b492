package app.ui3;

/** Starts a coroutine in the given scope that acts on the pager state for the given page; the mode selects which of two variants runs. */
public final class LaunchAction implements g5.a_2 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final e0.c_2 playback;
    public final int index;
    /**
     * mode is stored but only tested for 0: mode 0 starts e0.h0_2 with 1, and every other value
     * starts it with 2.
     */
    public LaunchAction(kotlinx.coroutines.CoroutineScope scope, e0.c_2 playback, int index, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.playback = playback;
        this.index = index;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                r5.v_2.p(this.scope, null, new e0.h0_2(this.playback, this.index, null, 1), 3);
                break;
            default:
                r5.v_2.p(this.scope, null, new e0.h0_2(this.playback, this.index, null, 2), 3);
                break;
        }
        return r4.m_2.a;
    }

    public final int mode;
}
