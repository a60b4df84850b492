package s1;

/**
 * Compose UI's CanvasDrawScope: a draw scope over an android.graphics.Canvas, of a size and
 * density.
 */
public final class CanvasDrawScope implements androidx.compose.ui.graphics.drawscope.DrawScope {

    private final DrawContext drawContext = new DrawContext();
    private final long size;
    private final g3.c_2 density;

    public CanvasDrawScope(android.graphics.Canvas canvas, long size, g3.c_2 density) {
        this.drawContext.canvas = new q1.AndroidCanvas(canvas);
        this.size = size;
        this.density = density;
    }

    @Override
    public long d() {
        return size;
    }

    @Override
    public DrawContext J() {
        return drawContext;
    }

    /**
     * Always left-to-right in this stub, unlike Compose, where the draw parameters set the
     * direction.
     */
    @Override
    public g3.m_2 getLayoutDirection() {
        return g3.m_2.Ltr;
    }

    @Override
    public float getDensity() {
        return density.getDensity();
    }

    @Override
    public float getFontScale() {
        return density.getFontScale();
    }
}
