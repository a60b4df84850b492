package e0;

/**
 * A pager's scroll by pages: b is its state.
 */
public class o0_2 {

    public final i0_2 b;

    public o0_2(i0_2 state) {
        this.b = state;
    }
}
