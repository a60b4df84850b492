package r;

/**
 * Compose animation's Transition.TransitionAnimationState: a value of a transition, animated by g
 * from d to e; h tells it finished, i that it needs a new animation; k is its transition, whose b
 * tells it is being updated. Its value is where its animation stands.
 */
public final class a0_2 implements t0.j2_2<Object> {

    public Object d;
    public Object e;
    public r0_2 g;
    public boolean h;
    public boolean i;
    public final TransitionHolder k;
    public long playTimeNanos;

    public a0_2(TransitionHolder transition, Object initialValue) {
        this.k = transition;
        this.d = initialValue;
        this.e = initialValue;
    }

    @Override
    public Object getValue() {
        return g == null ? e : g.valueAt(playTimeNanos);
    }

    /** The transition a value belongs to: b tells it is being updated. */
    public static final class TransitionHolder {

        public final t0.v0_2 b = t0.q_2.v(Boolean.FALSE);
    }
}
