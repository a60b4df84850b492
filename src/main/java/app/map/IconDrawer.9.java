package app.map;

import androidx.lifecycle.a0_2;
import app.compose.MathAndUtil;
import app.graphics.CanvasHolder;
import app.graphics.shapes.Paint2;
import app.graphics.shapes.Path2;
import app.graphics.shapes.RectF2;
import app.util.ListUtils;
import app.util.MathUtil;
import app.util.RandomSource;
import json.JsonException;
import java.util.ArrayList;
import java.util.List;

// Procedural map icons, shore markers and cloud shapes, drawn from lines, arcs and paths.
public final class IconDrawer {

    public static final Paint2 strokePaint;
    public static final Paint2 fillPaint;
    public static final Paint2 accentPaint;
    public static final Path2 auxPath;
    public static final RectF2 rect;
    public static final Path2 path;
    public static final String[] labels;

    /**
     * This writes the shared static paints, so every branch sets colour and width before it draws.
     * Ordinal 0 draws nothing, and any ordinal above 5 throws.
     */
    public static void drawIcon(CanvasHolder canvas, Terrain t, float x, float y, float s, float reveal, RandomSource rnd) {
        switch (t.ordinal()) {
            case 0:
                break;
            case 1: {
                // three parallel strokes at a random angle
                float ang = rnd.nextFloat() * 3.1415927f;
                strokePaint.color = withAlpha(reveal * 0.75f, 0xFF8A7B5C);
                strokePaint.strokeWidth = 1.3f * s;
                float nx = (float) Math.cos(ang), ny = (float) Math.sin(ang);
                for (int i = -1; i <= 1; i++) {
                    float fi = i;
                    // Strokes are spaced 5s apart along the perpendicular (-ny, nx), and each is
                    // 20s long.
                    float ox = x + -ny * fi * 5f * s;
                    float hx = nx * 10f * s;
                    float oy = fi * nx * 5f * s + y;
                    float hy = 10f * ny * s;
                    canvas.drawLine(ox - hx, oy - hy, hx + ox, oy + hy, strokePaint);
                }
                break;
            }
            case 2: {
                // either a triangular or a round crown on a short trunk
                boolean triangle = rnd.nextFloat() < 0.5f;
                strokePaint.color = withAlpha(reveal, 0xFF8A7B5C);
                strokePaint.strokeWidth = s * 1.6f;
                if (triangle) {
                    float hw = s * 7f;
                    path.reset();
                    path.moveTo(x, y - 17f * s);
                    float baseY = y - s * 2f;
                    path.lineTo(x + hw, baseY);
                    path.lineTo(x - hw, baseY);
                    path.close();
                    fillPaint.color = withAlpha(reveal * 0.22f, 0xFF8A7B5C);
                    canvas.drawPath(path, fillPaint);
                    canvas.drawPath(path, strokePaint);
                    canvas.drawLine(x, baseY, x, s * 3f + y, strokePaint);
                    return;
                }
                float r = 6.5f * s;
                fillPaint.color = withAlpha(reveal * 0.22f, 0xFF8A7B5C);
                float trunk = 3f * s;
                // The circle's lowest point meets the trunk top at y - 3s. With s = 1 the centre
                // is at y - 9.5.
                float cy = y - r - trunk;
                canvas.drawCircle(x, cy, r, fillPaint);
                canvas.drawCircle(x, cy, r, strokePaint);
                canvas.drawLine(x, y - trunk, x, y + trunk, strokePaint);
                break;
            }
            case 3: {
                float w = s * 13f;
                strokePaint.color = withAlpha(0.85f * reveal, 0xFF8A7B5C);
                strokePaint.strokeWidth = s * 1.6f;
                rect.set(0.2f * w + x, y - 0.95f * w, 1.5f * w + x, 0.35f * w + y);
                // With 200 to 340 degrees, only the upper part of each oval is stroked.
                canvas.drawArc(rect, 200f, 140f, strokePaint);
                strokePaint.color = withAlpha(reveal, 0xFF8A7B5C);
                strokePaint.strokeWidth = s * 2f;
                float h = w * 0.8f;
                rect.set(x - w, y - h, x + w, h + y);
                canvas.drawArc(rect, 200f, 140f, strokePaint);
                strokePaint.strokeWidth = 1.2f * s;
                for (int i = 0; i < 3; i++) {
                    float fi = i;
                    float bx = (fi * 0.22f + 0.25f) * w + x;
                    float bt = y - (0.5f - fi * 0.16f) * w;
                    canvas.drawLine(bx, bt, 0.08f * w + bx, 0.3f * w + bt, strokePaint);
                }
                break;
            }
            case 4: {
                // The smaller, fainter cloud is drawn first so the larger one overlaps it.
                drawCloud(canvas, s * 9f + x, s * 2f + y, s * 0.5f, reveal * 0.7f);
                drawCloud(canvas, x, y, 0.72f * s, reveal * 0.8f);
                break;
            }
            case 5: {
                float hs = 8f * s;
                rect.set(x - 12f * s, 1f * s + y, x + hs, y + hs);
                fillPaint.color = withAlpha(reveal * 0.7f, 0xFF8FA6A6);
                canvas.drawOval(rect, fillPaint);
                strokePaint.color = withAlpha(reveal, 0xFF8A7B5C);
                strokePaint.strokeWidth = 1.7f * s;
                float half = 11f * s;
                canvas.drawLine(x - half, y, x + half, y, strokePaint);
                float lowY = s * 5f + y;
                canvas.drawLine(x - s * 7f, lowY, 4f * s + x, lowY, strokePaint);
                for (int sgn = -1; sgn <= 1; sgn++) {
                    float fs = sgn;
                    // sgn*sgn is 0 only for the centre stalk, which reaches 9s up; the side stalks
                    // reach 7s.
                    canvas.drawLine(MathAndUtil.mulAdd(fs, 4.5f, s, x), y - s * 1.5f, MathAndUtil.mulAdd(fs, 6f, s, x),
                            y - (9f - sgn * sgn * 2f) * s, strokePaint);
                }
                break;
            }
            default:
                throw new JsonException(0);
        }
    }

