package r;

/**
 * Compose animation's Animatable under its optimised name: d() is its value, c its value as a
 * state.
 */
public class c_2<T, V extends androidx.compose.animation.core.AnimationVector> extends androidx.compose.animation.core.Animatable<T, V> {

    public final t0.j2_2<T> c = this::getValue;

    public c_2(T initialValue, androidx.compose.animation.core.TwoWayConverter<T, V> typeConverter, T visibilityThreshold) {
        super(initialValue, typeConverter, visibilityThreshold, "Animatable");
    }

    /** With the defaults of the parameters whose bits are set in mask (the label's, 8). */
    public c_2(T initialValue, androidx.compose.animation.core.TwoWayConverter<T, V> typeConverter, T visibilityThreshold, int mask) {
        this(initialValue, typeConverter, visibilityThreshold);
    }

    public final T d() {
        return getValue();
    }
}
