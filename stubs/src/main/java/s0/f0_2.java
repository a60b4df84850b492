package s0;

/**
 * Compose foundation's selection statics: c is the SelectionHandleInfoKey semantics property.
 */
public final class f0_2 {

    public static final r2.w_2 c = new r2.w_2("SelectionHandleInfo");

    private f0_2() {
    }
}
