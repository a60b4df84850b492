/*
 * Holds a horizontal scale and skew for text, compared field by field; Default is scale 1 with no
 * skew.
 */
package text.style;

import app.compose.MathAndUtil;

public final class TextGeometricTransform {
    public final float skewX;
    public final float scaleX;

    /**
     * Arguments come as (scaleX, skewX), which is the reverse of the order the fields are declared
     * in.
     */
    public TextGeometricTransform(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextGeometricTransform)) {
            return false;
        }
        TextGeometricTransform textGeometricTransform = (TextGeometricTransform) obj;
        return this.scaleX == textGeometricTransform.scaleX && this.skewX == textGeometricTransform.skewX;
    }

    public final int hashCode() {
        // Computed as 31 times hash(scaleX) plus hash(skewX); Default hashes to 31 times
        // Float.hashCode(1.0f), since 0.0f hashes to 0.
        return Float.hashCode(this.skewX) + (Float.hashCode(this.scaleX) * 31);
    }

    public final String toString() {
        return MathAndUtil.appendFloatChar(new StringBuilder("TextGeometricTransform(scaleX=").append(this.scaleX).append(", skewX="), this.skewX, ')');
    }

    public static final TextGeometricTransform Default = new TextGeometricTransform(1.0f, 0.0f);
}
