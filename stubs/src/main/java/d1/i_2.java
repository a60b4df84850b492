package d1;

/**
 * Compose runtime stand-in: a RememberObserver that holds other remembered observers, e (a
 * vector of t0.x1_2 holders): it hands each callback on to them.
 */
public class i_2 implements t0.w1_2 {
    public final u0.b_2<t0.x1_2> e = new u0.b_2<>(new t0.x1_2[16]);

    @Override
    public void c() {
        for (int i = 0; i < e.f; i++) {
            e.d[i].a().c();
        }
    }

    @Override
    public void d() {
        for (int i = 0; i < e.f; i++) {
            e.d[i].a().d();
        }
    }

    @Override
    public void f() {
        for (int i = e.f - 1; i >= 0; i--) {
            e.d[i].a().f();
        }
    }
}
