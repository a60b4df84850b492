/*
 * Text foreground given by one packed colour long: that long is the colour, its alpha comes from
 * q1.t_2.d, and there is no shader.
 */
package text.style;

public final class ColorStyle implements TextForegroundStyle {
    public final long value;

    public ColorStyle(long value) {
        this.value = value;
        // The field is set before this check, so whether construction finishes for 16 depends on
        // what a3.a_2.a does.
        if (value == 16L) {
            a3.a_2.a("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
        }
    }

    @Override
    public final float getAlpha() {
        return q1.t_2.d(this.value);
    }

    @Override
    public final q1.p_2 getShader() {
        return null;
    }

    @Override
    public final long getColor() {
        return this.value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorStyle)) {
            return false;
        }
        // Colours are compared through q1.t_2.c, while hashCode uses the raw long.
        return q1.t_2.c(this.value, ((ColorStyle) obj).value);
    }

    public final int hashCode() {
        int ignored = q1.t_2.h;
        long value = this.value;
        return Long.hashCode(value);
    }

    public final String toString() {
        return "ColorStyle(value=" + ((Object) q1.t_2.h(this.value)) + ')';
    }
}
