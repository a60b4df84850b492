package r;

/**
 * Compose animation's Animatable under its optimised name: d() is its value.
 */
public class c_2<T, V extends androidx.compose.animation.core.AnimationVector> extends androidx.compose.animation.core.Animatable<T, V> {

    public c_2(T initialValue, androidx.compose.animation.core.TwoWayConverter<T, V> typeConverter, T visibilityThreshold) {
        super(initialValue, typeConverter, visibilityThreshold, "Animatable");
    }

    public final T d() {
        return getValue();
    }
}
