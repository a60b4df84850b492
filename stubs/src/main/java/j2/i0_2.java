package j2;

/**
 * Compose UI's LayoutNodeDrawScope: the ContentDrawScope a drawing modifier node gets; d is the
 * canvas draw scope, and drawContent draws what lies under the node.
 */
public final class i0_2 implements s1.ContentDrawScope, androidx.compose.ui.graphics.drawscope.DrawScope {

    public final s1.CanvasDrawScope d;
    private final Runnable content;

    public i0_2(s1.CanvasDrawScope canvasScope, Runnable content) {
        this.d = canvasScope;
        this.content = content;
    }

    @Override
    public long d() {
        return d.d();
    }

    @Override
    public s1.DrawContext J() {
        return d.J();
    }

    @Override
    public g3.m_2 getLayoutDirection() {
        return d.getLayoutDirection();
    }

    @Override
    public float getDensity() {
        return d.getDensity();
    }

    @Override
    public float getFontScale() {
        return d.getFontScale();
    }

    @Override
    public void drawContent() {
        content.run();
    }
}
