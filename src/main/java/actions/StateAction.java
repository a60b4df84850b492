package actions;

import androidx.compose.runtime.MutableState;
import app.ui.StateSetter;

/**
 * StateSetter under the name ContentLambda builds it by (the import dialog's Paste, the delete
 * question's Cancel).
 */
public class StateAction extends StateSetter {
    public StateAction(t0.v0_2 state, int kind) {
        super((MutableState) state, kind);
    }
}
