package s0;

/**
 * The value provider of an animated offset (kind 0): the state's value now.
 */
public final class g0_2 implements g5.a_2 {

    public final t0.j2_2 state;
    public final int kind;

    public g0_2(t0.j2_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a() {
        return state.getValue();
    }
}
