package app.common;

import androidx.compose.runtime.MutableState;
import app.ui.StateSetter;

/**
 * StateSetter under the name OverlayLayer gives it (its Continue sets the battle's continued state).
 */
public class StateActions extends StateSetter {
    public StateActions(t0.v0_2 state, int kind) {
        super((MutableState) state, kind);
    }
}
