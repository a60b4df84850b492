/*
 * Text foreground backed by a brush plus an alpha: the brush is returned as the shader, and
 * getColor yields the constant q1.t_2.g whatever the brush.
 */
package text.style;

import app.compose.MathAndUtil;

public final class BrushStyle implements TextForegroundStyle {
    public final q1.j0_2 value;
    public final float alpha;

    public BrushStyle(q1.j0_2 brush, float alpha) {
        this.value = brush;
        this.alpha = alpha;
    }

    @Override
    public final float getAlpha() {
        return this.alpha;
    }

    @Override
    public final long getColor() {
        int ignored = q1.t_2.h;
        return q1.t_2.g;
    }

    @Override
    public final q1.p_2 getShader() {
        return this.value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrushStyle)) {
            return false;
        }
        BrushStyle brushStyle = (BrushStyle) obj;
        // Float.compare makes a NaN alpha equal to NaN and keeps 0.0 and -0.0 apart, which matches
        // Float.hashCode.
        return h5.j_2.a(this.value, brushStyle.value) && Float.compare(this.alpha, brushStyle.alpha) == 0;
    }

    public final int hashCode() {
        // Computed as 31 times the brush hash plus the alpha hash, so equal styles hash alike.
        return Float.hashCode(this.alpha) + (this.value.hashCode() * 31);
    }

    public final String toString() {
        return MathAndUtil.appendFloatChar(new StringBuilder("BrushStyle(value=").append(this.value).append(", alpha="), this.alpha, ')');
    }
}
