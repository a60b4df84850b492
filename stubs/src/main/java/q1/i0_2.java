package q1;

/**
 * Compose UI's GraphicsLayerScope (ReusableGraphicsLayerScope): the alpha (c), scale (i, j) and
 * translation (t is translationY) a graphicsLayer block sets; b() is the density.
 */
public final class i0_2 implements g3.c_2 {

    private final g3.c_2 density;
    public float alpha = 1f;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float translationX;
    public float translationY;

    public i0_2(g3.c_2 density) {
        this.density = density;
    }

    /** getDensity. */
    public final float b() {
        return density.getDensity();
    }

    /** setAlpha. */
    public final void c(float alpha) {
        this.alpha = alpha;
    }

    /** setScaleX. */
    public final void i(float scaleX) {
        this.scaleX = scaleX;
    }

    /** setScaleY. */
    public final void j(float scaleY) {
        this.scaleY = scaleY;
    }

    /** setTranslationY. */
    public final void t(float translationY) {
        this.translationY = translationY;
    }

    @Override
    public float getDensity() {
        return density.getDensity();
    }

    @Override
    public float getFontScale() {
        return density.getFontScale();
    }

    /** Applies the layer to a canvas about to draw an area of width by height. */
    public final void applyTo(android.graphics.Canvas canvas, int width, int height) {
        canvas.translate(translationX, translationY);
        if (scaleX != 1f || scaleY != 1f) {
            canvas.scale(scaleX, scaleY, width / 2f, height / 2f);
        }
        if (alpha < 1f) {
            canvas.saveLayerAlpha(0f, 0f, width, height, Math.round(Math.max(0f, alpha) * 255f));
        }
    }
}
