package app.geometry;

/**
 * Compose UI's Offset boxed (p1.b_2) under an app name: packed is its packed value (a), and
 * isInvalid tells a packed value with a NaN half, which is no position.
 */
public class PackedPoint extends p1.b_2 {

    public PackedPoint(long packed) {
        super(packed);
    }

    public final long getPacked() {
        return a;
    }

    public static boolean isInvalid(long packed) {
        return Float.isNaN(x(packed)) || Float.isNaN(y(packed));
    }
}
