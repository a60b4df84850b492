package i4;

import android.os.Bundle;

/**
 * AndroidX savedstate's SavedStateRegistry.SavedStateProvider: a() gives the state to save.
 */
public interface d_2 {

    Bundle a();
}
