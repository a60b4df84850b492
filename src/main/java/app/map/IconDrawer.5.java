package app.map;

import app.compose.MathAndUtil;
import app.graphics.CanvasHolder;
import rng.RandomSource;
import shapes.Paint2;
import shapes.Path2;
import shapes.RectF2;

/**
 * Procedural sketch-style drawing routines. The paints, paths and rect are shared scratch objects
 * that each routine resets before use.
 */
public final class IconDrawer {

    /**
     * These paints, paths and rect are static and every routine overwrites their colour, width and
     * contents, so two drawings must not run at the same time. A caller's paint settings never
     * survive a call.
     */
    public static final Paint2 strokePaint;
    public static final Paint2 fillPaint;
    public static final Path2 secondaryPath;
    public static final RectF2 rect;
    public static final Path2 path;
    public static final Paint2 gradientPaint;
    public static final String[] iconNames;

    /**
     * Kind 2 is wide and low (27r by 12r), kind 3 narrow and tall (13r by 18r), and any other kind
     * uses 18r by 15r. Only kind 4 adds hail on top of the default shape.
     */
    public static void drawCloudIcon(CanvasHolder canvas, float cx, float cy, float r, int kind, float lean, RandomSource random) {
        float wRadius;
        if (kind == 2) {
            wRadius = 27f * r;
        } else if (kind == 3) {
            wRadius = 13f * r;
        } else {
            wRadius = 18f * r;
        }
        float hRadius;
        if (kind == 2) {
            hRadius = 12f * r;
        } else if (kind == 3) {
            hRadius = 18f * r;
        } else {
            hRadius = 15f * r;
        }
        float slant = MathAndUtil.scaledOffset(wRadius, lean, 0.4f, cx);
        float by = cy - hRadius;
        path.reset();
        path.moveTo(cx - wRadius, cy);
        if (kind == 1) {
            path.cubicTo(cx - wRadius * 0.95f, cy - hRadius * 0.55f, cx - wRadius * 0.7f, cy - hRadius * 0.8f, cx - wRadius * 0.42f, cy - hRadius * 0.8f);
            path.cubicTo(cx - wRadius * 0.2f, cy - hRadius * 0.8f, cx - wRadius * 0.1f, cy - hRadius * 0.5f, cx + wRadius * 0.02f, cy - hRadius * 0.52f);
            path.cubicTo(cx + wRadius * 0.1f, cy - hRadius * 1.05f, cx + wRadius * 0.5f, cy - hRadius * 1.05f, cx + wRadius * 0.66f, cy - hRadius * 0.68f);
            path.cubicTo(cx + wRadius * 0.8f, cy - hRadius * 0.38f, cx + wRadius * 0.92f, cy - hRadius * 0.12f, cx + wRadius, cy);
        } else if (kind == 2) {
            path.cubicTo(cx - wRadius * 0.8f, cy - hRadius * 0.7f, cx - wRadius * 0.5f, by, cx - wRadius * 0.12f, by);
            path.cubicTo(cx + wRadius * 0.25f, by, cx + wRadius * 0.45f, cy - hRadius * 0.85f, cx + wRadius * 0.62f, cy - hRadius * 0.6f);
            path.cubicTo(cx + wRadius * 0.8f, cy - hRadius * 0.36f, cx + wRadius * 0.92f, cy - hRadius * 0.1f, cx + wRadius, cy);
        } else {
            path.cubicTo(cx - wRadius * 0.8f, cy - hRadius * 0.6f, cx - wRadius * 0.45f, by, slant, by);
            path.cubicTo(cx + wRadius * 0.45f, by, cx + wRadius * 0.8f, cy - hRadius * 0.6f, cx + wRadius, cy);
        }
        // Built before close() is called. The closed path is used for the fill and the clip, and
        // this one for the final stroke.
        Path2 outline = new Path2(path);
        path.close();
        gradientPaint.shader = null;
        fillPaint.color = withAlpha(0.1f, 0xFF5C513C);
        // The shadow oval is drawn first so the body covers its left part. For r = 1 and the
        // default kind it spans cx - 1.8 to cx + 22.5.
        rect.set(cx - wRadius * 0.1f, cy - hRadius * 0.12f, cx + wRadius * 1.25f, cy + hRadius * 0.16f);
        canvas.drawOvalInRect(rect, fillPaint);
        fillPaint.color = 0xFFD2C397;
        canvas.drawPathWithPaint(path, fillPaint);
        // The clip keeps the shading and strands inside the shape. The restore must come before
        // the outline stroke, or half of its width would be clipped away.
        canvas.saveCanvas();
        canvas.clipPathCanvas(path);
        float boltX = kind == 1 ? cx + wRadius * 0.3f : kind == 2 ? cx - wRadius * 0.05f : slant + wRadius * 0.05f;
        secondaryPath.reset();
        // The triangle reaches above the top and past the right edge, so the clip alone sets its
        // visible border.
        secondaryPath.moveTo(boltX - wRadius * 0.1f, by - hRadius);
        secondaryPath.lineTo(cx + wRadius * 1.4f, cy + 2f);
        secondaryPath.lineTo(boltX + wRadius * 0.22f, cy + 2f);
        secondaryPath.close();
        fillPaint.color = withAlpha(0.2f, 0xFF5C513C);
        canvas.drawPathWithPaint(secondaryPath, fillPaint);
        strokePaint.color = withAlpha(0.5f, 0xFF5C513C);
        strokePaint.strokeWidth = 1.15f;
        // The loop makes five strands at t = 1/6 to 5/6, so none sits on the ends. At t = 0.5 the
        // taper is 0.7 × 0.45 × hRadius.
        for (int strand = 1; strand < 6; strand++) {
            float t = strand / 6f;
            float sx = boltX + (cx + wRadius - boltX) * t;
            float sy = by + hRadius * t * t * 0.9f + 1.5f;
            float taper = (1f - t * 0.6f) * (hRadius * 0.45f);
            canvas.drawLineSegment(sx, sy, sx - wRadius * 0.08f, sy + taper, strokePaint);
        }
        canvas.restoreCanvas();
        strokePaint.color = withAlpha(0.85f, 0xFF5C513C);
        strokePaint.strokeWidth = 2.1f;
        canvas.drawPathWithPaint(outline, strokePaint);
        if (kind == 3) {
            strokePaint.color = withAlpha(0.75f, 0xFF5C513C);
            strokePaint.strokeWidth = 1.4f;
            for (int lx = -1; lx < 2; lx++) {
                float px2 = MathAndUtil.scaledOffset(lx, wRadius, 0.28f, slant);
                float py2 = Math.abs(lx) * (hRadius * 0.12f) + by + 2f;
                canvas.drawLineSegment(px2, py2, px2 + wRadius * 0.06f, py2 + hRadius * 0.22f, strokePaint);
            }
        }
        if (kind == 4) {
            // For hail 0 the centre is at (cx - 0.5w, cy - 0.42h), and for hail 1 at (cx - 0.18w,
            // cy - 0.74h). Both are then raised by 3.5r.
            for (int hail = 0; hail < 2; hail++) {
                float hx = cx + (hail * 0.32f - 0.5f) * wRadius;
                float hy = cy - (hail * 0.32f + 0.42f) * hRadius;
                fillPaint.color = 0xFFA9B07F;
                canvas.drawCircleAt(hx, hy - r * 3.5f, 4.3f * r, fillPaint);
                strokePaint.color = withAlpha(0.7f, 0xFF5C513C);
                strokePaint.strokeWidth = 1.2f;
                canvas.drawCircleAt(hx, hy - r * 3.5f, 4.3f * r, strokePaint);
            }
        }
        strokePaint.color = withAlpha(0.55f, 0xFF8A7B5C);
        strokePaint.strokeWidth = 1.0f;
        // This always takes exactly two values from random per call, so the later draws of a
        // shared source depend on it.
        for (int drop = 0; drop < 2; drop++) {
            float rx = cx + (random.nextFloat() - 0.5f) * wRadius * 1.6f;
            float rt = cy + 1f;
            canvas.drawLineSegment(rx, rt, rx - 1.5f, cy - 3.5f, strokePaint);
            canvas.drawLineSegment(rx + 2.5f, rt, rx + 3f, cy - 3f, strokePaint);
        }
    }

