package q1;

/**
 * Compose UI's ShaderBrush (androidx.compose.ui.graphics): b(size) creates the shader.
 */
public abstract class j0_2 extends p_2 {

    /** createShader for an area of the given size. */
    public abstract android.graphics.Shader b(long size);

    @Override
    public void applyTo(long size, android.graphics.Paint paint, float alpha) {
        paint.setColor(0xFF000000);
        paint.setShader(b(size));
        paint.setAlpha(Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f));
    }
}
