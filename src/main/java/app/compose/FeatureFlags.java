/*
 * Exposes one observable Boolean state, initially true, plus a getter that unboxes its current
 * value.
 */
package app.compose;

import runtime.ComposeNodes;
import runtime.MutableState;

/** Observable on/off flag, on by default. */
public abstract class FeatureFlags {
    public static final MutableState enabled = ComposeNodes.mutableStateOf(Boolean.TRUE);

    public static boolean isEnabled() {
        return (Boolean) enabled.getValue();
    }
}
