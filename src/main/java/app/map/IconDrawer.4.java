package app.map;

import androidx.lifecycle.a0_2;
import app.graphics.CanvasHolder;
import campaign.Level;
import collections.ArrayUtil;
import collections.ListUtils;
import collections.Lists;
import drawing.Paint2;
import drawing.Path2;
import drawing.RectF2;
import java.util.ArrayList;
import java.util.List;
import math.MathUtil;
import random.RandomSource;
import ranges.IntIterator;
import ranges.IntRange;
import tuples.PointTriple;

/**
 * Draws small map icons in rings around nodes. The paints, path and rect are shared statics that
 * every icon mutates, so each shape sets the colour or resets the geometry it needs before
 * drawing.
 */
public final class IconDrawer {
    public static Level level;
    public static final Paint2 strokePaint;
    public static final Paint2 fillPaint;
    public static final Paint2 auxPaint;
    public static final Path2 auxPath;
    public static final RectF2 iconRect;
    public static final Path2 iconPath;
    public static final Paint2 extraPaint;
    public static final float[] floatBuffer;

    /**
     * Places up to a few icons around each unit in units, at angles that avoid its roads, its own
     * earlier icons, low ground, rivers, walls, bridges and other units. A node may get fewer
     * icons than its limit, or none, when every candidate angle is rejected.
     */
    public static void placeIcons(CanvasHolder canvas, BattleState state, MapGenerator2 generator, RandomSource random) {
        List<Unit> units = state.nodes;
        MapData data = state.definition;
        for (Unit unit : units) {
            // speed and range are used as the node's x and y throughout this method.
            float unitX = unit.speed;
            float unitY = unit.range;
            int id = unit.unitId;
            Nation nation = unit.owner >= 0 ? data.getRaceTrait(unit.owner) : null;
            // nation icons are 10 + race, terrain icons 1..4, anything else 0
            int type;
            if (nation != null) {
                type = 10 + nation.race.ordinal();
            } else {
                int actionOrder = unit.order.ordinal();
                switch (actionOrder) {
                    case 2: type = 1; break;
                    case 3: type = 2; break;
                    case 4: type = 3; break;
                    case 5: type = 4; break;
                    default: type = 0; break;
                }
            }
            // Upper bound on icons for this node. Nation nodes always get 3 and MOUNTAINS get 1.
            // PLAINS and other terrain add a random amount to 2 and 1 respectively.
            int limit = nation != null ? 3 : unit.order == Terrain.MOUNTAINS ? 1 : unit.order == Terrain.PLAINS ? 2 + random.nextIntBetween(0, 2) : 1 + random.nextIntBetween(0, 2);
            Iterable<Link> links = state.roadLinks;
            ArrayList<Link> linkList = new ArrayList<>();
            for (Link link : links) {
                if (link.x == id || link.y == id) {
                    linkList.add(link);
                }
            }
            // directions of the roads leaving this node
            ArrayList<Float> suggestions = new ArrayList<>(ArrayUtil.sizeOrDefault(linkList));
            for (Link link : linkList) {
                int otherId = link.x == id ? link.y : link.x;
                // Assumes a unit's unitId is its index in units; otherwise this picks the wrong
                // neighbour or throws IndexOutOfBoundsException.
                Unit other = units.get(otherId);
                suggestions.add((float) Math.atan2(other.range - unitY, other.speed - unitX));
            }
            // sixteen evenly spaced directions with a little jitter
            IntRange range = MathUtil.intRange(0, 16);
            ArrayList<Float> candidates = new ArrayList<>(ArrayUtil.sizeOrDefault(range));
            for (IntIterator it = (IntIterator) range.iterator(); it.hasNext; ) {
                int i = it.nextInt();
                // Base spacing is 2π/16, about 0.393 rad, with up to ±0.1 rad of jitter, so a
                // candidate lies in [-0.1, 2π + 0.1). That range is fine because the gap checks
                // fold angles.
                candidates.add(i * 6.2831855f / 16.0f + (random.nextFloat() - 0.5f) * 0.2f);
            }
            SwitchComparator comparator = new SwitchComparator(1, random);
            // The resulting order decides which candidates are tried first, and so which of them
            // win while the limit and the gap checks still allow more.
            List<Float> ordered = ListUtils.sortWith(candidates, comparator);
            ArrayList<Float> placed = new ArrayList<>();
            candidateLoop:
            for (Number numberValue : ordered) {
                float value = numberValue.floatValue();
                // Checked before testing the candidate, so the loop stops as soon as the limit is
                // reached.
                if (placed.size() >= limit) {
                    break;
                }
                // keep clear of the roads
                for (Float suggestion : suggestions) {
                    // Shortest angular distance. The mod and fold make angles a full turn apart
                    // compare as equal. For example, a road at -3.0 and a candidate at 3.2 differ
                    // by 6.2, which folds to about 0.083 and is rejected.
                    float gap = Math.abs(suggestion.floatValue() - value) % 6.2831855f;
                    if (gap > 3.1415927f) {
                        gap = 6.2831855f - gap;
                    }
                    if (gap < 0.5f) {
                        continue candidateLoop;
                    }
                }
                // keep clear of icons already placed around this node
                for (Float placedAngle : placed) {
                    float gap = Math.abs(placedAngle.floatValue() - value) % 6.2831855f;
                    if (gap > 3.1415927f) {
                        gap = 6.2831855f - gap;
                    }
                    // 0.75 is larger than the 0.393 spacing, so neighbouring candidates are never
                    // both placed. Candidates two steps apart are 0.585 to 0.985 apart after
                    // jitter, so they may or may not both pass.
                    if (gap < 0.75f) {
                        continue candidateLoop;
                    }
                }
                // Icons sit 33 beyond the node's sight range. The extra 6 on y shifts the ring's
                // centre below the node.
                float radius = unit.getSightRange() + 33.0f;
                double angle = value;
                float x = (float) Math.cos(angle) * radius + unitX;
                float y = (float) Math.sin(angle) * radius + unitY + 6.0f;
                // The height sample is taken at the icon's own position, not at the node's.
                if (generator.sampleHeight(x, y) < 18.0f) {
                    continue;
                }
                List<float[]> rivers = data.rivers;
                for (float[] points : rivers) {
                    if (MapGenerator.distanceToPolyline(points, x, y) < 22.0f) {
                        continue candidateLoop;
                    }
                }
                List<Color3> planets = state.walls;
                for (Color3 planet : planets) {
                    // Walls supply a centre in low/high and a radius in step. Bridges below supply
                    // a centre in red/green and a radius in blue.
                    if (((float) Math.hypot(planet.low - x, planet.high - y)) < planet.step + 16.0f) {
                        continue candidateLoop;
                    }
                }
                List<RgbColor> bridges = state.bridgeLinks;
                for (RgbColor bridge : bridges) {
                    if (((float) Math.hypot(bridge.red - x, bridge.green - y)) < bridge.blue + 12.0f) {
                        continue candidateLoop;
                    }
                }
                for (Unit other2 : units) {
                    // The node itself is skipped. Its 33 ring offset already exceeds this 30
                    // clearance, so only other units can reject here.
                    if (other2 != unit && ((float) Math.hypot(other2.speed - x, other2.range - y)) < other2.getSightRange() + 30.0f) {
                        continue candidateLoop;
                    }
                }
                // Declared as a boxed Float because the hut loop casts PointTriple components to
                // Float.
                Float offset = -5.0f;
                // Alpha is scaled relative to the colour's own alpha, so this is a softer variant
                // of the stroke colour.
                int selectedOutline = withAlpha(0.85f, -7701406);
                // Reset on every icon because the shared paint's colour and width persist between
                // calls.
                strokePaint.color = withAlpha(0.9f, -7701406);
                strokePaint.strokeWidth = 1.2f;
                // Types 1 to 4 come from terrain. Types 10 and up are 10 plus the race ordinal.
                // Type 0 and any value without its own case use the default shape.
                switch (type) {
                    case 1: {
                        float left = x - 7.0f;
                        float top = y - 9.0f;
                        float right = x + 7.0f;
                        drawBar(left, top, right, y, -4611974, canvas);
                        drawTriangle(x - 9.0f, x + 9.0f, top, y - 20.0f, -8426416, canvas);
                        drawTick(y, selectedOutline, canvas, x, 5.0f);
                        float beamY = y - 4.5f;
                        canvas.drawLineSegment(left, beamY, right, beamY, strokePaint);
                        break;
                    }
                    case 2: {
                        float top = y - 9.0f;
                        drawBar(x - 7.0f, top, x + 7.0f, y, -3159882, canvas);
                        drawTriangle(x - 9.0f, x + 9.0f, top, y - 17.0f, -7368052, canvas);
                        drawTick(y, selectedOutline, canvas, x + 2.0f, 5.0f);
                        break;
                    }
                    case 3: {
                        float lowerTop = y - 7.0f;
                        drawBar(x - 6.0f, lowerTop, x + 6.0f, y, -3159882, canvas);
                        float upperTop = y - 9.0f;
                        drawBar(x - 7.5f, upperTop, x + 7.5f, lowerTop, -7368052, canvas);
                        drawBar(x + 2.0f, y - 13.0f, x + 4.5f, upperTop, -3159882, canvas);
                        drawTick(y, selectedOutline, canvas, x - 2.0f, 4.5f);
                        break;
                    }
                    case 4:
                    // Terrain type 4 and race type 13 share the same drawing.
                    case 13: {
                        float[] postOffsets = {-5.0f, 0.0f, 5.0f};
                        for (int i = 0; i < 3; i++) {
                            float postX = x + postOffsets[i];
                            canvas.drawLineSegment(postX, y, postX, y - 6.0f, strokePaint);
                        }
                        float top = y - 13.0f;
                        drawBar(x - 7.0f, top, x + 7.0f, y - 6.0f, -4611974, canvas);
                        drawTriangle(x - 9.0f, x + 9.0f, top, y - 21.0f, -4018568, canvas);
                        break;
                    }
                    case 10: {
                        float left = x - 7.0f;
                        float right = x + 7.0f;
                        float top = y - 9.0f;
                        drawBar(left, top, right, y, -1910336, canvas);
                        canvas.drawLineSegment(left, top, x - 1.0f, y, strokePaint);
                        canvas.drawLineSegment(right, top, x + 1.0f, y, strokePaint);
                        drawTriangle(x - 9.0f, x + 9.0f, top, y - 19.0f, -5738404, canvas);
                        drawTick(y, selectedOutline, canvas, x, 5.0f);
                        break;
                    }
                    case 11: {
                        // The shared path still holds the previous icon's shape, so it must be
                        // reset before building.
                        iconPath.reset();
                        float left = x - 8.0f;
                        iconPath.moveTo(left, y);
                        float lowY = y - 10.0f;
                        float midY = y - 16.0f;
                        float peakY = y - 21.0f;
                        iconPath.cubicTo(left, lowY, x - 2.0f, midY, x, peakY);
                        float right = x + 8.0f;
                        iconPath.cubicTo(x + 2.0f, midY, right, lowY, right, y);
                        iconPath.close();
                        fillPaint.color = -5654129;
                        canvas.drawPathWithPaint(iconPath, fillPaint);
                        // The stroke comes after the fill so the outline stays visible on top of
                        // it.
                        canvas.drawPathWithPaint(iconPath, strokePaint);
                        canvas.drawLineSegment(x, peakY, x, y - 8.0f, strokePaint);
                        drawTick(y, selectedOutline, canvas, x, 5.0f);
                        break;
                    }
                    case 12: {
                        float top = y - 10.0f;
                        drawBar(x - 8.0f, top, x + 8.0f, y, -3159882, canvas);
                        iconPath.reset();
                        float doorLeft = x - 2.5f;
                        iconPath.moveTo(doorLeft, y);
                        float doorTop = y - 4.0f;
                        iconPath.lineTo(doorLeft, doorTop);
                        float doorRight = x + 2.5f;
                        iconPath.quadTo(x, y - 7.0f, doorRight, doorTop);
                        iconPath.lineTo(doorRight, y);
                        iconPath.close();
                        // The door fill follows the bar so it paints over the bar's body.
                        fillPaint.color = selectedOutline;
                        canvas.drawPathWithPaint(iconPath, fillPaint);
                        drawBar(x + 3.0f, y - 15.0f, x + 6.0f, top, -3159882, canvas);
                        break;
                    }
                    case 14: {
                        for (PointTriple hut : (List<PointTriple>) Lists.asList(new PointTriple[]{new PointTriple(offset,
                                offset, 6.0f), new PointTriple(4.0f, -6.0f, 7.0f),
                                new PointTriple(0.0f, -11.0f, 5.0f)})) {
                            // first and second must hold Float values; the third component only
                            // needs to be a Number.
                            float dx = ((Float) hut.first).floatValue();
                            float dy = ((Float) hut.second).floatValue();
                            float hutRadius = ((Number) hut.third).floatValue();
                            fillPaint.color = -3159882;
                            float cx = dx + x;
                            float cy = dy + y;
                            canvas.drawCircleAt(cx, cy, hutRadius, fillPaint);
                            canvas.drawCircleAt(cx, cy, hutRadius, strokePaint);
                        }
                        fillPaint.color = selectedOutline;
                        iconRect.set(x - 2.5f, y - 6.0f, x + 2.5f, y);
                        canvas.drawRect(iconRect, fillPaint);
                        break;
                    }
                    case 15: {
                        float top = y - 14.0f;
                        drawBar(x - 5.0f, top, x + 5.0f, y, -3159882, canvas);
                        drawTriangle(x - 7.0f, x + 7.0f, top, y - 26.0f, -6515534, canvas);
                        drawTick(y, selectedOutline, canvas, x, 5.0f);
                        break;
                    }
                    case 16: {
                        float top = y - 11.0f;
                        drawBar(x - 10.0f, top, x + 10.0f, y, -3159882, canvas);
                        drawTriangle(x - 12.0f, x + 12.0f, top, y - 20.0f, -4018568, canvas);
                        drawTick(y, selectedOutline, canvas, x - 3.0f, 6.0f);
                        break;
                    }
                    case 17: {
                        iconPath.reset();
                        iconPath.moveTo(x - 9.0f, y);
                        iconPath.lineTo(x, y - 16.0f);
                        iconPath.lineTo(x + 9.0f, y);
                        iconPath.close();
                        fillPaint.color = -4875140;
                        canvas.drawPathWithPaint(iconPath, fillPaint);
                        canvas.drawPathWithPaint(iconPath, strokePaint);
                        float poleTop = y - 21.0f;
                        float poleBottom = y - 13.0f;
                        canvas.drawLineSegment(x - 3.0f, poleTop, x + 2.0f, poleBottom, strokePaint);
                        canvas.drawLineSegment(x + 3.0f, poleTop, x - 2.0f, poleBottom, strokePaint);
                        iconPath.reset();
                        iconPath.moveTo(x - 2.5f, y);
                        iconPath.lineTo(x, y - 6.0f);
                        iconPath.lineTo(x + 2.5f, y);
                        iconPath.close();
                        fillPaint.color = selectedOutline;
                        canvas.drawPathWithPaint(iconPath, fillPaint);
                        break;
                    }
                    case 18: {
                        float top = y - 9.0f;
                        drawBar(x - 6.0f, top, x + 6.0f, y, -3159882, canvas);
                        drawTriangle(x - 7.5f, x + 7.5f, top, y - 15.0f, -3159882, canvas);
                        drawTick(y, selectedOutline, canvas, x, 5.0f);
                        iconRect.set(x + 9.0f, y - 7.0f, x + 13.0f, y);
                        fillPaint.color = -3159882;
                        canvas.drawRoundRect(iconRect, 2.0f, 2.0f, fillPaint);
                        canvas.drawRoundRect(iconRect, 2.0f, 2.0f, strokePaint);
                        break;
                    }
                    case 19: {
                        iconPath.reset();
                        iconPath.moveTo(x - 10.0f, y);
                        iconPath.quadTo(x, y - 17.0f, x + 10.0f, y);
                        iconPath.close();
                        fillPaint.color = -5260914;
                        canvas.drawPathWithPaint(iconPath, fillPaint);
                        canvas.drawPathWithPaint(iconPath, strokePaint);
                        fillPaint.color = -8481690;
                        float doorY = y - 3.0f;
                        canvas.drawCircleAt(x, doorY, 3.2f, fillPaint);
                        canvas.drawCircleAt(x, doorY, 3.2f, strokePaint);
                        break;
                    }
                    case 20: {
                        drawBar(x - 7.0f, y - 12.0f, x + 7.0f, y, -3159882, canvas);
                        iconPath.reset();
                        iconPath.moveTo(x, y - 10.0f);
                        float midY = y - 6.0f;
                        iconPath.lineTo(x + 3.0f, midY);
                        iconPath.lineTo(x, y - 2.0f);
                        iconPath.lineTo(x - 3.0f, midY);
                        iconPath.close();
                        canvas.drawPathWithPaint(iconPath, strokePaint);
                        break;
                    }
                    case 21: {
                        float top = y - 9.0f;
                        float right = x + 7.0f;
                        drawBar(x - 7.0f, top, right, y, -1910336, canvas);
                        drawTriangle(x - 9.0f, x + 9.0f, top, y - 17.0f, -6648206, canvas);
                        drawTick(y, selectedOutline, canvas, x - 3.0f, 5.0f);
                        canvas.drawCircleAt(3.5f + x, y - 5.0f, 1.8f, strokePaint);
                        drawBar(x + 4.0f, y - 21.0f, right, y - 12.0f, -3159882, canvas);
                        break;
                    }
                    case 22: {
                        float top = y - 12.0f;
                        drawBar(x - 5.0f, top, x + 5.0f, y, -4870746, canvas);
                        drawTriangle(x - 6.5f, x + 6.5f, top, y - 26.0f, -8490368, canvas);
                        iconPath.reset();
                        float doorLeft = x - 1.8f;
                        iconPath.moveTo(doorLeft, y);
                        float doorTop = y - 4.0f;
                        iconPath.lineTo(doorLeft, doorTop);
                        iconPath.lineTo(x, y - 6.5f);
                        float doorRight = x + 1.8f;
                        iconPath.lineTo(doorRight, doorTop);
                        iconPath.lineTo(doorRight, y);
                        iconPath.close();
                        fillPaint.color = selectedOutline;
                        canvas.drawPathWithPaint(iconPath, fillPaint);
                        break;
                    }
                    default: {
                        float top = y - 9.0f;
                        drawBar(x - 7.0f, top, x + 7.0f, y, -1910336, canvas);
                        drawTriangle(x - 9.0f, x + 9.0f, top, y - 18.0f, -5668769, canvas);
                        drawTick(y, selectedOutline, canvas, x, 5.0f);
                        break;
                    }
                }
                // Only recorded after every clearance check passed and the icon was drawn.
                // Rejected angles neither count toward the limit nor block later candidates.
                placed.add(Float.valueOf(value));
            }
        }
    }