    // For every node, rays are cast outward until the field turns negative; the nearest such
    // point becomes a candidate. Up to three candidates, at least 320px apart, get a plank
    // marker with a small oval beside it, and their bounds are added to drawnMarkers.
    public static void drawMarkers(CanvasHolder canvas, Board board, DistanceField field, ArrayList drawnMarkers) {
        final int RAYS = 24, STEP_PX = 6;
        final float MAX_PX = 180f;

        ArrayList<float[]> candidates = new ArrayList<>();
        for (MapPoint m : board.nodes) {
            float[] best = null;
            for (int i = 0; i < RAYS; i++) {
                double ang = i * 3.1415927f / 12f;
                float cx = (float) Math.cos(ang), cy = (float) Math.sin(ang);
                float sight = m.getSightRange();
                float my = m.range;
                float mx = m.speed;
                float d;
                // Each ray is marched in 6px steps from 10px past the sight range until the field
                // samples negative. If it reaches 180px first, that ray gives no candidate. With
                // sight 20, the samples fall at 30, 36, … 174.
                for (d = sight + 10f; d < MAX_PX && field.sampleHeight(cx * d + mx, cy * d + my) >= 0f; d += STEP_PX) {}
                // best[4] keeps the hit distance, so each node contributes only its nearest hit.
                // The strict less-than keeps the earlier ray on a tie.
                if (d < MAX_PX && (best == null || d < best[4])) {
                    best = new float[]{cx * d + mx, cy * d + my, cx, cy, d};
                }
            }
            if (best != null) {
                candidates.add(best);
            }
        }

        final float MARKER_SPACING = 320f;
        final int MARKER_CAP = 3;
        ArrayList<float[]> kept = new ArrayList<>();
        for (float[] c : (List<float[]>) ListUtils.sortedWith(candidates, new Comparators(6))) {
            // Greedy pick in sorted order: a candidate is kept only if it is at least 320px from
            // every marker already kept, and the loop stops once three are kept.
            if (kept.size() >= MARKER_CAP) break;
            boolean farEnough = true;
            for (float[] k : kept) {
                float dist = (float) Math.hypot(k[0] - c[0], k[1] - c[1]);
                if (dist < MARKER_SPACING) { farEnough = false; break; }
            }
            if (farEnough) kept.add(c);
        }

        for (float[] shade : kept) {
            float mx = shade[0], my = shade[1], bx = shade[2], by = shade[3];
            // (px, bx) is the ray direction turned a quarter turn. Scaled by shW in wx/wy, it
            // makes the plank 7px wide.
            float px = -by;
            float shLen = 28f, shW = 3.5f;
            // The plank runs from 6px behind the hit point to 28px beyond it along the ray, 34px
            // in all.
            float startX = mx - bx * 6f, startY = my - by * 6f;
            float endX = bx * shLen + mx, endY = shLen * by + my;
            path.reset();
            float wx = px * shW, wy = bx * shW;
            path.moveTo(startX + wx, startY + wy);
            path.lineTo(endX + wx, endY + wy);
            path.lineTo(endX - wx, endY - wy);
            path.lineTo(startX - wx, startY - wy);
            path.close();
            fillPaint.color = 0xFFBFA478;
            canvas.drawPath(path, fillPaint);
            strokePaint.color = withAlpha(0.75f, 0xFF5C513C);
            strokePaint.strokeWidth = 1.2f;
            canvas.drawPath(path, strokePaint);
            for (int i = 1; i <= 5; i++) {
                float t = i / 6f;
                float lx = MathAndUtil.mapRange(endX, startX, t, startX);
                float ly = MathAndUtil.mapRange(endY, startY, t, startY);
                canvas.drawLine(lx + wx, ly + wy, lx - wx, ly - wy, strokePaint);
            }
            // The oval centre sits 18px out along the ray and 11px to the side.
            float ox = px * 11f + (bx * 18f + mx);
            float oy = 11f * bx + (18f * by + my);
            canvas.save();
            // Rotation is in degrees about the oval centre, so the 16x6 oval's long axis follows
            // the ray. save/restore keeps the rotation off later drawing.
            canvas.rotate((float) Math.atan2(by, bx) * 180f / 3.1415927f, ox, oy);
            rect.set(ox - 8f, oy - 3f, ox + 8f, oy + 3f);
            fillPaint.color = 0xFFBFA478;
            canvas.drawOval(rect, fillPaint);
            canvas.drawOval(rect, strokePaint);
            canvas.restore();
            // An 80x80 box centred on the hit point is recorded for each marker drawn.
            drawnMarkers.add(new RectF2(mx - 40f, my - 40f, mx + 40f, my + 40f));
        }
    }

