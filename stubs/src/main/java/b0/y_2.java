package b0;

/**
 * A lazy layout state as its scroll reads it: the scroll still to be used (h), whether a drag is
 * on (d), whether it can scroll back (b), the result before the last one (c), the last measure
 * result (f, a state), the state written when a scroll is applied (v) and what measures it again
 * (k).
 */
public class y_2 {

    public float h;
    public boolean d;
    public boolean b;
    public r_2 c;
    @SuppressWarnings("unchecked")
    public final t0.v0_2<r_2> f = t0.q_2.v(new r_2());
    public final t0.v0_2 v = t0.q_2.v(kotlin.Unit.INSTANCE);
    public c0.y_2.Remeasurement k;

    public boolean d() {
        return true;
    }

    public boolean b() {
        return true;
    }

    public void f(r_2 result, boolean isLookingAhead, boolean visibleItemsStayedTheSame) {
        f.setValue(result);
    }

    public void h(float consumed, r_2 result) {
    }

    public r_2 g() {
        return f.getValue();
    }
}
