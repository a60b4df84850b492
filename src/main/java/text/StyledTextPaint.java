/*
 * TextPaint that remembers the last brush, color, shadow, decoration, draw style and blend mode
 * applied, so each setter returns early for an unchanged value and only touches the paint on a
 * real change. A fill-paint wrapper around this same paint is created lazily and shared by the
 * setters. A solid brush goes through setFillColor, which drops any shader, while a shader brush
 * gets a lazily computed shader state cached together with its brush and size. Brush and
 * draw-style setters throw for types they do not handle.
 */
package text;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

import text.style.l_2;

import kotlin.jvm.internal.Intrinsics;

import q1.j0_2;
import q1.k0_2;
import q1.n0_2;
import q1.p_2;
import q1.t_2;
import q1.y_2;

import t0.q_2;
import t0.w_2;

/*
 * Text paint that also keeps track of its brush, shadow, decoration and draw style.
 */
public final class StyledTextPaint extends TextPaint {
    public s1.d_2 drawStyle;
    /**
     * Created on first call and reused afterward, so every setter works through the same wrapper.
     */
    public final q1.g_2 getFillPaint() {
        final q1.g_2 fillPaint = this.fillPaint;
        if (fillPaint == null) {
            return this.fillPaint = new q1.g_2(this);
        }
        return fillPaint;
    }

    public int blendMode;

    public final void setBlend(final int blendMode) {
        // An unchanged blend mode skips the wrapper entirely, so it is not created just to set the
        // current mode again.
        if (blendMode == this.blendMode) {
            return;
        }
        this.getFillPaint().d(blendMode);
        this.blendMode = blendMode;
    }

    public t_2 color;

    public l_2 decoration;

    public q1.g_2 fillPaint;

    public final void setBrush(final p_2 brush, final long size, final float alpha) {
        // A null brush clears the cached brush, size and shader state, and removes the shader from
        // the paint.
        if (brush == null) {
            this.shaderState = null;
            this.brush = null;
            this.shaderSize = null;
            this.setShader(null);
            return;
        }
        // A solid brush becomes a plain fill color with the alpha folded in, which also clears any
        // shader state left from an earlier brush.
        if (brush instanceof n0_2) {
            this.setFillColor(a.a_2.B(alpha, ((n0_2) brush).a));
            return;
        }
        // Only solid and shader brushes are handled; any other brush type throws.
        if (!(brush instanceof j0_2)) {
            throw new f.b_2(0);
        }
        // The same brush at an equal size keeps the cached shader state, so the shader is not
        // rebuilt on every call.
        final boolean sameBrush = Intrinsics.areEqual(this.brush, brush);
        sizeCheck: {
            if (sameBrush) {
                final p1.e_2 shaderSize = this.shaderSize;
                if (shaderSize == null ? false : p1.e_2.a(shaderSize.a, size)) {
                    break sizeCheck;
                }
            }
            // the packed value marks an unspecified size
            if (size != 9205357640488583168L) {
                this.brush = brush;
                this.shaderSize = new p1.e_2(size);
                this.shaderState = q_2.m(new ValueSupplier(brush, size));
            }
        }
        final q1.g_2 paint = this.getFillPaint();
        final w_2 shaderState = this.shaderState;
        paint.i(shaderState != null ? (Shader) shaderState.getValue() : null);
        // Clearing the cached color makes the next setFillColor apply even when its value equals
        // the earlier color.
        this.color = null;
        // The alpha is applied to the whole paint after the shader, clamped to 0..1.
        TextDrawing.setPaintAlpha(this, alpha);
    }

    public p_2 brush;

    public k0_2 shadow;

    public w_2 shaderState;

    public p1.e_2 shaderSize;

    public final void setFillColor(final long value) {
        final t_2 e = this.color;
        // 16L marks an unspecified color
        if ((e == null ? true : !t_2.c(e.a, value)) && value != 16L) {
            this.color = new t_2(value);
            this.setColor(y_2.t(value));
            this.shaderState = null;
            this.brush = null;
            this.shaderSize = null;
            this.setShader(null);
        }
    }

    public final void setDrawStyle(final s1.d_2 drawStyle) {
        // A null style leaves the current style untouched, as do the null shadow and decoration
        // below.
        if (drawStyle == null) {
            return;
        }
        if (Intrinsics.areEqual(this.drawStyle, drawStyle)) {
            return;
        }
        this.drawStyle = drawStyle;
        // The fill style only sets Paint.Style.FILL; a stroke style copies the stroke's width,
        // miter and remaining fields through the fill-paint wrapper.
        if (drawStyle.equals(s1.g_2.b)) {
            this.setStyle(Paint.Style.FILL);
            return;
        }
        if (drawStyle instanceof s1.h_2) {
            this.getFillPaint().m(1);
            final s1.h_2 stroke = (s1.h_2) drawStyle;
            this.getFillPaint().l(stroke.b_3);
            this.getFillPaint().a.setStrokeMiter(stroke.c);
            this.getFillPaint().k(stroke.e);
            this.getFillPaint().j(stroke.d);
            this.getFillPaint().h(stroke.f);
            return;
        }
        // Any style that is neither fill nor stroke throws, after it has already been stored as
        // the current style.
        throw new f.b_2(0);
    }

    public final void setShadow(final k0_2 shadow) {
        if (shadow == null) {
            return;
        }
        if (Intrinsics.areEqual(this.shadow, shadow)) {
            return;
        }
        this.shadow = shadow;
        // The shadow equal to k0_2.d removes the shadow layer instead of drawing one.
        if (shadow.equals(k0_2.d)) {
            this.clearShadowLayer();
            return;
        }
        final float radius = this.shadow.c;
        float min_VALUE;
        // a zero radius would remove the shadow layer
        if (radius == 0.0f) {
            min_VALUE = Float.MIN_VALUE;
        }
        else {
            min_VALUE = radius;
        }
        // The offset is packed in one long, with x as the float bits of the high 32 bits and y of
        // the low 32; packing 2.0f and 3.0f gives a dx of 2 and a dy of 3.
        this.setShadowLayer(min_VALUE, Float.intBitsToFloat((int)(this.shadow.b_3 >> 32 & 0xFFFFFFFFL)), Float.intBitsToFloat((int)(this.shadow.b_3 & 0xFFFFFFFFL)), y_2.t(this.shadow.a));
    }

    public final void setDecoration(final l_2 decoration) {
        if (decoration == null) {
            return;
        }
        if (Intrinsics.areEqual(this.decoration, decoration)) {
            return;
        }
        this.decoration = decoration;
        // Bit 0x1 turns on underline and bit 0x2 strike-through, so a value of 3 enables both and
        // 0 clears both.
        this.setUnderlineText((this.decoration.a & 0x1) == 0x1);
        this.setStrikeThruText((this.decoration.a & 0x2) == 0x2);
    }
    
    /**
     * The flags are passed unchanged to TextPaint.
     */
    public StyledTextPaint(final int n) {
        super(n);
    }
}
