package app.compose;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The feature flag is a state: a composition that read it composes again when it is switched. */
@RunWith(RobolectricTestRunner.class)
public class FeatureFlagsTest {

    @Test
    public void switchingTheFlagRecomposesWhatReadIt() {
        List<Boolean> seen = new ArrayList<>();
        t0.p_2 composition = new t0.p_2(null);
        composition.setContent(new d1.g_2(1, true, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            seen.add(FeatureFlags.isEnabled());
            return Unit.INSTANCE;
        }));
        FeatureFlags.enabled.setValue(Boolean.FALSE);
        // nothing composes again before the main looper runs
        assertEquals(Arrays.asList(true), seen);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(true, false), seen);
        composition.dispose();
        FeatureFlags.enabled.setValue(Boolean.TRUE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(true, false), seen);
    }
}