    public static IconType getBiome(float x, float y, a0_2 noise, ArrayList<Unit> fields) {
        if (!fields.isEmpty()) {
            for (Unit field : fields) {
                // A swamp within 230 of the point overrides the noise-based choice and returns
                // WILLOW.
                if (field.order == Terrain.SWAMP && ((float) Math.hypot(field.speed - x, field.range - y)) < 230.0f) {
                    return IconType.WILLOW;
                }
            }
        }
        // Dividing by 520 makes the noise change slowly across the map. The offsets shift where on
        // the noise field the map samples.
        float nx = (x / 520.0f) + 11.0f;
        float ny = (y / 520.0f) - 5.0f;
        float macro = ((a0_2) noise.e).q(nx, ny);
        // The bands are: below -0.35 FIR, up to 0.05 BROADLEAF, up to 0.35 FIR again, up to 0.6
        // BIRCH, and DEAD above that. For example, a value of 0.2 gives FIR.
        return macro < -0.35f ? IconType.FIR : macro < 0.05f ? IconType.BROADLEAF : macro < 0.35f ? IconType.FIR : macro < 0.6f ? IconType.BIRCH : IconType.DEAD;
    }

    // scales the colour's alpha channel by factor
    public static int withAlpha(float factor, int color) {
        // Uses >>> so colours with alpha of 128 or more, which are negative ints, still yield an
        // alpha of 0..255. For example, alpha 128 with factor 0.5 gives 0.251 × 255, which
        // truncates to 64. Factors that would push alpha past 255 clamp to 255.
        int alpha = (int) (MathUtil.clamp(factor * (color >>> 24) / 255.0f, 0.0f, 1.0f) * 255);
        // Keeps the RGB bits and replaces only the alpha byte.
        return (color & 16777215) | (alpha << 24);
    }

    /**
     * Distance from the point (arr[0], arr[1]) to the nearest of the four corners, not to the
     * nearest edge. arr must have at least two elements. For example, rect (0,0,10,10) and point
     * (5,5) give about 7.07, even though the point is inside.
     */
    public static final float nearestCornerDistance(RectF2 rectF2, float[] arr) {
        float distance = (float) Math.hypot(arr[0] - rectF2.left, arr[1] - rectF2.top);
        for (float ft : new float[]{(float) Math.hypot(arr[0] - rectF2.right, arr[1] - rectF2.top), (float) Math.hypot(arr[0] - rectF2.left, arr[1] - rectF2.bottom), (float) Math.hypot(arr[0] - rectF2.right, arr[1] - rectF2.bottom)}) {
            distance = Math.min(distance, ft);
        }
        return distance;
    }

}
