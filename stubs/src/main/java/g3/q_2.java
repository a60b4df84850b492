package g3;

/**
 * Compose UI's Velocity (androidx.compose.ui.unit) boxed: x and y as float bits, x in the high 32
 * bits of a.
 */
public final class q_2 {

    public final long a;

    public q_2(long packed) {
        this.a = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof q_2 && ((q_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
