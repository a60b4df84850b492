package q1;

/**
 * Compose UI's AndroidCanvas_androidKt: a() is nativeCanvas.
 */
public final class c_2 {

    private c_2() {
    }

    public static android.graphics.Canvas a(r_2 canvas) {
        return ((AndroidCanvas) canvas).a;
    }
}
