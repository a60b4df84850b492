package t0;

import java.util.Objects;

/**
 * Compose runtime stand-in: JoinedKey, two keys as one.
 */
public final class m0_2 {
    public final Object a;
    public final Object b;

    public m0_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof m0_2 && Objects.equals(a, ((m0_2) other).a) && Objects.equals(b, ((m0_2) other).b);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(a) * 31 + Objects.hashCode(b);
    }
}
