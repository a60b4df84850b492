package animation;

/**
 * Compose animation's ExitTransitionImpl under the alias name.
 */
public final class TransitionState extends q.r0_2 {

    public TransitionState(TransitionData data) {
        super(data);
    }

    public TransitionState plus(TransitionState other) {
        return new TransitionState(data.plus(other.data));
    }
}
