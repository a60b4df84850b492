package screens;

import androidx.compose.runtime.MutableState;
import app.ui.StateSetter;

/**
 * StateSetter under the name SettingsOverlayLambda gives it (its Language button sets the dialog's
 * state).
 */
public class ActionLambda extends StateSetter {
    public ActionLambda(t0.v0_2 state, int kind) {
        super((MutableState) state, kind);
    }
}
