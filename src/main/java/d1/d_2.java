package d1;

/**
 * The onDrag of a slider thumb (PointerDragHandler kind 1), a lambda the optimiser filed under d1:
 * each move puts the thumb where the pointer is, through GameScreensKt.applyThumbValue.
 */
public final class d_2 implements kotlin.jvm.functions.Function2 {
    public final float[] values;
    public final int index;
    public final y1.a_2 haptics;
    public final t0.v0_2 widthState;
    public final t0.v0_2 valuesState;

    public d_2(float[] values, int index, y1.a_2 haptics, t0.v0_2 widthState, t0.v0_2 valuesState) {
        this.values = values;
        this.index = index;
        this.haptics = haptics;
        this.widthState = widthState;
        this.valuesState = valuesState;
    }

    @Override
    public final Object invoke(Object change, Object dragAmount) {
        // Horizontal component of the pointer's packed position.
        float x = Float.intBitsToFloat((int) (((d2.x_2) change).c >> 32));
        app.ui3.GameScreensKt.applyThumbValue(values, index, haptics, widthState, valuesState, x);
        return kotlin.Unit.INSTANCE;
    }
}
