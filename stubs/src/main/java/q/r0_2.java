package q;

/**
 * Compose animation's ExitTransition: how content disappears (its TransitionData); plus combines
 * two.
 */
public abstract class r0_2 {

    public final animation.TransitionData data;

    protected r0_2(animation.TransitionData data) {
        this.data = data;
    }

    public r0_2 plus(r0_2 other) {
        return new animation.TransitionState(data.plus(other.data));
    }
}
