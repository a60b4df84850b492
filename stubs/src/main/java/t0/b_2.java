package t0;

/**
 * Compose runtime stand-in: a frame awaiter of BroadcastFrameClock: b is the frame block, a the
 * continuation its result resumes.
 */
public class b_2 {
    public r5.g_2 a;
    public g5.c_2 b;

    public b_2(g5.c_2 onFrame, r5.g_2 continuation) {
        this.b = onFrame;
        this.a = continuation;
    }
}
