package q1;

/**
 * Compose UI's nativeCanvas under a readable alias.
 */
public final class CanvasWrapper {

    private CanvasWrapper() {
    }

    public static android.graphics.Canvas wrap(NativeCanvas canvas) {
        return c_2.a(canvas);
    }
}
