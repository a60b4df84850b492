package animation;

/**
 * Compose animation's EnterTransitionImpl under the alias name.
 */
public final class Transition extends q.q0_2 {

    public Transition(TransitionData data) {
        super(data);
    }

    public Transition plus(Transition other) {
        return new Transition(data.plus(other.data));
    }
}
