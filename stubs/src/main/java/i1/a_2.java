package i1;

import java.util.List;

/**
 * Compose runtime stand-in: a composition stack trace: the frames and the error context.
 */
public class a_2 {
    public final List frames;
    public final Object context;

    public a_2(List frames, Object context) {
        this.frames = frames;
        this.context = context;
    }
}
