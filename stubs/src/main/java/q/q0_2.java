package q;

/**
 * Compose animation's EnterTransition: how content appears (its TransitionData).
 */
public abstract class q0_2 {

    public final animation.TransitionData data;

    protected q0_2(animation.TransitionData data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof q0_2 && ((q0_2) other).data.equals(data);
    }

    @Override
    public int hashCode() {
        return data.hashCode();
    }
}
