package s0;

/**
 * The switch map of Handle (h0.c0_2) ordinals: Cursor 1, SelectionStart 2, SelectionEnd 3.
 */
public final class y0_2 {

    public static final int[] $SwitchMap$h0$c0_2 = {1, 2, 3};

    private y0_2() {
    }
}
