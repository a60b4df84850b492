package campaign;

/**
 * Material3 stand-in beside the snackbar state (d.l0_2): the listeners (d.b_2) keyed by a
 * state's key (a), told of each new value.
 */
public final class l1_2 {
    public static final java.util.Map<Object, d.b_2> a = new java.util.HashMap<>();

    private l1_2() {
    }
}
