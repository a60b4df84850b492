package text.style;

/**
 * Compose UI's TextForegroundStyle (androidx.compose.ui.text.style): how text is painted, with a
 * colour or a brush.
 */
public interface TextForegroundStyle {

    float getAlpha();

    long getColor();

    q1.p_2 getShader();
}
