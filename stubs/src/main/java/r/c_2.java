package r;

/**
 * Compose animation's Animatable under its optimised name, of any value (the code uses it
 * without type arguments): d() is its value, c its value as a state.
 */
public class c_2 extends androidx.compose.animation.core.Animatable<Object, androidx.compose.animation.core.AnimationVector> {

    public final t0.j2_2<Object> c = this::getValue;

    @SuppressWarnings("unchecked")
    public c_2(Object initialValue, androidx.compose.animation.core.TwoWayConverter typeConverter, Object visibilityThreshold) {
        super(initialValue, typeConverter, visibilityThreshold, "Animatable");
    }

    /** With the defaults of the parameters whose bits are set in mask (the label's, 8). */
    public c_2(Object initialValue, androidx.compose.animation.core.TwoWayConverter typeConverter, Object visibilityThreshold, int mask) {
        this(initialValue, typeConverter, visibilityThreshold);
    }

    public final Object d() {
        return getValue();
    }
}
