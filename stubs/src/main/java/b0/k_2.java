package b0;

/**
 * The click lambdas of the switches (kinds 19 and 25): each turns a boolean state over.
 */
public final class k_2 implements g5.a_2 {

    final t0.v0_2 state;
    final int kind;

    public k_2(t0.v0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a() {
        state.setValue(!((Boolean) state.getValue()));
        return kotlin.Unit.INSTANCE;
    }
}
