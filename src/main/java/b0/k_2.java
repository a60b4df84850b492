package b0;

import androidx.compose.runtime.MutableState;
import app.ui.StateSetter;

/**
 * StateSetter under its optimised name, as ButtonContent builds it over a screen's state.
 */
public class k_2 extends StateSetter {
    public k_2(t0.v0_2 state, int kind) {
        super((MutableState) state, kind);
    }
}
