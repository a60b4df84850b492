package q;

/**
 * Compose animation's ExitTransition: how content disappears (its TransitionData).
 */
public abstract class r0_2 {

    public final animation.TransitionData data;

    protected r0_2(animation.TransitionData data) {
        this.data = data;
    }
}
