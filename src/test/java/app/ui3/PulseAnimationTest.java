package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The pulse animations run frame by frame on the main looper (whose frames Robolectric runs one
 * after another, moving the clock) and end at full scale.
 */
@RunWith(RobolectricTestRunner.class)
public class PulseAnimationTest {

    @Test
    public void tweenPulseTakesItsTimeAndEndsAtOne() {
        r.c_2 scale = r.d_2.a(0f);
        long start = SystemClock.uptimeMillis();
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> PulseAnimationKt.scaleTween((androidx.compose.animation.core.Animatable) scale, continuation));
        shadowOf(Looper.getMainLooper()).idle();
        long took = SystemClock.uptimeMillis() - start;
        assertTrue("700 ms of frames, took " + took, took >= 700 && took < 760);
        assertEquals(1f, (Float) scale.d(), 0f);
    }
}
