package app.graphics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The saved-state registry: a provider's state is saved, restored, and can be consumed once. */
@RunWith(RobolectricTestRunner.class)
public class CanvasHolderTest {

    private static CanvasHolder newRegistry() {
        LifecycleOwner owner = new LifecycleOwner() {
            private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

            @Override
            public Lifecycle getLifecycle() {
                return lifecycle;
            }
        };
        return new CanvasHolder(new k4.a_2(owner), 9);
    }

    @Test
    public void savedStateComesBackOnceAfterRestore() {
        CanvasHolder first = newRegistry();
        first.performRestore(null);
        first.registerSavedStateProvider("level", () -> {
            Bundle state = new Bundle();
            state.putInt("id", 7);
            return state;
        });
        Bundle saved = new Bundle();
        first.saveRegistryState(saved);

        CanvasHolder second = newRegistry();
        second.performRestore(saved);
        assertEquals(7, second.consumeRestoredState("level").getInt("id"));
        assertNull(second.consumeRestoredState("level"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void secondProviderUnderOneKeyIsRefused() {
        CanvasHolder registry = newRegistry();
        registry.registerSavedStateProvider("level", Bundle::new);
        registry.registerSavedStateProvider("level", Bundle::new);
    }
}
