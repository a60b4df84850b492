package s1;

/**
 * Compose UI's DrawContext (androidx.compose.ui.graphics.drawscope): the canvas a draw scope draws
 * on; d() and getCanvas() give it.
 */
public final class DrawContext {

    public q1.AndroidCanvas canvas;

    public final q1.r_2 d() {
        return canvas;
    }

    public final q1.NativeCanvas getCanvas() {
        return canvas;
    }
}
