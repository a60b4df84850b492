/*
 * Writes the captured item into the captured mutable state each time it is invoked, then returns
 * Unit.
 */
package app.ui3;

import app.compose.IdentifiedItem;
import r4.Unit;
import t0.MutableState;

public final class StateSetter2 implements g5.a_2 {
    public final IdentifiedItem value;
    public final MutableState state;

    public StateSetter2(IdentifiedItem value, MutableState state) {
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int initialIndex = EditorComponentsKt.initialIndex;
        this.state.setValue(this.value);
        return Unit.INSTANCE;
    }
}
