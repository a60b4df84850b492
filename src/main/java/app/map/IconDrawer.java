package app.map;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import app.assets.Assets;
import app.compose.MathAndUtil;
import app.compose.Strings;
import app.draw.Paint2;
import app.draw.Path2;
import app.draw.PaintStyle;
import app.draw.RectF2;
import app.draw.StrokeCap;
import app.draw.StrokeJoin;
import app.draw.TextAlign;
import app.draw.TextStyle;
import app.fonts.FontProvider;
import app.graphics.CanvasHolder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.Pair;
import kotlin.jvm.internal.Ref;

/**
 * Draws the text labels of the map border. All drawing goes through the shared static paints and
 * paths below, which every call mutates.
 */
public final class IconDrawer {

    public static FontProvider fontProvider;

    // ---- Cached reusable instances ----
    public static final Paint2 strokePaint = new Paint2(1);
    static { strokePaint.style = PaintStyle.STROKE; strokePaint.strokeCap = StrokeCap.ROUND; strokePaint.strokeJoin = StrokeJoin.ROUND; }
    public static final Paint2 fillPaint = new Paint2(1);
    static { fillPaint.style = PaintStyle.FILL; }
    public static final Paint2 accentPaint = new Paint2(1);
    static { accentPaint.style = PaintStyle.STROKE; }
    public static final Path2 path = new Path2();
    public static final RectF2 rect = new RectF2();
    public static final Path2 secondaryPath = new Path2();
    public static final Paint2 highlightPaint = new Paint2(3);
    public static final Paint2 gradientPaint = new Paint2(1);
    static { gradientPaint.style = PaintStyle.FILL; }
    public static final Paint2 labelTextPaint = new Paint2(1);
    static {
        TextStyle defaultStyle = TextStyle.DEFAULT;
        labelTextPaint.typeface = Assets.typeface();
        labelTextPaint.textAlign = TextAlign.CENTER;
    }

    // ---- Palette ----
    public static final int[] palette = {-1786033, -1324190, -2445244, -1522088};

    // ---- Precomputed table ----
    public static final float[] angleTable = {
        -27.0f, -25.0f, 1.0f, -28.0f, 2.0f, -1.0f,
        -26.0f, 1.0f, 1.0f, -28.0f, 27.0f, -24.0f,
        28.0f, 2.0f, 2.0f, -1.0f, -26.0f, 1.0f,
        2.0f, -1.0f, 1.0f, 27.0f, -27.0f, 25.0f,
        2.0f, -1.0f, 28.0f, 2.0f, 26.0f, 26.0f,
        1.0f, 27.0f,
    };

    // ---- Icon name table (index 0..8) ----
    public static final String[] iconNames = {
        "map_ruins", "map_stones", "map_keep", "map_barrow", "map_broken",
        "map_waystone", "map_shrine", "map_bones", "map_oak",
    };

