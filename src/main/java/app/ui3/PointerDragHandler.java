/*
 * Starts pointer handling when invoke is called. Kind 0 calls v.n2_2.d with a PlacementLambda of
 * kind 0. Any other kind calls v.d0_2.d with a PlacementLambda of kind 1, two
 * DefaultLocalProvider(22) values and a d1.d_2 callback. The offsets array, index, layout spec and
 * both state holders are handed unchanged to every lambda built here.
 */
package app.ui3;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerDragHandler implements PointerInputEventHandler {
    public final int kind;
    public final t0.v0_2 endState;
    public final int index;
    public final y1.a_2 layout;
    public final float[] offsets;
    public final t0.v0_2 startState;

    public PointerDragHandler(float[] fArr, int i, y1.a_2 layoutSpec, t0.v0_2 mutableState, t0.v0_2 mutableState2, int i2) {
        this.kind = i2;
        this.offsets = fArr;
        this.index = i;
        this.layout = layoutSpec;
        this.startState = mutableState;
        this.endState = mutableState2;
    }

    @Override
    public final Object invoke(d2.c0_2 scope, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                float[] fArr = this.offsets;
                int i = this.index;
                y1.a_2 layoutSpec = this.layout;
                t0.v0_2 mutableState = this.startState;
                t0.v0_2 mutableState2 = this.endState;
                Object objD = v.n2_2.d(scope, null, new PlacementLambda(fArr, i, layoutSpec, mutableState, mutableState2, 0), continuation, 7);
                // A COROUTINE_SUSPENDED result is passed through so that the caller suspends; any
                // other result is replaced by r4.m_2.a.
                if (objD != x4.a_2.COROUTINE_SUSPENDED) {
                    objD = r4.m_2.a;
                }
                return objD;
            default:
                float[] fArr2 = this.offsets;
                int i2 = this.index;
                y1.a_2 layoutSpec2 = this.layout;
                t0.v0_2 mutableState3 = this.startState;
                t0.v0_2 mutableState4 = this.endState;
                PlacementLambda placementLambda = new PlacementLambda(fArr2, i2, layoutSpec2, mutableState3, mutableState4, 1);
                d1.d_2 endCallback = new d1.d_2(fArr2, i2, layoutSpec2, mutableState3, mutableState4);
                Object objD2 = v.d0_2.d(scope, placementLambda, new DefaultLocalProvider(22), new DefaultLocalProvider(22), endCallback, continuation);
                // Same pass-through of the suspension marker as in kind 0.
                if (objD2 != x4.a_2.COROUTINE_SUSPENDED) {
                    objD2 = r4.m_2.a;
                }
                return objD2;
        }
    }
}
