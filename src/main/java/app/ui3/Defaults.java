package app.ui3;

public abstract class Defaults
{
    public static final e5.c_2 DEFAULT_SPEC;

    // e5.c_2.h, copied with ABSENT_OPTIONAL as its last setting when it differs.
    static {
        // Both getClass() calls throw on a null reference, failing class initialization.
        e5.c_2.f.getClass();
        final e5.c_2 h = e5.c_2.h;
        h.getClass();
        final e5.b_2 d = h.d;
        final e5.b_2 present = e5.b_2.ABSENT_OPTIONAL;
        e5.c_2 h2 = h;
        if (d != present) {
            h2 = new e5.c_2(h.a, h.b_3, h.c, present);
        }
        DEFAULT_SPEC = h2;
    }
}
