package r5;

/**
 * Compose runtime's frame awaiter (t0.b_2) under a readable alias: the frame block and the
 * continuation its result resumes.
 */
public class Subscriber extends t0.b_2 {

    public Subscriber(g5.c_2 onFrame, r5.g_2 continuation) {
        super(onFrame, continuation);
    }
}
