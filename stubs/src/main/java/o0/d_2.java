package o0;

/**
 * The dismiss request of a slot (kind 0): clears the state that holds what is shown.
 */
public final class d_2 implements g5.a_2 {

    public final t0.v0_2 state;
    public final int kind;

    @SuppressWarnings("unchecked")
    public d_2(t0.v0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object a() {
        state.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