    /**
     * Places labels in a fixed order: ranges, terrain clusters, lakes, icons, then rivers. Each
     * placed label adds its box to arrayList2, so labels placed earlier claim space first and
     * later ones must fit around them.
     */
    public static void drawMapBorder(
        CanvasHolder canvas,
        BattleState battleState,
        RectF2 bounds,
        k5.e_2 rng,
        ArrayList<float[]> blueRadii,
        MapGenerator2 region
    ) {
        List<Color3> list = battleState.lakes;
        ArrayList<MapPoint> arrayList = battleState.cities;
        // Holds the fill colour while applyHaloStyle swaps the paint to its halo colour. Each halo
        // pass must be followed by restoring the colour from here.
        Ref.IntRef labelColorBackup = new Ref.IntRef();
        ArrayList<RectF2> arrayList2 = new ArrayList<>();
        // Names already used anywhere on this map. Because this set is shared across all
        // categories, a name repeats only once its own list is exhausted.
        HashSet<String> hashSet = new HashSet<>();
        if (!battleState.branches.isEmpty()) {
            // The branch with the smallest green. The label sits 40 above the top of its circle,
            // where red and green are the centre and blue the radius. Example: green 300, blue 50
            // gives y 210. The x is the mean red of all branches.
            Branch topBranch = Collections.min(battleState.branches, Comparator.comparingDouble(b -> b.green));
            labelTextPaint.textSize = 30.0f;
            labelTextPaint.letterSpacing = 0.3f;
            labelTextPaint.color = withAlpha(0.5f, -10727108);
            String raw = pickLabel(rng, hashSet, "map_ranges");
            String upper = raw.toUpperCase(Locale.ROOT);
            double blueRadiusSum = 0.0;
            for (Branch branch : battleState.branches) {
                blueRadiusSum += branch.red;
            }
            float rangeCenterX = (float) blueRadiusSum / battleState.branches.size();
            float rangeLabelR = topBranch.green - topBranch.blue - 40.0f;
            placeLabel(canvas, arrayList2, blueRadii, bounds, arrayList, region, battleState, labelColorBackup, upper, rangeCenterX, rangeLabelR, 10);
        }
        labelTextPaint.textSize = 27.0f;
        labelTextPaint.letterSpacing = 0.18f;
        labelTextPaint.color = withAlpha(0.5f, -10727108);
        // Group connected points of the same terrain into clusters
        boolean[] zArr = new boolean[arrayList.size()];
        ArrayList<ArrayList<MapPoint>> arrayList4 = new ArrayList<>();
        Iterator<MapPoint> it2 = arrayList.iterator();
        while (it2.hasNext()) {
            MapPoint mapPoint = it2.next();
            // Breadth-first fill over toggles as edges, joining neighbouring points of the same
            // terrain. Points with Terrain.NONE never start or join a cluster. zArr and
            // arrayList.get() both use index, so each point's index must equal its position in
            // cities.
            if (!zArr[mapPoint.index] && mapPoint.terrain != Terrain.NONE) {
                ArrayList<MapPoint> arrayList5 = new ArrayList<>();
                kotlin.collections.ArrayDeque<MapPoint> fastDeque = new kotlin.collections.ArrayDeque<>(m4.a_2.E(mapPoint));
                zArr[mapPoint.index] = true;
                while (!fastDeque.isEmpty()) {
                    MapPoint current522 = fastDeque.removeFirst();
                    arrayList5.add(current522);
                    List<Toggle> list3 = battleState.toggles;
                    for (Toggle toggle : list3) {
                        // The other end of the toggle when current522 is one of its ends,
                        // otherwise -1.
                        int neighbor = (!(current522.index == toggle.x) ? (!(current522.index == toggle.y) ? -1 : toggle.x) : toggle.y);
                        if (neighbor >= 0 && !zArr[neighbor] && arrayList.get(neighbor).terrain == mapPoint.terrain) {
                            zArr[neighbor] = true;
                            fastDeque.addLast(arrayList.get(neighbor));
                        }
                    }
                }
                arrayList4.add(arrayList5);
            }
        }
        Map<Terrain, String> hashMap3 = s4.w_2.d0(new Pair<>(Terrain.FOREST, "map_forest"), new Pair<>(Terrain.HILLS, "map_hills"), new Pair<>(Terrain.SWAMP, "map_swamp"), new Pair<>(Terrain.PLAINS, "map_plains"), new Pair<>(Terrain.MOUNTAINS, "map_heights"));
        for (Terrain tileType : hashMap3.keySet()) {
            ArrayList<MapPoint> currentCluster = null;
            int maxSize = 0;
            Iterator<ArrayList<MapPoint>> it3 = arrayList4.iterator();
            while (true) {
                if (!it3.hasNext()) {
                    break;
                }
                ArrayList<MapPoint> current4447 = it3.next();
                MapPoint mapPoint5 = (MapPoint) s4.l_2.m0(current4447);
                // Keeps the largest cluster of this terrain with at least 2 points. Because the
                // test is strictly greater, the earliest cluster wins a tie. Every member shares
                // its cluster's terrain, so checking one member is enough.
                if (mapPoint5.terrain == tileType && current4447.size() >= 2 && current4447.size() > maxSize) {
                    maxSize = current4447.size();
                    currentCluster = current4447;
                }
            }
            if (currentCluster != null) {
                String terrainLabel = pickLabel(rng, hashSet, (String) s4.w_2.b0(tileType, hashMap3));
                double xAlignFactor = 0.0;
                for (MapPoint tBlend : currentCluster) {
                    xAlignFactor += tBlend.x;
                }
                // The label goes at the cluster centroid, averaging x and range.
                float centerX7 = (float) xAlignFactor / currentCluster.size();
                double yScale13 = 0.0;
                for (MapPoint tJitter2 : currentCluster) {
                    yScale13 += tJitter2.range;
                }
                float labelY7 = (float) yScale13 / currentCluster.size();
                placeLabel(canvas, arrayList2, blueRadii, bounds, arrayList, region, battleState, labelColorBackup, terrainLabel, centerX7, labelY7, 10);
            }
        }
        labelTextPaint.textSize = 24.0f;
        labelTextPaint.letterSpacing = 0.15f;
        float baseRed = 106;
        float one = 1;
        float lakeShade = one - 0.3f;
        float baseGreen = 127;
        float baseBlue = 126;
        // Scales the RGB (106,127,126) by 0.7 and truncates to (74,88,88), fully opaque, before
        // withAlpha applies 0.85.
        labelTextPaint.color = withAlpha(0.85f, (int) (lakeShade * baseBlue) | ((int) (baseRed * lakeShade) << 16 | 0xff000000 | (int) (baseGreen * lakeShade) << 8));
        for (Color3 temperateLake : list) {
            String oceanLabel = pickLabel(rng, hashSet, "map_lakes");
            // Lakes get only 3 search rings, starting 4 below the lake centre (low, high).
            placeLabel(canvas, arrayList2, blueRadii, bounds, arrayList, region, battleState, labelColorBackup, oceanLabel, temperateLake.low, temperateLake.high + 4.0f, 3);
        }
        labelTextPaint.textSize = 17.0f;
        labelTextPaint.letterSpacing = 0.1f;
        labelTextPaint.color = withAlpha(0.7f, -7701406);
        // Each entry is {x, y, icon index}. The index selects from iconNames, so it must lie in
        // 0..8. The label starts 30 below the icon.
        for (float[] frictionThreshold : blueRadii) {
            float throttleScale = frictionThreshold[2];
            int terrainLabel2 = (int) throttleScale;
            placeLabel(canvas, arrayList2, blueRadii, bounds, arrayList, region, battleState, labelColorBackup, pickLabel(rng, hashSet, iconNames[terrainLabel2]), frictionThreshold[0], frictionThreshold[1] + 30.0f, 2);
        }
        labelTextPaint.textSize = 22.0f;
        labelTextPaint.letterSpacing = 0.15f;
        float riverShade = one - 0.25f;
        // Same base colour as lakes, scaled by 0.75: (79,95,94).
        labelTextPaint.color = withAlpha(0.85f, (int) (baseBlue * riverShade) | ((int) (baseRed * riverShade) << 16 | 0xff000000 | (int) (baseGreen * riverShade) << 8));
        for (float[] float7 : battleState.riverNetwork.paths) {
            // A river needs at least 4 points (8 floats) to get a label.
            if (float7.length >= 8) {
                // Orient the river so its label reads left to right
                if (float7[float7.length - 2] < float7[0]) {
                    float[] float11 = new float[float7.length];
                    for (int i5 = 0; i5 < float11.length; i5++) {
                        // Reverses the point order while keeping x before y. With 3 points, slots
                        // 0..5 read source 4,5,2,3,0,1.
                        int sourceIndex = (float7.length - 2) - ((i5 / 2) * 2);
                        float11[i5] = float7[sourceIndex + (i5 % 2)];
                    }
                    float7 = float11;
                }
                Path2 path3 = secondaryPath;
                path3.reset();
                path3.moveTo(float7[0], float7[1]);
                // Each interior point is used as a control point, with the curve ending midway to
                // the next point. This smooths the polyline, and the last point is reached with a
                // straight line.
                for (int easedWobble = 1; easedWobble < (float7.length / 2) - 1; easedWobble++) {
                    int i7 = easedWobble * 2;
                    path3.quadTo(float7[i7], float7[i7 + 1], (float7[i7] + float7[i7 + 2]) / 2.0f, (float7[i7 + 1] + float7[i7 + 3]) / 2.0f);
                }
                path3.lineTo(float7[float7.length - 2], float7[float7.length - 1]);
                PathMeasure pathMeasure = new PathMeasure(path3.androidPath, false);
                String text = pickLabel(rng, hashSet, "map_rivers");
                // 10% extra length keeps the glyphs from running off the segment.
                float measuredTextWidth = labelTextPaint.measureText(text) * 1.1f;
                float coordinate = -1.0f;
                float coordinate2 = 0.0f;
                float[] point = new float[2];
                Path textPath = new Path();
                // Candidate start offsets step by 20 from 15% of the length. The window must end
                // before 85%, so text longer than 70% of the river is never drawn.
                float throttleScale5 = pathMeasure.getLength() * 0.15f;
                // Slide along the middle of the river, keeping the spot farthest from obstacles
                while (true) {
                    float absX = throttleScale5;
                    float absX2 = throttleScale5 + measuredTextWidth;
                    if (absX2 >= pathMeasure.getLength() * 0.85f) {
                        break;
                    }
                    textPath.reset();
                    pathMeasure.getSegment(absX, absX2, textPath, true);
                    RectF rectF = new RectF();
                    textPath.computeBounds(rectF, true);
                    float expandedLeft = rectF.left - 20.0f;
                    float expandedRight = rectF.right + 20.0f;
                    float expandedTop = rectF.top - 20.0f;
                    float expandedBottom = rectF.bottom + 20.0f;
                    // The text box, padded by 20, overlaps an earlier label, so this offset is
                    // skipped.
                    if (((!arrayList2.isEmpty()) && arrayList2.stream().anyMatch(loc -> loc.left < expandedRight && expandedLeft < loc.right && loc.top < expandedBottom && expandedTop < loc.bottom))) {
                        throttleScale5 = absX + 20.0f;
                    } else {
                        // The score is the smallest clearance from the start, middle and end of
                        // the text to any city edge. It is forced to 0 on ground below height 30
                        // or within 30 of a lake. With no cities and no such hazard it stays
                        // Float.MAX_VALUE.
                        float safety = Float.MAX_VALUE;
                        for (float landWobble3 : new float[]{0.0f, 0.5f, 1.0f}) {
                            pathMeasure.getPosTan(absX + (landWobble3 * measuredTextWidth), point, null);
                            float centerX33 = point[0];
                            float labelCenterY = point[1];
                            if (region.sampleHeight(centerX33, labelCenterY) < 30.0f) {
                                safety = 0.0f;
                            }
                            if (!list.isEmpty()) {
                                for (Color3 lakeColor : list) {
                                    float centerX32 = centerX33 - lakeColor.low;
                                    float labelCenterY2 = labelCenterY - lakeColor.high;
                                    if (((float) Math.hypot(centerX32, labelCenterY2)) < 30.0f + lakeColor.step) {
                                        safety = 0.0f;
                                    }
                                }
                            }
                            for (MapPoint mapPoint6 : arrayList) {
                                safety = Math.min(safety, (float) Math.hypot(mapPoint6.x - centerX33, mapPoint6.range - labelCenterY) - mapPoint6.radius());
                            }
                        }
                        if (safety > coordinate2) {
                            coordinate = absX;
                            coordinate2 = safety;
                        }
                        throttleScale5 = absX + 20.0f;
                    }
                }
                // Draws only if some offset scored above 0, and only if the best clearance is at
                // least 60.
                if (!(coordinate < 0.0f) && !(coordinate2 < 60.0f)) {
                    textPath.reset();
                    pathMeasure.getSegment(coordinate, coordinate + measuredTextWidth, textPath, true);
                    applyHaloStyle(labelColorBackup);
                    ((Canvas) canvas.target).drawTextOnPath(text, textPath, 0.0f, -15.0f, j5.a_2.F(labelTextPaint));
                    labelTextPaint.style = PaintStyle.FILL;
                    labelTextPaint.color = labelColorBackup.element;
                    ((Canvas) canvas.target).drawTextOnPath(text, textPath, 0.0f, -15.0f, j5.a_2.F(labelTextPaint));
                    RectF rectF3 = new RectF();
                    textPath.computeBounds(rectF3, true);
                    // Records the box padded by 20 so later rivers avoid it.
                    arrayList2.add(new RectF2(rectF3.left - 20.0f, rectF3.top - 20.0f, rectF3.right + 20.0f, rectF3.bottom + 20.0f));
                }
            }
        }
    }

