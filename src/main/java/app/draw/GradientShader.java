package app.draw;

import android.graphics.RadialGradient;
import android.graphics.Shader;

/** android.graphics.RadialGradient under the name the map drawing code uses, clamped at its edge. */
public class GradientShader extends RadialGradient {

    public GradientShader(float centerX, float centerY, float radius, int[] colors, float[] stops) {
        super(centerX, centerY, radius, colors, stops, Shader.TileMode.CLAMP);
    }
}
