/*
 * Both kind branches perform the identical test, so kind does not change the result, and because
 * of the short-circuit the check is called only for TICK events.
 */
package campaign;

/** Passes on TICK events when the check returns true for the run. */
public final class TickCheck implements NodeFilter {
    public final int kind;
    public final g5.c_2 check;

    public TickCheck(g5.c_2 check, int kind) {
        this.kind = kind;
        this.check = check;
    }

    @Override
    public final boolean accept(GameEvent e, RunState r) {
        switch (kind) {
            case 0:
                h5.j_2.e(e, "e");
                h5.j_2.e(r, "r");
                return e.type == EventType.TICK && (Boolean) check.g(r);
            default:
                h5.j_2.e(e, "e");
                h5.j_2.e(r, "r");
                return e.type == EventType.TICK && (Boolean) check.g(r);
        }
    }
}
