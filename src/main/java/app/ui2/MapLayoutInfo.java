/*
 * Answers layout queries from a Point2's ListLayout and its d fields, and routes item requests
 * through view.a. Every query reads the view's state when it is called; nothing is cached here.
 */
package app.ui2;

import app.ui.ItemLoader;
import r4.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Adapts a Point2 to the d0.x0_2 interface.
 */
public final class MapLayoutInfo implements d0.x0_2 {
    public final Point2 view;
    public MapLayoutInfo(Point2 view) { this.view = view; }

    @Override public int a() {
        // The layout's g() holds two 32-bit values in one long: Vertical orientation takes the low
        // half, otherwise the high half is taken.
        return (int) (view.g().q == v.f1_2.Vertical ? view.g().g() & 0xFFFF_FFFFL : view.g().g() >> 32);
    }

    /**
     * Combines the two values as first * 500 + second; for example 3 and 20 give 1520.
     */
    @Override public float b() { return view.d.b.h() * 500 + view.d.c.h(); }

    @Override public r2.c_2 c() { return new r2.c_2(-1, -1); }

    @Override public int d() {
        return -view.g().n + view.g().r;
    }

    @Override public Object e(int index, d0.b1_2 action) {
        Object result = view.a(t.q0_2.Default, new ItemLoader(view, index, null, 1), action);
        Unit unit = Unit.a;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any result other than the suspension marker becomes Unit.a, so callers only ever see
        // COROUTINE_SUSPENDED or Unit.a.
        if (result != suspended) {
            result = unit;
        }
        if (result == suspended) {
            return result;
        }
        return unit;
    }

    @Override public float f() {
        int x = view.d.b.h();
        int y = view.d.c.h();
        // When view.d() is true, 100 is added to the combined value; 3 and 20 then give 1620.0.
        if (view.d()) {
            return (float) (x * 500 + y) + 100;
        }
        return x * 500 + y;
    }
}
