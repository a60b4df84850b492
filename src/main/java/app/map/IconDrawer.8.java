package app.map;

import app.compose.MathAndUtil;
import app.graphics.CanvasHolder;
import render.Paint2;
import render.Path2;
import render.RectF2;

public final class IconDrawer {
    public static final Paint2 strokePaint;
    public static final Paint2 fillPaint;
    public static final Path2 secondaryPath;
    public static final RectF2 rect;
    public static final Path2 path;
    public static final int[] palette;
    public static final String[] iconNames;

    public static void drawRaceSymbol(CanvasHolder canvas, String name, float cx, float cy, float size, int color) {
        // Both paints are shared statics, and several branches leave them set to the light tone or
        // to a different width. Each call must therefore set colour and width here before drawing
        // anything.
        fillPaint.color = color;
        strokePaint.color = color;
        // This is used as the default stroke width and also as a small y offset in ELVES and
        // GIANTS. For example, size 20 gives 2.4.
        float halfWidth = size * 0.12f;
        strokePaint.strokeWidth = halfWidth;

        // A null name throws NullPointerException here. An unrecognised name falls to default and
        // draws nothing.
        switch (name) {
            case "TROLLS": {
                // The rotation is undone by restore before returning, so the canvas leaves this
                // call with the transform it came in with.
                canvas.save();
                canvas.rotate(25f, cx, cy);
                path.reset();
                path.moveTo(cx - halfWidth, cy + size * 0.95f);
                path.lineTo(cx + halfWidth, cy + size * 0.95f);
                path.lineTo(cx + size * 0.35f, cy - size * 0.60f);
                path.quadTo(cx, cy - size * 1.05f, cx - size * 0.35f, cy - size * 0.60f);
                path.close();
                canvas.drawPath(path, fillPaint);

                for (int i = 0; i < 3; i++) {
                    float y = MathAndUtil.offsetBy(i, 0.3f, size, cy - size * 0.55f);
                    canvas.drawLine(cx + size * 0.30f, y, cx + size * 0.55f, y - size * 0.10f, strokePaint);
                    canvas.drawLine(cx - size * 0.30f, y, cx - size * 0.55f, y - size * 0.10f, strokePaint);
                }

                canvas.restore();
                return;
            }

            case "DWARVES": {
                canvas.save();
                canvas.rotate(-35f, cx, cy);
                canvas.drawRect(cx - size * 0.55f, cy - size * 0.85f, cx + size * 0.55f, cy - size * 0.40f, fillPaint);
                canvas.drawRect(cx - size * 0.10f, cy - size * 0.45f, cx + size * 0.10f, cy + size * 0.95f, fillPaint);
                canvas.restore();
                return;
            }

            case "VAMPIRES": {
                canvas.drawOval(cx - size * 0.17f, cy - size * 0.30f, cx + size * 0.17f, cy + size * 0.38f, fillPaint);
                // one wing on each side, mirrored by the sign
                float[] wingSides = {-1f, 1f};
                for (int i = 0; i < 2; i++) {
                    float side = wingSides[i];
                    path.reset();
                    float rootX = side * 0.12f * size + cx;
                    path.moveTo(rootX, cy - size * 0.22f);
                    path.quadTo(side * 0.55f * size + cx, cy - size * 0.75f, MathAndUtil.offsetBy(side, 0.98f, size, cx), cy - size * 0.32f);
                    path.quadTo(side * 0.82f * size + cx, cy - size * 0.02f, MathAndUtil.offsetBy(side, 0.72f, size, cx), cy + size * 0.22f);
                    float lowerY = cy + size * 0.2f;
                    path.quadTo(side * 0.58f * size + cx, cy + size * 0.02f, MathAndUtil.offsetBy(side, 0.44f, size, cx), lowerY);
                    path.quadTo(side * 0.3f * size + cx, cy, rootX, lowerY);
                    path.close();
                    canvas.drawPath(path, fillPaint);
                }
                float[] earSides = {-1f, 1f};
                for (int i = 0; i < 2; i++) {
                    float side = earSides[i];
                    path.reset();
                    path.moveTo(side * 0.06f * size + cx, cy - size * 0.26f);
                    path.lineTo(0.16f * side * size + cx, cy - size * 0.5f);
                    path.lineTo(side * 0.18f * size + cx, cy - size * 0.22f);
                    path.close();
                    canvas.drawPath(path, fillPaint);
                }
                break;
            }

            case "ORCS": {
                canvas.save();
                canvas.rotate(30f, cx, cy);
                canvas.drawRect(cx - size * 0.08f, cy - size * 0.95f, cx + size * 0.08f, cy + size * 0.95f, fillPaint);
                path.reset();
                path.moveTo(cx + size * 0.05f, cy - size * 0.80f);
                path.quadTo(cx + size * 0.90f, cy - size * 0.75f, cx + size * 0.70f, cy - size * 0.05f);
                path.quadTo(cx + size * 0.45f, cy - size * 0.35f, cx + size * 0.05f, cy - size * 0.25f);
                path.close();
                canvas.drawPath(path, fillPaint);
                canvas.restore();
                return;
            }

            case "ELVES": {
                path.reset();
                float[] leftTip = {cx + 0f * size, cy - 0.95f * size};
                float[] rightTip = {cx + 0f * size, cy + 0.80f * size};
                path.moveTo(leftTip[0], leftTip[1]);
                path.cubicTo(cx + size * 0.85f, cy - size * 0.50f, cx + size * 0.60f, cy + size * 0.50f, rightTip[0], rightTip[1]);
                path.cubicTo(cx - size * 0.60f, cy + size * 0.50f, cx - size * 0.85f, cy - size * 0.50f, leftTip[0], leftTip[1]);
                canvas.drawPath(path, fillPaint);
                // light vein tone, keeping 90% of the icon's alpha
                strokePaint.color = 0xb8ac8e | (int) (m1.f_2.r((color >>> 24) / 255.0f * 0.9f, 0.0f, 1.0f) * 255) << 24;
                // This overrides the default width, but the leaf vein slant below still uses
                // halfWidth, so the slant does not follow this width.
                strokePaint.strokeWidth = size * 0.07f;
                canvas.drawLine(cx, cy - size * 0.70f, cx, cy + size * 0.95f, strokePaint);
                for (int i = 0; i < 3; i++) {
                    float y = MathAndUtil.offsetBy(i, 0.33f, size, cy - size * 0.35f);
                    canvas.drawLine(cx, y + halfWidth, cx + size * 0.35f, y - halfWidth, strokePaint);
                    canvas.drawLine(cx, y + halfWidth, cx - size * 0.35f, y - halfWidth, strokePaint);
                }
                break;
            }

            case "RISEN": {
                float skullY = cy - size * 0.2f;
                canvas.drawCircle(cx, skullY, size * 0.7f, fillPaint);
                float jawBottom = cy + size * 0.85f;
                canvas.drawRect(cx - size * 0.38f, cy + size * 0.2f, cx + size * 0.38f, jawBottom, fillPaint);
                // light tone with the icon's alpha for the eyes and teeth
                fillPaint.color = 0xb8ac8e | (int) (m1.f_2.r((color >>> 24) / 255.0f, 0.0f, 1.0f) * 255) << 24;
                canvas.drawCircle(cx - size * 0.27f, skullY, size * 0.18f, fillPaint);
                canvas.drawCircle(cx + size * 0.27f, skullY, size * 0.18f, fillPaint);
                for (int i = -1; i < 2; i++) {
                    float x = MathAndUtil.offsetBy(i, 0.22f, size, cx);
                    canvas.drawRect(x - size * 0.05f, cy + size * 0.55f, x + size * 0.05f, jawBottom, fillPaint);
                }
                break;
            }

            case "HALFLINGS": {
                canvas.drawCircle(cx, cy, size * 0.88f, fillPaint);
                fillPaint.color = 0xb8ac8e | (int) (m1.f_2.r((color >>> 24) / 255.0f, 0.0f, 1.0f) * 255) << 24;
                canvas.drawCircle(cx, cy, size * 0.62f, fillPaint);
                // This goes back to the icon colour so the dot and the base bar are dark. The
                // three bars use strokePaint, which still holds the icon colour.
                fillPaint.color = color;
                strokePaint.strokeWidth = size * 0.09f;
                for (int i = -1; i < 2; i++) {
                    float x = MathAndUtil.offsetBy(i, 0.21f, size, cx);
                    canvas.drawLine(x, cy - size * 0.58f, x, cy + size * 0.58f, strokePaint);
                }
                canvas.drawCircle(cx + size * 0.36f, cy + size * 0.06f, size * 0.11f, fillPaint);
                canvas.drawRect(
                        cx - size * 0.95f, cy + size * 0.82f,
                        cx + size * 0.95f, cy + size * 0.95f,
                        fillPaint
                );
                return;
            }

            case "LIZARDFOLK": {
                path.reset();
                path.moveTo(cx - size * 0.95f, cy);
                path.quadTo(cx, cy - size * 0.85f, cx + size * 0.95f, cy);
                path.quadTo(cx, cy + size * 0.85f, cx - size * 0.95f, cy);
                canvas.drawPath(path, fillPaint);
                // light slit pupil with the icon's alpha
                fillPaint.color = 0xb8ac8e | (int) (m1.f_2.r((color >>> 24) / 255.0f, 0.0f, 1.0f) * 255) << 24;
                canvas.drawOval(cx - size * 0.1f, cy - size * 0.4f, cx + size * 0.1f, cy + size * 0.4f, fillPaint);
                return;
            }

            case "WIZARDS": {
                // five-pointed star, starting at the top and alternating outer and inner points
                path.reset();
                for (int i = 0; i < 10; i++) {
                    // The points are 36° apart, starting at -90°, which is straight up when y
                    // grows downward. Even i is an outer point at full size, and odd i is an inner
                    // point at 0.42 * size.
                    float angle = i * 3.1415927f / 5 + -1.5707964f;
                    float radius;
                    if (i % 2 == 0) {
                        radius = size;
                    } else {
                        radius = size * 0.42f;
                    }
                    float x = (float) Math.cos(angle) * radius + cx;
                    float y = (float) Math.sin(angle) * radius + cy;
                    if (i == 0) {
                        path.moveTo(x, y);
                    } else {
                        path.lineTo(x, y);
                    }
                }
                path.close();
                canvas.drawPath(path, fillPaint);
                return;
            }

            case "GIANTS": {
                canvas.drawOval(cx - size * 0.42f, cy - size * 0.42f, cx + size * 0.42f, cy + size * 0.30f, fillPaint);

                canvas.drawOval(cx - size * 0.20f, cy + size * 0.34f, cx + size * 0.34f, cy + size * 0.94f, fillPaint);

                path.reset();
                path.moveTo(cx + size * 0.42f, cy - size * 0.06f);
                path.quadTo(cx + size * 0.38f, cy + size * 0.40f, cx + size * 0.34f, cy + size * 0.64f);
                path.lineTo(cx - size * 0.02f, cy + size * 0.50f);
                path.quadTo(cx + size * 0.02f, cy + size * 0.25f, cx - size * 0.30f, cy + halfWidth);
                path.close();
                canvas.drawPath(path, fillPaint);

                canvas.drawCircle(cx - size * 0.30f, cy - size * 0.68f, size * 0.17f, fillPaint);
                canvas.drawCircle(cx - size * 0.03f, cy - size * 0.79f, size * 0.125f, fillPaint);
                canvas.drawCircle(cx + size * 0.18f, cy - size * 0.75f, size * 0.11f, fillPaint);
                canvas.drawCircle(cx + size * 0.35f, cy - size * 0.64f, size * 0.095f, fillPaint);
                canvas.drawCircle(cx + size * 0.48f, cy - size * 0.49f, size * 0.085f, fillPaint);
                return;
            }

            case "GNOMES": {
                for (int i = 0; i < 8; i++) {
                    // The save and restore happen on every pass, so each tooth is rotated i * 45°
                    // from the original transform rather than piling onto the previous rotation.
                    canvas.save();
                    canvas.rotate(i * 45f, cx, cy);
                    canvas.drawRect(cx - size * 0.17f, cy - size * 0.97f, cx + size * 0.17f, cy - size * 0.50f, fillPaint);
                    canvas.restore();
                }
                canvas.drawCircle(cx, cy, size * 0.68f, fillPaint);
                fillPaint.color = 0xb8ac8e | (int) (m1.f_2.r((color >>> 24) / 255.0f, 0.0f, 1.0f) * 255) << 24;
                canvas.drawCircle(cx, cy, size * 0.26f, fillPaint);
                fillPaint.color = color;
                return;
            }

            case "GOLEMS": {
                rect.set(cx - size * 0.60f, cy - size * 0.92f, cx + size * 0.60f, cy + size * 0.92f);
                canvas.drawRoundRect(rect, size * 0.32f, size * 0.32f, fillPaint);
                // The light tone is drawn over the filled body, so the cracks show as light lines.
                strokePaint.color = 0xb8ac8e | (int) (m1.f_2.r((color >>> 24) / 255.0f, 0.0f, 1.0f) * 255) << 24;
                strokePaint.strokeWidth = size * 0.13f;
                path.reset();
                path.moveTo(cx, cy - size * 0.60f);
                path.lineTo(cx, cy + size * 0.62f);
                // Each moveTo starts a separate subpath, so the branch cracks are not joined to
                // the end of the previous segment.
                path.moveTo(cx, cy - size * 0.30f);
                path.lineTo(cx + size * 0.30f, cy - size * 0.55f);
                path.moveTo(cx, cy - size * 0.05f);
                path.lineTo(cx - size * 0.30f, cy - size * 0.30f);
                path.moveTo(cx, cy + size * 0.20f);
                path.lineTo(cx + size * 0.30f, cy - size * 0.05f);
                canvas.drawPath(path, strokePaint);
                return;
            }

            case "HUMANS": {
                canvas.drawLine(cx, cy + size * 0.95f, cx, cy - size * 0.60f, strokePaint);
                for (int i = 0; i < 4; i++) {
                    float y = i * 0.33f * size + (cy - size * 0.55f);
                    canvas.save();
                    // Each leaf is rotated about its own row height y, not the icon centre, so the
                    // leaves stay attached to the stem.
                    canvas.rotate(-30f, cx, y);
                    canvas.drawOval(cx - size * 0.42f, y - size * 0.13f, cx - size * 0.02f, y + size * 0.13f, fillPaint);
                    canvas.restore();
                    canvas.save();
                    canvas.rotate(30f, cx, y);
                    canvas.drawOval(cx + size * 0.02f, y - size * 0.13f, cx + size * 0.42f, y + size * 0.13f, fillPaint);
                    canvas.restore();
                }
                // The bud is 2 * halfWidth wide, matching the stem's stroke width.
                canvas.drawOval(
                        cx - strokePaint.strokeWidth, cy - size * 0.95f,
                        cx + strokePaint.strokeWidth, cy - size * 0.55f,
                        fillPaint
                );
                return;
            }

            default:
                break;
        }
    }

