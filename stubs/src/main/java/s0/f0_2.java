package s0;

/**
 * Compose foundation's SelectionHandles statics: c is SelectionHandleInfoKey, the semantics
 * property of a selection handle.
 */
public final class f0_2 {

    public static final r2.w_2 c = new r2.w_2("SelectionHandleInfo");

    private f0_2() {
    }
}
