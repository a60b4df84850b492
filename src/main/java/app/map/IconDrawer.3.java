package app.map;

import app.compose.Strings;
import app.draw.PaintStyle;
import app.draw.Paint2;
import app.draw.Path2;
import app.draw.RectF2;
import app.graphics.CanvasHolder;
import campaign.Level;
import campaign.LocalizedText;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import json.JsonException;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class IconDrawer {
    public static Level currentRegion;

    public static final Paint2 fillPaint;
    public static final Paint2 strokePaint;
    public static final Paint2 labelTextPaint;
    public static final Path2 path;
    public static final Path2 secondaryPath;

    /**
     * Two corner-cutting passes each replace n points with 2n: the two endpoints are kept and
     * every segment adds its quarter and three-quarter points. For example, 3 points become 6 and
     * then 12. Needs at least one (x, y) pair; callers pass at least two.
     */
    public static Pair smoothPath(float[] points, DistanceField field) {
        float[] current = points;
        // Two passes of corner cutting at the quarter points of each segment.
        for (int pass = 0; pass < 2; pass++) {
            int count = current.length / 2;
            ArrayList smoothed = new ArrayList();
            smoothed.add(Float.valueOf(current[0]));
            smoothed.add(Float.valueOf(current[1]));
            for (int index = 0; index < count - 1; index++) {
                int sampleIndex = index * 2;
                float currentX = current[sampleIndex];
                float currentY = current[sampleIndex + 1];
                float nextX = current[sampleIndex + 2];
                float nextY = current[sampleIndex + 3];
                smoothed.add(Float.valueOf((0.75f * currentX) + (0.25f * nextX)));
                smoothed.add(Float.valueOf((0.75f * currentY) + (0.25f * nextY)));
                smoothed.add(Float.valueOf((0.25f * currentX) + (0.75f * nextX)));
                smoothed.add(Float.valueOf((0.25f * currentY) + (0.75f * nextY)));
            }
            smoothed.add(Float.valueOf(current[current.length - 2]));
            smoothed.add(Float.valueOf(current[current.length - 1]));
            current = s4.l_2.G0(smoothed);
        }
        int sampleCount = current.length / 2;
        float[] coefficients = new float[sampleCount * 4];
        float[] strokeWidths = new float[sampleCount];
        for (int index2 = 0; index2 < sampleCount; index2++) {
            int previous = Math.max(0, index2 - 1);
            int following = Math.min(sampleCount - 1, index2 + 1);
            float deltaX = current[following * 2] - current[previous * 2];
            float deltaY = current[(following * 2) + 1] - current[(previous * 2) + 1];
            // Neighbours are one step either side, or one-sided at the ends. The 0.001 floor keeps
            // coincident samples from dividing by zero.
            float length = Math.max(0.001f, (float) Math.hypot(deltaX, deltaY));
            int writeIndex = index2 * 4;
            coefficients[writeIndex] = current[index2 * 2];
            coefficients[writeIndex + 1] = current[(index2 * 2) + 1];
            // Each sample stores x, y and the unit normal (−dy, dx)/length, four floats per
            // sample.
            coefficients[writeIndex + 2] = (-deltaY) / length;
            coefficients[writeIndex + 3] = deltaX / length;
            // If depth lies in 0..1, the next line applies the smoothstep 3d² − 2d³. Hardness then
            // runs from 17 at depth 0 down to 8 at depth 1, and depth 0.5 gives 12.5.
            float depth = m1.f_2.r((field.sampleHeight(current[index2 * 2], current[(index2 * 2) + 1]) - 0.0f) / 520.0f, 0.0f, 1.0f);
            float hardness = ((1.0f - ((3.0f - (2.0f * depth)) * (depth * depth))) * 9.0f) + 8.0f;
            // Widths grow along the path by up to 3 extra. The last sample gets 3·(n−1)/n.
            strokeWidths[index2] = hardness + ((index2 * 3.0f) / sampleCount);
        }
        // Tapers the first six widths (fewer on short paths) from 0.45× at index 0 up to about
        // 0.91× at index 5. No width is scaled back to full.
        int fadeCount = Math.min(sampleCount, 6);
        for (int fadeIndex = 0; fadeIndex < fadeCount; fadeIndex++) {
            strokeWidths[fadeIndex] = strokeWidths[fadeIndex] * (0.45f + ((fadeIndex * 0.55f) / 6.0f));
        }
        return new Pair(coefficients, strokeWidths);
    }

    public static void drawZeroCrossings(CanvasHolder canvas, float[] points, DistanceField field) {
        if (points.length >= 4) {
            Pair smoothedPath = smoothPath(points, field);
            float[] coefficients = (float[]) smoothedPath.getFirst();
            float[] strokeWidths = (float[]) smoothedPath.getSecond();
            int segmentCount = strokeWidths.length - 1;
            for (int index = 0; index < segmentCount; index++) {
                int writeIndex = index * 4;
                // A crossing is a segment whose endpoints fall on different sides of height 0. A
                // height of exactly 0 counts as above.
                boolean currentAbove = field.sampleHeight(coefficients[writeIndex], coefficients[writeIndex + 1]) >= 0.0f;
                boolean nextAbove = field.sampleHeight(coefficients[writeIndex + 4], coefficients[writeIndex + 5]) >= 0.0f;
                if (currentAbove != nextAbove) {
                    // Redraws up to four samples either side of the crossing, at most nine points,
                    // clipped to the path's ends.
                    int start = Math.max(0, index - 4);
                    int end = Math.min(segmentCount, index + 4);
                    // path is shared static state, so it is reset before every figure.
                    path.reset();
                    for (int point = start; point <= end; point++) {
                        int pointIndex = point * 4;
                        if (point == start) {
                            path.moveTo(coefficients[pointIndex], coefficients[pointIndex + 1]);
                        } else {
                            path.lineTo(coefficients[pointIndex], coefficients[pointIndex + 1]);
                        }
                    }
                    strokePaint.color = -7362906;
                    // The crossing line is drawn 3 narrower than the width at its starting sample.
                    strokePaint.strokeWidth = strokeWidths[index] - 3.0f;
                    canvas.drawPathWithPaint(path, strokePaint);
                }
            }
        }
    }

    public static void drawSymbols(CanvasHolder canvas, RectF2 bounds, DistanceField field, ArrayList placed, k5.e_2 random) {
        float area = (bounds.right - bounds.left) * (bounds.bottom - bounds.top);
        // Areas above 2,600,000 allow two symbols; anything smaller allows one.
        int maxCount = area > 2600000.0f ? 2 : 1;
        ArrayList seaSamples = new ArrayList();
        // Candidates sit on a 50-unit grid inset from the bounds. Only samples with height below
        // −120 are kept.
        for (float sampleY = bounds.top + 80.0f; sampleY < bounds.bottom - 60.0f; sampleY += 50.0f) {
            for (float sampleX = bounds.left + 70.0f; sampleX < bounds.right - 70.0f; sampleX += 50.0f) {
                if (field.sampleHeight(sampleX, sampleY) < -120.0f) {
                    seaSamples.add(new float[]{sampleX, sampleY});
                }
            }
        }
        s4.l_2.B0(seaSamples, random);
        Iterator iterator = seaSamples.iterator();
        Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
        int drawn = 0;
        SEARCH:
        while (iterator.hasNext()) {
            Object next = iterator.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            float[] point = (float[]) next;
            // Stops as soon as the symbol quota is reached, even if candidates remain.
            if (drawn >= maxCount) {
                return;
            }
            // The box reaches 50 above the point but only 20 below, because both drawings extend
            // mostly upward (down to y = −40).
            float left = point[0] - 50.0f;
            float top = point[1] - 50.0f;
            float right = point[0] + 50.0f;
            float bottom = point[1] + 20.0f;
            Iterator existing = placed.iterator();
            while (existing.hasNext()) {
                RectF2 other = (RectF2) existing.next();
                Intrinsics.checkNotNullParameter(other, "a");
                // Strict comparisons mean boxes that only share an edge do not count as
                // overlapping.
                if (other.left < right && left < other.right && other.top < bottom && top < other.bottom) {
                    continue SEARCH;
                }
            }
            // All four box corners must have height −40 or lower, otherwise the candidate is
            // skipped.
            Iterator xValues = s4.k_2.b0(new Float[]{Float.valueOf(left), Float.valueOf(right)}).iterator();
            while (xValues.hasNext()) {
                float xValue = ((Number) xValues.next()).floatValue();
                Iterator yValues = s4.k_2.b0(new Float[]{Float.valueOf(top), Float.valueOf(bottom)}).iterator();
                while (yValues.hasNext()) {
                    float yValue = ((Number) yValues.next()).floatValue();
                    if (field.sampleHeight(xValue, yValue) > -40.0f) {
                        continue SEARCH;
                    }
                }
            }
            // Scaling x by ±1 after translating mirrors the symbol about its own point, not the
            // canvas origin.
            float direction = random.b() ? 1.0f : -1.0f;
            if (random.c() < 0.3f) {
                // Each saveCanvas must be matched by restoreCanvas before the next symbol, or the
                // translations accumulate.
                canvas.saveCanvas();
                canvas.translateCanvas(point[0], point[1]);
                canvas.scaleCanvas(direction, 1.0f);
                // Paint colour and width carry over from earlier drawing, so each figure sets them
                // before use.
                strokePaint.color = withAlpha(0.75f, -10727108);
                strokePaint.strokeWidth = 1.5f;
                for (int index2 = 0; index2 < 3; index2++) {
                    float startX = -26.0f + (index2 * 15.0f);
                    path.reset();
                    path.moveTo(startX - 6.0f, 2.0f);
                    path.cubicTo(startX - 6.0f, -12.0f, startX + 6.0f, -12.0f, startX + 6.0f, 2.0f);
                    path.lineTo(startX + 2.5f, 2.0f);
                    path.cubicTo(startX + 2.5f, -6.0f, startX - 2.5f, -6.0f, startX - 2.5f, 2.0f);
                    path.close();
                    fillPaint.color = -7430522;
                    canvas.drawPathWithPaint(path, fillPaint);
                    canvas.drawPathWithPaint(path, strokePaint);
                }
                path.reset();
                path.moveTo(16.0f, 2.0f);
                path.cubicTo(16.0f, -14.0f, 22.0f, -22.0f, 28.0f, -22.0f);
                path.lineTo(35.0f, -20.0f);
                path.lineTo(29.0f, -16.0f);
                path.cubicTo(26.0f, -16.0f, 21.0f, -10.0f, 21.0f, 2.0f);
                path.close();
                fillPaint.color = -7430522;
                canvas.drawPathWithPaint(path, fillPaint);
                canvas.drawPathWithPaint(path, strokePaint);
                fillPaint.color = -10727108;
                canvas.drawCircleAt(28.5f, -19.5f, 1.3f, fillPaint);
                path.reset();
                path.moveTo(-40.0f, 2.0f);
                path.quadTo(-45.0f, -8.0f, -38.0f, -11.0f);
                canvas.drawPathWithPaint(path, strokePaint);
                strokePaint.color = withAlpha(0.6f, -9797762);
                strokePaint.strokeWidth = 1.2f;
                float[] ropeX = {-41.0f, -26.0f, -11.0f, 4.0f, 18.5f};
                for (int index3 = 0; index3 < 5; index3++) {
                    float centerX = ropeX[index3];
                    canvas.drawLineSegment(centerX - 5.0f, 4.0f, centerX + 5.0f, 4.0f, strokePaint);
                }
                canvas.restoreCanvas();
            } else {
                canvas.saveCanvas();
                canvas.translateCanvas(point[0], point[1]);
                canvas.scaleCanvas(direction, 1.0f);
                strokePaint.color = withAlpha(0.5f, -9797762);
                strokePaint.strokeWidth = 1.2f;
                canvas.drawLineSegment(-32.0f, 4.0f, -21.0f, 3.0f, strokePaint);
                canvas.drawLineSegment(-36.0f, 8.0f, -23.0f, 7.0f, strokePaint);
                path.reset();
                path.moveTo(-19.0f, -4.0f);
                path.lineTo(19.0f, -4.0f);
                path.quadTo(15.0f, 6.0f, 5.0f, 7.0f);
                path.lineTo(-12.0f, 7.0f);
                path.quadTo(-17.0f, 4.0f, -19.0f, -4.0f);
                path.close();
                fillPaint.color = -4217736;
                canvas.drawPathWithPaint(path, fillPaint);
                strokePaint.color = withAlpha(0.8f, -10727108);
                strokePaint.strokeWidth = 1.4f;
                canvas.drawPathWithPaint(path, strokePaint);
                canvas.drawLineSegment(0.0f, -4.0f, 0.0f, -40.0f, strokePaint);
                path.reset();
                path.moveTo(-11.0f, -34.0f);
                path.quadTo(0.0f, -31.0f, 11.0f, -34.0f);
                path.quadTo(15.0f, -22.0f, 12.0f, -10.0f);
                path.quadTo(0.0f, -13.0f, -12.0f, -10.0f);
                path.quadTo(-8.0f, -22.0f, -11.0f, -34.0f);
                path.close();
                fillPaint.color = -3555681;
                canvas.drawPathWithPaint(path, fillPaint);
                canvas.drawPathWithPaint(path, strokePaint);
                path.reset();
                path.moveTo(0.0f, -40.0f);
                path.lineTo(10.0f, -38.0f);
                path.lineTo(0.0f, -36.0f);
                path.close();
                fillPaint.color = withAlpha(0.6f, -10727108);
                canvas.drawPathWithPaint(path, fillPaint);
                canvas.restoreCanvas();
            }
            // Records the box grown by 60 on every side. This spaces out later symbols, and also
            // labels, since placed is shared with drawLabels.
            placed.add(new RectF2(left - 60.0f, top - 60.0f, right + 60.0f, bottom + 60.0f));
            drawn++;
        }
    }

    public static void drawLabels(CanvasHolder canvas, RectF2 bounds, DistanceField field, Pair hole, k5.e_2 random, ArrayList placed) {
        Iterable options = p5.d_2.q0(Strings.languages("map_seas"), new String[]{","});
        ArrayList parsed = new ArrayList(s4.m_2.d0(options));
        Iterator iterator = options.iterator();
        while (iterator.hasNext()) {
            parsed.add(p5.d_2.t0((String) iterator.next()).toString());
        }
        Level level = currentRegion;
        // A non-null region subtitle takes priority over the entries from the map_seas list.
        String localizedName = level != null && level.subtitle != null ? level.subtitle.getText() : (String) parsed.get(random.f(0, parsed.size()));
        // Locale.ROOT keeps the uppercasing the same on every device locale.
        String uppercase = localizedName.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(uppercase, "toUpperCase(...)");
        labelTextPaint.textSize = 30.0f;
        labelTextPaint.letterSpacing = 0.45f;
        float textWidth = labelTextPaint.measureText(uppercase);
        float bestX = 0.0f;
        float bestY = 0.0f;
        float bestScore = -60.0f;
        for (float sampleY = bounds.top + 50.0f; sampleY < bounds.bottom - 50.0f; sampleY += 30.0f) {
            // Keeps the whole text plus a 40 margin inside the bounds. When the text is wider than
            // the bounds minus 80, no position is tried.
            float sampleX = bounds.left + (textWidth / 2) + 40.0f;
            while (sampleX < bounds.right - (textWidth / 2) - 40.0f) {
                // A null hole disables this check. Otherwise the label centre must be farther than
                // 110 plus half the text width from the hole point.
                if (hole == null || ((float) Math.hypot(sampleX - ((Number) hole.getFirst()).floatValue(), sampleY - ((Number) hole.getSecond()).floatValue())) > 110.0f + (textWidth / 2)) {
                    boolean overlapsLabel = false;
                    if (!placed.isEmpty()) {
                        Iterator existing = placed.iterator();
                        while (true) {
                            if (!existing.hasNext()) {
                                break;
                            }
                            RectF2 other = (RectF2) existing.next();
                            // The overlap test pads the text by 20 horizontally and 34 vertically.
                            // The rectangle recorded later omits the 20 horizontal pad.
                            float left = sampleX - (textWidth / 2) - 20.0f;
                            float top = sampleY - 34.0f;
                            float right = sampleX + (textWidth / 2) + 20.0f;
                            float bottom = sampleY + 34.0f;
                            Intrinsics.checkNotNullParameter(other, "a");
                            if (other.left < right && left < other.right && other.top < bottom && top < other.bottom) {
                                overlapsLabel = true;
                                break;
                            }
                        }
                    }
                    if (!overlapsLabel) {
                        float maxHeight = 0.0f;
                        float[] sampleXs = {-0.5f, -0.25f, 0.0f, 0.25f, 0.5f};
                        for (int sampleIndex = 0; sampleIndex < 5; sampleIndex++) {
                            float offsetX = sampleXs[sampleIndex];
                            float[] sampleYs = {-0.5f, 0.5f};
                            for (int yIndex = 0; yIndex < 2; yIndex++) {
                                maxHeight = Math.max(maxHeight, field.sampleHeight(sampleX + (offsetX * textWidth), sampleY + (sampleYs[yIndex] * 34.0f)));
                            }
                        }
                        if (maxHeight < bestScore) {
                            bestX = sampleX;
                            bestY = sampleY;
                            bestScore = maxHeight;
                        }
                    }
                }
                sampleX += 30.0f;
            }
        }
        if (bestScore < -60.0f) {
            labelTextPaint.style = PaintStyle.FILL;
            // Shade 0.8 scales the RGB channels 106, 127, 126 down to 84, 101, 100 (truncated).
            // Alpha is then set by withAlpha.
            float shade = 1 - 0.2f;
            labelTextPaint.color = withAlpha(0.6f, (int) (106 * shade) << 16 | 0xff000000 | (int) (127 * shade) << 8 | (int) (126 * shade));
            // The +10 shifts the baseline so the 30-size text sits around bestY.
            canvas.drawTextAt(uppercase, bestX, bestY + 10.0f, labelTextPaint);
            placed.add(new RectF2(bestX - (textWidth / 2), bestY - 34.0f, bestX + (textWidth / 2), bestY + 34.0f));
        }
    }

    /**
     * Colours follow enum declaration order, so reordering Terrain constants changes the colours.
     * An ordinal above 5 throws.
     */
    public static int colorFor(Terrain terrain) {
        Intrinsics.checkNotNullParameter(terrain, "t");
        int ordinal = terrain.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            if (ordinal != 5) {
                                throw new JsonException(0);
                            }
                            return -7693162;
                        }
                        return -6054772;
                    }
                    return -4741244;
                }
                return -7431066;
            }
            return -3885169;
        }
        return -4674418;
    }

    public static void drawValues(CanvasHolder canvas, Board board) {
        // Without progress nothing is drawn, and letterSpacing is left unchanged.
        if (board.progress != null) {
            Map names = board.progress.townNamesByIndex;
            labelTextPaint.textSize = 24.0f;
            labelTextPaint.letterSpacing = 0.04f;
            for (Map.Entry entry : (Set<Map.Entry>) names.entrySet()) {
                int index = ((Number) entry.getKey()).intValue();
                LocalizedText name = (LocalizedText) entry.getValue();
                // Indices with no matching node are skipped.
                MapPoint node = (MapPoint) s4.l_2.o0(index, board.nodes);
                if (node != null) {
                    float centerX = node.speed;
                    float centerY = node.range + node.getSightRange() + 40.0f;
                    // The stroke pass is drawn first so the fill sits on top of its halo.
                    labelTextPaint.style = PaintStyle.STROKE;
                    labelTextPaint.strokeWidth = 6.0f;
                    labelTextPaint.color = withAlpha(0.85f, -3555681);
                    canvas.drawTextAt(name.getText(), centerX, centerY, labelTextPaint);
                    labelTextPaint.style = PaintStyle.FILL;
                    labelTextPaint.color = withAlpha(0.8f, -10727108);
                    canvas.drawTextAt(name.getText(), centerX, centerY, labelTextPaint);
                }
            }
            // Resets spacing because labelTextPaint is shared with drawLabels, which sets its own.
            labelTextPaint.letterSpacing = 0.0f;
        }
    }
}
