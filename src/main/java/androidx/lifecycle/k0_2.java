package androidx.lifecycle;

/**
 * A lambda class that the optimiser merged from several sources under a lifecycle name; kind says
 * which body runs. Kind 1 is the game's update check, which MainActivity.onResume runs on the
 * thread "update-check" at most every six hours. The check itself comes with the update issue;
 * until then it finds nothing.
 */
public final class k0_2 implements g5.a_2 {

    public final Object first;
    public final int kind;

    public k0_2(Object first, int kind) {
        this.first = first;
        this.kind = kind;
    }

    @Override
    public Object a() {
        return r4.m_2.a;
    }
}