    // Saves the current label colour and switches the label paint to its halo outline
    public static final void applyHaloStyle(Ref.IntRef labelColorBackup) {
        labelColorBackup.element = labelTextPaint.color;
        labelTextPaint.style = PaintStyle.STROKE;
        labelTextPaint.strokeWidth = 6.0f;
        labelTextPaint.color = withAlpha(0.8f, -3555681);
    }

    // Picks a random name from the comma-separated list, preferring names not used yet
    public static final String pickLabel(k5.e_2 rng, HashSet<String> used, String langKeys) {
        String langVal = Strings.languages(langKeys);
        List<String> options = p5.d_2.q0(langVal, new String[]{","});
        List<String> options2 = new ArrayList<>(s4.m_2.d0(options));
        for (String option : options) {
            options2.add(p5.d_2.t0(option).toString());
        }
        List<String> candidates = new ArrayList<>();
        for (String option2 : options2) {
            if (!used.contains(option2)) {
                candidates.add(option2);
            }
        }
        // Falls back to the full list once every name has been used, so repeats happen only after
        // exhaustion.
        List<String> source = (true ^ candidates.isEmpty()) ? candidates : options2;
        String selected = source.get(rng.f(0, source.size()));
        used.add(selected);
        return selected;
    }

    // Searches rings around the origin for a free spot and draws the label there
    public static final boolean placeLabel(
        CanvasHolder canvas,
        ArrayList<RectF2> placedRects,
        ArrayList<float[]> blueRadii,
        RectF2 mapBounds,
        List<MapPoint> cities,
        MapGenerator2 region,
        BattleState battleState,
        Ref.IntRef labelColorBackup,
        String text,
        float originX,
        float originY,
        int maxSearchRadius
    ) {
        float measuredWidth = labelTextPaint.measureText(text);
        for (int currentRadius = 0; currentRadius <= maxSearchRadius; currentRadius++) {
            // Ring 0 tries the origin only. Other rings try 12 angles 0.5236 rad (about 30°)
            // apart, rotated by 0.3 rad per ring so neighbouring rings do not line up.
            int angleCount = currentRadius == 0 ? 1 : 12;
            for (int angleIndex = 0; angleIndex < angleCount; angleIndex++) {
                double currentAngle = (angleIndex * 0.5236f) + (currentRadius * 0.3f);
                float candidateX = MathAndUtil.scaledOffset((float) Math.cos(currentAngle), currentRadius, 28.0f, originX);
                float candidateY = MathAndUtil.scaledOffset((float) Math.sin(currentAngle), currentRadius, 22.0f, originY);
                // Label box is the measured width by 30 tall, centred on the candidate. A
                // candidate is rejected if it comes within 40 of a placed label, or within 30 of
                // the map edge. An icon point blocks it from 8 above its top to 40 below its
                // bottom, within 34 sideways. A label centred 30 below its own icon therefore has
                // its top 15 below that icon and passes.
                if ((!placedRects.isEmpty() && placedRects.stream().anyMatch(a -> a.left < candidateX + (measuredWidth / 2.0f) + 40.0f && (candidateX - (measuredWidth / 2.0f)) - 40.0f < a.right && a.top < candidateY + 15.0f + 40.0f && (candidateY - 15.0f) - 40.0f < a.bottom))
                    || (!blueRadii.isEmpty() && blueRadii.stream().anyMatch(site -> (candidateX - (measuredWidth / 2.0f)) - 34.0f < site[0] && site[0] < candidateX + (measuredWidth / 2.0f) + 34.0f && (candidateY - 15.0f) - 8.0f < site[1] && site[1] - 40.0f < candidateY + 15.0f))
                    || (candidateX - (measuredWidth / 2.0f) < mapBounds.left + 30.0f || candidateX + (measuredWidth / 2.0f) > mapBounds.right - 30.0f)
                    || (candidateY - 15.0f < mapBounds.top + 30.0f || candidateY + 15.0f > mapBounds.bottom - 30.0f)) {
                    continue;
                }
                boolean collidesWithCity = false;
                for (MapPoint city : cities) {
                    // Distance from the city centre to the nearest point of the label box, clamped
                    // per axis. This must exceed radius + 42.
                    if ((((float) Math.hypot(Math.max(0.0f, Math.abs(city.x - candidateX) - (measuredWidth / 2.0f)), Math.max(0.0f, Math.abs(city.range - candidateY) - 15.0f))) < city.radius() + 42.0f)) {
                        collidesWithCity = true;
                        break;
                    }
                }
                if (collidesWithCity) {
                    continue;
                }
                boolean blockedByTerrainOrRoad = false;
                // Samples a 5×2 grid across the label width, at its top and bottom edges (±15).
                // Any sample on ground below 24 blocks it, or within 20 of an edge, 18 of a river,
                // or 30 of a branch circle.
                float[] caretPattern = {-0.5f, -0.25f, 0.0f, 0.25f, 0.5f};
                float[] vOffsets = {-0.5f, 0.5f};
                outer:
                for (float hCaret : caretPattern) {
                    for (float vOff : vOffsets) {
                        float sampleX = candidateX + (hCaret * measuredWidth);
                        float sampleY = vOff * 30.0f + candidateY;
                        if (region.sampleHeight(sampleX, sampleY) < 24.0f || isNearEdge(battleState, sampleX, sampleY, 20.0f)) {
                            blockedByTerrainOrRoad = true;
                            break outer;
                        }
                        List<float[]> list3 = battleState.riverNetwork.paths;
                        if ((!list3.isEmpty()) && list3.stream().anyMatch(river -> Polylines.distanceTo(river, sampleX, sampleY) < 18.0f)) {
                            blockedByTerrainOrRoad = true;
                            break outer;
                        }
                        for (Branch branch : battleState.branches) {
                            if (((float) Math.hypot(branch.red - sampleX, branch.green - sampleY)) < 30.0f + branch.blue) {
                                blockedByTerrainOrRoad = true;
                                break outer;
                            }
                        }
                    }
                }
                if (blockedByTerrainOrRoad) {
                    continue;
                }
                applyHaloStyle(labelColorBackup);
                canvas.drawTextAt(text, candidateX, candidateY + 9.0f, labelTextPaint);
                labelTextPaint.style = PaintStyle.FILL;
                labelTextPaint.color = labelColorBackup.element;
                canvas.drawTextAt(text, candidateX, candidateY + 9.0f, labelTextPaint);
                // Stores the unpadded box. The 40 gap is applied when later candidates are tested.
                placedRects.add(new RectF2(candidateX - (measuredWidth / 2.0f), candidateY - 15.0f, candidateX + (measuredWidth / 2.0f), candidateY + 15.0f));
                return true;
            }
        }
        // No candidate in any ring was free, so nothing is drawn or recorded.
        return false;
    }
}
