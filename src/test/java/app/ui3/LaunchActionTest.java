package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The calendar's arrows: the back arrow scrolls its pager to the month before, the forward one to the next. */
@RunWith(RobolectricTestRunner.class)
public class LaunchActionTest {

    @Test
    public void arrowsScrollThePagerOneMonth() {
        e0.c_2 months = new e0.c_2(3, 0f, () -> 12);
        kotlinx.coroutines.CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        new LaunchAction(scope, months, 3, 1).a();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, months.getCurrentPage());
        assertEquals(0f, months.getCurrentPageOffsetFraction(), 0f);
        new LaunchAction(scope, months, 4, 0).a();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, months.getCurrentPage());
    }
}
