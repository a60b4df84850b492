/*
 * Holds a default ListLayout built once when the class loads, and a mapView helper that gets a
 * Point2 through g1.m_2.d. The helper keeps a DistanceOrder factory in the composer's slot and
 * rebuilds it only when its inputs change.
 */
package app.ui2;

import app.map.StageScript;
import app.ui.LayoutLambda;
import kotlin.jvm.functions.Function0;

public abstract class MapScreen {

    public static final ListLayout DEFAULT_LAYOUT;

    static {
        LayoutLambda layoutLambda = new LayoutLambda(1);
        g3.d_2 metrics = a.a_2.c();
        w5.c_2 scope = r5.v_2.a(w4.i_2.d);
        // Built in the static initialiser, so every user shares this one instance, including its
        // scope and Vertical orientation.
        DEFAULT_LAYOUT = new ListLayout(
                null,
                0,
                false,
                0f,
                layoutLambda,
                0f,
                false,
                scope,
                metrics,
                0,
                new StageScript(3),
                new StageScript(4),
                s4.s_2.d,
                0,
                0,
                0,
                v.f1_2.Vertical,
                0,
                0
        );
    }

    public static final Point2 mapView(int menuKey, t0.f0_2 composer, int changed) {
        // Bit 0 of changed replaces menuKey with 0.
        if ((changed & 1) != 0) menuKey = 0;
        Object[] keys = new Object[0];
        a4.s_2 holder = Point2.w;
        int s0 = 0;
        boolean inval = composer.d(menuKey) | composer.d(s0);
        Object it = composer.Q();
        // A new DistanceOrder is made and stored only when menuKey or s0 changed or the slot holds
        // t0.k_2.a; otherwise the stored factory is reused.
        if (inval || it == t0.k_2.a) {
            it = new DistanceOrder(menuKey, s0);
            composer.m0(it);
        }
        return (Point2) g1.m_2.d(keys, holder, (Function0) it, composer, s0);
    }

}