    /**
     * quads holds 8 floats per quad, as four x,y corners in drawing order. A length that is not a
     * multiple of 8 leaves the trailing floats unused, and an empty array draws nothing.
     */
    public static void drawQuadGlows(CanvasHolder canvas, float[] quads, float alpha) {
        int count = quads.length / 8;
        for (int i = 0; i < count; i++) {
            int base = i * 8;
            path.reset();
            path.moveTo(quads[base], quads[base + 1]);
            for (int j = 1; j < 4; j++) {
                int point = base + j * 2;
                path.lineTo(quads[point], quads[point + 1]);
            }
            path.close();

            // The colours cycle through palette by quad index. An empty palette makes % throw
            // ArithmeticException.
            int color = palette[i % palette.length];
            fillPaint.color = color;
            canvas.drawPath(path, fillPaint);

            // hatch stripes clipped to the quad, alternating direction per quad
            canvas.save();
            canvas.clipPath(path);
            // The stripe direction comes from the first edge, corner 0 to corner 1.
            float dx = quads[base + 2] - quads[base];
            float dy = quads[base + 3] - quads[base + 1];
            float len = (float) Math.hypot(dx, dy);
            // The floor of 1 avoids dividing by zero when the first two corners coincide. The
            // direction is then shorter than unit length.
            if (len < 1f) {
                len = 1f;
            }
            // Odd quads turn the stripes 90°, so neighbouring quads hatch in crossing directions.
            boolean rotated = i % 2 == 1;
            float stripeDirX = rotated ? -dy / len : dx / len;
            float stripeDirY = rotated ? dx / len : dy / len;
            // This is the midpoint of the diagonal from corner 0 to corner 2.
            float midX = (quads[base] + quads[base + 4]) / 2f;
            float midY = (quads[base + 1] + quads[base + 5]) / 2f;

            // The stripe alpha is 0.55 of the outline alpha. With the default 0.85 this gives
            // 0.4675 * 255, truncated to 119.
            strokePaint.color = 0x5c513c | (int) (m1.f_2.r(0.55f * alpha, 0.0f, 1.0f) * 255) << 24;
            strokePaint.strokeWidth = 1.2f;
            // There are 17 stripes, 4.5 units apart, so they cover a band about 72 units across
            // and 120 units long around the midpoint. The clip trims them to the quad.
            for (int offset = -8; offset < 9; offset++) {
                float centerX = midX - stripeDirY * offset * 4.5f;
                float centerY = midY + offset * stripeDirX * 4.5f;
                canvas.drawLine(
                        centerX - stripeDirX * 60f, centerY - stripeDirY * 60f,
                        centerX + stripeDirX * 60f, centerY + stripeDirY * 60f,
                        strokePaint
                );
            }
            // The restore must come before the outline, otherwise the clip would cut off the outer
            // half of the outline stroke.
            canvas.restore();

            strokePaint.color = 0x5c513c | (int) (m1.f_2.r(alpha, 0.0f, 1.0f) * 255) << 24;
            strokePaint.strokeWidth = 1.8f;
            canvas.drawPath(path, strokePaint);
        }
    }

    public static void drawDefaultQuadGlows(CanvasHolder canvas, float[] quads) {
        // An alpha of 0.85 gives the outline an alpha of 216, from 216.75 truncated.
        drawQuadGlows(canvas, quads, 0.85f);
    }
}
