package app.ui2;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The campaign grid (five columns) laid out in a host view: its state tells how many items and
 * lines there are and how tall the viewport is.
 */
@RunWith(RobolectricTestRunner.class)
public class MapMeasureInfoTest {

    @Test
    public void gridStateReportsItsLinesAndViewport() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        k2.h1_2 host = new k2.h1_2(activity);
        activity.setContentView(host);
        Point2 state = new Point2(0, 0);
        host.setContent((kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            a.a_2.g(new c0.a_2(), j1.m_2.a, state, null, null, null, null, false, null, scope -> {
                for (int index = 0; index < 12; index++) {
                    c0.i_2.p((c0.i_2) scope, index, null, new d1.g_2(index, true,
                            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (itemScope, itemComposer, itemChanged) -> {
                                z.c_2.a(z.c_2.i(j1.m_2.a, 50), (t0.f0_2) itemComposer);
                                return Unit.INSTANCE;
                            }), 6);
                }
                return Unit.INSTANCE;
            }, (t0.f0_2) composer, 0);
            return Unit.INSTANCE;
        });
        float density = activity.getResources().getDisplayMetrics().density;
        int height = Math.round(100 * density);
        host.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        host.layout(0, 0, 500, height);
        MapMeasureInfo info = new MapMeasureInfo(state);
        assertEquals(12, info.a());
        // 12 items in lines of 5 make 3 lines of 50 dp; 100 dp of viewport hold 2 of them
        assertEquals(2, info.d());
        assertEquals(height, new MapLayoutInfo(state).a());
    }
}