    /**
     * The argument order differs from drawCloudIcon. This routine uses no randomness, and any kind
     * above 4 draws a plain peak.
     */
    public static void drawRainIcon(float cx, float cy, float r, float lean, int kind, CanvasHolder canvas) {
        float wRadius = 22f * r;
        float hRadius = kind == 4 ? 31f * r : 27f * r;
        float slant = wRadius * lean + cx;
        float by = cy - hRadius;
        path.reset();
        path.moveTo(cx - wRadius, cy);
        if (kind == 1) {
            float nx = wRadius * 0.35f;
            float ny = by - hRadius * 0.05f;
            path.quadTo(slant - nx, ny, slant, by + hRadius * 0.04f);
            path.quadTo(slant + nx, ny, cx + wRadius, cy);
        } else if (kind == 2) {
            path.lineTo(slant - wRadius * 0.28f, by + hRadius * 0.06f);
            path.lineTo(slant + wRadius * 0.02f, by + hRadius * 0.30f);
            path.lineTo(slant + wRadius * 0.30f, by);
            path.lineTo(cx + wRadius, cy);
        } else if (kind == 3) {
            path.lineTo(slant, by);
            path.lineTo(slant + wRadius * 0.38f, by + hRadius * 0.42f);
            path.lineTo(slant + wRadius * 0.55f, by + hRadius * 0.36f);
            path.lineTo(cx + wRadius, cy);
        } else {
            path.lineTo(slant, by);
            path.lineTo(cx + wRadius, cy);
        }
        Path2 outline = new Path2(path);
        path.close();
        fillPaint.color = 0xFFC9BE9F;
        canvas.drawPathWithPaint(path, fillPaint);
        canvas.saveCanvas();
        canvas.clipPathCanvas(path);
        float sx = kind == 2 ? slant + wRadius * 0.3f : slant;
        secondaryPath.reset();
        secondaryPath.moveTo(sx, by - hRadius);
        secondaryPath.lineTo(cx + wRadius * 1.2f, cy + 2f);
        secondaryPath.lineTo(cx + wRadius * 0.1f, cy + 2f);
        secondaryPath.close();
        fillPaint.color = withAlpha(0.16f, 0xFF5C513C);
        canvas.drawPathWithPaint(secondaryPath, fillPaint);
        strokePaint.color = withAlpha(0.55f, 0xFF5C513C);
        strokePaint.strokeWidth = 1.2f;
        // The loop makes seven strands at t = 1/8 to 7/8. At t = 0.5 the taper is 0.07 × wRadius.
        for (int strand = 1; strand < 8; strand++) {
            float t = strand / 8f;
            float px2 = sx + (cx + wRadius - sx) * t;
            float py2 = by + (cy - by) * t;
            float taper = (1f - t) * (wRadius * 0.14f);
            canvas.drawLineSegment(px2, py2 - 4f, px2 - taper, cy - 1f, strokePaint);
        }
        canvas.restoreCanvas();
        // The cap is drawn after the restore, so it is not clipped, and before the outline, so the
        // outline covers its edge.
        if (kind == 4) {
            secondaryPath.reset();
            secondaryPath.moveTo(slant, by);
            secondaryPath.lineTo(slant + wRadius * 0.26f, by + hRadius * 0.26f);
            secondaryPath.lineTo(slant + wRadius * 0.1f, by + hRadius * 0.2f);
            secondaryPath.lineTo(slant - wRadius * 0.02f, by + hRadius * 0.30f);
            secondaryPath.lineTo(slant - wRadius * 0.13f, by + hRadius * 0.19f);
            secondaryPath.lineTo(slant - wRadius * 0.24f, by + hRadius * 0.25f);
            secondaryPath.close();
            fillPaint.color = 0xFFF6F1E4;
            canvas.drawPathWithPaint(secondaryPath, fillPaint);
            strokePaint.color = withAlpha(0.5f, 0xFF5C513C);
            strokePaint.strokeWidth = 1.0f;
            canvas.drawPathWithPaint(secondaryPath, strokePaint);
        }
        strokePaint.color = withAlpha(0.9f, 0xFF5C513C);
        strokePaint.strokeWidth = 2.4f;
        canvas.drawPathWithPaint(outline, strokePaint);
        strokePaint.strokeWidth = 1.3f;
        strokePaint.color = withAlpha(0.6f, 0xFF5C513C);
        canvas.drawLineSegment(slant - wRadius * 0.25f, by + hRadius * 0.30f, slant - wRadius * 0.45f, by + hRadius * 0.62f, strokePaint);
    }
}
