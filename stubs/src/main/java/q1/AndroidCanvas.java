package q1;

/**
 * Compose UI's AndroidCanvas: the Compose Canvas over android.graphics.Canvas a.
 */
public final class AndroidCanvas implements NativeCanvas {

    public final android.graphics.Canvas a;

    public AndroidCanvas(android.graphics.Canvas canvas) {
        this.a = canvas;
    }

    @Override
    public void g(float dx, float dy) {
        a.translate(dx, dy);
    }
}