    /**
     * The outline uses strokePaint exactly as the last caller left it.
     */
    public static final void drawFilledRect(float left, float top, float right, float bottom, int color, CanvasHolder canvas) {
        rect.set(left, top, right, bottom);
        fillPaint.color = color;
        canvas.drawRect(rect, fillPaint);
        canvas.drawRect(rect, strokePaint);
    }

    // Thin vertical bar of the given height standing on bottom, centred on cx.
    public static final void drawPost(float bottom, int color, CanvasHolder canvas, float cx, float height) {
        rect.set(cx - 1.8f, bottom - height, cx + 1.8f, bottom);
        fillPaint.color = color;
        canvas.drawRect(rect, fillPaint);
    }

    /**
     * The outline uses strokePaint as last set elsewhere.
     */
    public static final void drawTriangle(float left, float right, float baseY, float apexY, int color, CanvasHolder canvas) {
        path.reset();
        path.moveTo(left, baseY);
        path.lineTo((left + right) / 2, apexY);
        path.lineTo(right, baseY);
        path.close();
        fillPaint.color = color;
        canvas.drawPath(path, fillPaint);
        canvas.drawPath(path, strokePaint);
    }

    // Closed outline around (low, high) with radius step, wobbled by three noise octaves.
    public static Path2 buildCloudPath(CloudParams cp, a0_2 noiseHolder) {
        Path2 blob = new Path2();
        final int BLOB_POINTS = 72;
        for (int i = 0; i < BLOB_POINTS; i++) {
            // There are 72 outline points, 5 degrees apart.
            double theta = i * 2 * 3.1415927f / BLOB_POINTS;
            float bx = (float) Math.cos(theta), by = (float) Math.sin(theta);
            float cx = cp.low;
            float cy = cp.high;
            a0_2 noise = (a0_2) noiseHolder.e;
            float n1 = noise.q(cx / 97f + bx * 1.1f, cy / 97f + 1.1f * by) * 0.13f + 0.93f;
            float n2 = noise.q(bx * 3f + 7f, by * 3f - cx / 61f) * 0.06f + n1;
            float n3 = noise.q(bx * 9f - 3f, 9f * by + 5f) * 0.025f + n2;
            // Noise is clamped to 0.72..1.07 of step. With step 100 the radius stays between 72
            // and 107.
            float r = MathUtil.clamp(n3, 0.72f, 1.07f) * cp.step;
            float xx = bx * r + cx;
            float yy = MathAndUtil.mulAdd(by, r, 0.9f, cy);
            if (i == 0) blob.moveTo(xx, yy);
            else blob.lineTo(xx, yy);
        }
        blob.close();
        return blob;
    }

