/*
 * Applies one of three fixed updates to an integer state holder when invoked, with the mode chosen
 * at construction.
 */
package app.ui3;

import kotlin.jvm.functions.Function0;
import r4.Unit;
import t0.BooleanState;

public final class StateUpdater implements Function0 {
    public final BooleanState state;
    public final int mode;

    public StateUpdater(BooleanState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Mode 0 sets 1, mode 1 adds 1 to the current value, and mode 2 and every other mode reset
        // the value to 0.
        switch (mode) {
            case 0:
                this.state.setValue(1);
                break;
            case 1:
                BooleanState counter = this.state;
                counter.setValue(counter.getValue() + 1);
                break;
            case 2:
                this.state.setValue(0);
                break;
            default:
                this.state.setValue(0);
                break;
        }
        return Unit.INSTANCE;
    }
}
