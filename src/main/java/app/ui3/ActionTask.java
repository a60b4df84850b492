/*
 * Runs one of two fixed actions, chosen by kind, when a() is called, and both return the shared
 * r4.m_2.a value. Kind 0 reads four state holders and changes exactly one thing, in priority
 * order. Any other kind refreshes a slider-like object, but only when the stored endpoints differ
 * from the ones given.
 */
package app.ui3;

import app.compose.UndoStack;
import app.map.GameState;

public final class ActionTask implements g5.a_2 {
    public final int kind;
    public final Object first;
    public final Object fourth;
    /**
     * The field is declared as t0.j2_2, but kind 0 casts it to t0.v0_2 and other kinds cast it to
     * r.a0_2. The object passed must match the kind, or the cast throws ClassCastException.
     */
    public final t0.j2_2 second;
    public final Object third;

    public ActionTask(Object obj, t0.j2_2 state, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = state;
        this.third = obj2;
        this.fourth = obj3;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                t0.v0_2 mutableState = (t0.v0_2) this.first;
                t0.v0_2 mutableState2 = (t0.v0_2) this.second;
                t0.v0_2 mutableState3 = (t0.v0_2) this.third;
                t0.v0_2 mutableState4 = (t0.v0_2) this.fourth;
                // Example: if the first flag is false, the second is false and the third holder
                // contains GameState.RUNNING, the chain falls through to setting the second flag
                // true.
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState.setValue(Boolean.FALSE);
                } else if (HudKt.isTrue(mutableState2)) {
                    mutableState2.setValue(Boolean.FALSE);
                } else if (((GameState) mutableState3.getValue()) != GameState.RUNNING && !((Boolean) mutableState4.getValue()).booleanValue()) {
                    UndoStack.pop();
                } else {
                    mutableState2.setValue(Boolean.TRUE);
                }
                return r4.m_2.a;
            default:
                Float f = (Float) this.first;
                r.a0_2 sliderState = (r.a0_2) this.second;
                Float f2 = (Float) this.third;
                r.z_2 sliderConfig = (r.z_2) this.fourth;
                // Restart only when the target range actually changed.
                if (!f.equals(sliderState.d) || !f2.equals(sliderState.e)) {
                    sliderState.d = f;
                    sliderState.e = f2;
                    sliderState.g = new r.r0_2(sliderConfig, r.d_2.j, f, f2, null);
                    Boolean bool = Boolean.TRUE;
                    sliderState.k.b.setValue(bool);
                    sliderState.h = false;
                    sliderState.i = true;
                }
                return r4.m_2.a;
        }
    }
}