    public static void drawIconDetails(CanvasHolder canvas, CloudParams cp, Path2 blob, RandomSource r) {
        fillPaint.color = 0xFF8FA6A6;
        canvas.drawPath(blob, fillPaint);

        // wide stroke clipped to the outline leaves an inner rim
        canvas.save();
        // Clipping to the outline keeps only the inner half of the 14px stroke, a 7px rim inside
        // the edge.
        canvas.clipPath(blob);
        strokePaint.color = withAlpha(0.7f, 0xFFB3C5C4);
        strokePaint.strokeWidth = 14f;
        canvas.drawPath(blob, strokePaint);
        canvas.restore();

        // three broken horizontal dashes across the middle
        strokePaint.color = withAlpha(0.75f, 0xFFC4D3D2);
        strokePaint.strokeWidth = 1.8f;
        for (int i = -1; i <= 1; i++) {
            // Each dash splits into two halves around cx2 with a gap of half/5. For the middle row
            // the segments run from 0.25·step to 0.05·step either side.
            float ry = MathAndUtil.mulAdd(i, cp.step, 0.3f, cp.high);
            float half = (0.5f - Math.abs(i) * 0.12f) * cp.step;
            // The dash centre is jittered by up to 0.15·step either side of cp.low.
            float cx2 = (r.nextFloat() - 0.5f) * cp.step * 0.3f + cp.low;
            canvas.drawLine(cx2 - half / 2, ry, cx2 - half / 10, ry, strokePaint);
            canvas.drawLine(cx2 + half / 10, ry, cx2 + half / 2, ry, strokePaint);
        }

        // small groups of three ticks near the lower edge
        strokePaint.color = withAlpha(0.8f, 0xFF8A7B5C);
        strokePaint.strokeWidth = 1.5f;
        for (int i = 0; i < 3; i++) {
            // The three angle bands are 0.15–0.25π, 0.5–0.6π and 0.85–0.95π. Positive sine puts
            // each group below the centre.
            float bang = (r.nextFloat() * 0.1f + (i * 0.35f + 0.15f)) * 3.1415927f;
            float sxc = MathAndUtil.mulAdd((float) Math.cos(bang), cp.step, 0.86f, cp.low);
            float syc = MathAndUtil.mulAdd((float) Math.sin(bang), cp.step, 0.78f, cp.high);
            for (int sgn = -1; sgn <= 1; sgn++) {
                float fs = sgn;
                // The middle tick of each group is 2px taller than the outer two.
                canvas.drawLine(3.5f * fs + sxc, syc + 2f, fs * 4.5f + sxc, syc - 8f + sgn * sgn * 2f, strokePaint);
            }
        }
    }
}
