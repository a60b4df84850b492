package g3;

/**
 * Compose UI's TextUnitType (androidx.compose.ui.unit) boxed: 0 unspecified, 1L << 32 sp, 2L << 32
 * em.
 */
public final class p_2 {

    public final long a;

    public p_2(long type) {
        this.a = type;
    }

    @Override
    public String toString() {
        return a == 1L << 32 ? "Sp" : a == 2L << 32 ? "Em" : "Unspecified";
    }
}
