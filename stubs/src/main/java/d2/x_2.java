package d2;

/**
 * Compose UI's PointerInputChange: pointer a at time b, position c (p1.b_2, local to the node
 * handling it), pressed d; f, g and h are the previous time, position and pressed state.
 */
public final class x_2 {

    public final long a;
    public final long b;
    public final long c;
    public final boolean d;
    public final long f;
    public final long g;
    public final boolean h;
    private boolean[] consumed = new boolean[1];

    public x_2(long id, long uptimeMillis, long position, boolean pressed, long previousUptimeMillis,
            long previousPosition, boolean previousPressed) {
        this.a = id;
        this.b = uptimeMillis;
        this.c = position;
        this.d = pressed;
        this.f = previousUptimeMillis;
        this.g = previousPosition;
        this.h = previousPressed;
    }

    public final boolean isConsumed() {
        return consumed[0];
    }

    public final void consume() {
        consumed[0] = true;
    }

    /** The same change with positions moved by delta (to another node's coordinates); consuming
     * either consumes both. */
    public final x_2 offsetBy(long delta) {
        x_2 change = new x_2(a, b, p1.b_2.plus(c, delta), d, f, p1.b_2.plus(g, delta), h);
        change.consumed = consumed;
        return change;
    }
}
