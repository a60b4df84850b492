/*
 * Draws a procedurally decorated map of a BattleState into a recorded Picture. renderMap is the
 * entry point. It sizes the canvas from the node positions and the continent outline, then calls
 * the other routines back to front: sea, coast, land tints, roads, lakes and rivers, terrain
 * sprites, node icons and labels, then outlines and sea decorations. It returns the value m1.f_2.X
 * builds from the picture and the bounds. Every routine draws through the static scratch paints,
 * paths and rect declared here and sets the colours and widths it needs just before use, so calls
 * must not overlap. Label and decoration routines share caller-owned lists of occupied rectangles
 * and site points; each one reads them to keep clear and then appends what it drew.
 */
package app.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Picture;
import android.graphics.RectF;
import android.graphics.Typeface;
import androidx.lifecycle.a0_2;
import app.assets.Assets;
import app.compose.MathAndUtil;
import app.compose.Strings;
import app.draw.GradientShader;
import app.draw.Paint2;
import app.draw.Path2;
import app.draw.PaintStyle;
import app.draw.Picture2;
import app.draw.RectF2;
import app.draw.StrokeCap;
import app.draw.StrokeJoin;
import app.draw.TextAlign;
import app.fonts.FontProvider;
import app.graphics.CanvasHolder;
import campaign.Level;
import campaign.LocalizedText;
import collections.ArrayUtil;
import collections.ListUtils;
import collections.Lists;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import json.JsonException;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.random.Random;
import math.MathUtil;
import ranges.IntIterator;
import ranges.IntRange;
import tuples.PointTriple;

/**
 * All members are static. currentRegion is assigned at the start of renderMap and is read later in
 * that same call by drawLabels and drawRealmLegend.
 */
public final class IconDrawer {

    public static FontProvider fontProvider;

    // ---- Cached reusable instances ----
    /**
     * Shared and mutable: each method sets color and stroke width itself, so a drawing step must
     * never rely on values left by an earlier call.
     *
     * These paints, paths and rect are static and every routine overwrites their colour, width and
     * contents, so two drawings must not run at the same time. A caller's paint settings never
     * survive a call.
     */
    // Shared drawing state, reused by every call.
    public static final Paint2 strokePaint = new Paint2(1);
    static { strokePaint.style = PaintStyle.STROKE; strokePaint.strokeCap = StrokeCap.ROUND; strokePaint.strokeJoin = StrokeJoin.ROUND; }
    /**
     * drawBar, drawTick and drawTriangle all apply their colour argument by writing it here, so
     * after any of them the fill colour is that argument, not what the caller had set.
     */
    public static final Paint2 fillPaint = new Paint2(1);
    static { fillPaint.style = PaintStyle.FILL; }
    public static final Paint2 accentPaint = new Paint2(1);
    static { accentPaint.style = PaintStyle.STROKE; }
    /** Primary scratch path. */
    public static final Path2 path = new Path2();
    /**
     * Scratch rectangle written by drawBar, drawTick, drawRealmLegend's banner and several icon
     * cases. A value set here is overwritten by the next of those calls, so read it back only
     * before calling another helper.
     */
    public static final RectF2 rect = new RectF2();
    /** Second scratch path. */
    public static final Path2 secondaryPath = new Path2();
    public static final Paint2 highlightPaint = new Paint2(3);
    /** Carries the radial-gradient shader of the bubble behind an icon. */
    public static final Paint2 gradientPaint = new Paint2(1);
    static { gradientPaint.style = PaintStyle.FILL; }
    /**
     * Centre-aligned text paint used for every label. Label routines set textSize and
     * letterSpacing on entry and leave them changed. drawValues is the only one that resets
     * letterSpacing, to 0, when it is done.
     */
    public static final Paint2 labelTextPaint = new Paint2(1);
    static {
        Typeface defaultStyle = Typeface.DEFAULT;
        // Only the typeface and centring are fixed here; size, spacing, style and colour are
        // chosen per label.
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
     * Assigned from data.progress at the start of renderMap. drawLabels uses its subtitle and
     * drawRealmLegend its title when present; otherwise both fall back to a random entry of a
     * localized list.
     */
    public static Level currentRegion;
    public static Level level;
    public static final Paint2 auxPaint;
    public static final Path2 auxPath;
    /**
     * Scratch rectangle used only by placeIcons for its small extra details. drawBar and drawTick
     * write rect instead, so calling them does not disturb this one.
     */
    public static final RectF2 iconRect;
    /**
     * Scratch path for placeIcons' free-form shapes. drawTriangle rebuilds path, not this one, so
     * both can be used within one icon.
     */
    public static final Path2 iconPath;
    public static final Paint2 extraPaint;
    public static final float[] floatBuffer;
    /**
     * Assigned from data.settings at the start of renderMap, alongside currentRegion.
     */
    public static FrameStyle currentSettings;
    public static final RectF2 scratchRect;
    /**
     * Scratch path for renderMap's own strokes: wave marks, beach lines and coast centre lines.
     * The helpers it calls in between rebuild path and secondaryPath instead.
     */
    public static final Path2 scratchPath;
    /**
     * Paint passed to drawBitmapRect for the terrain shading bitmap in renderMap. Nothing in this
     * class changes its settings after construction.
     */
    public static final Paint2 bitmapPaint;
    /**
     * Carries the radial gradients for the land glows and terrain blobs. renderMap sets its shader
     * back to null after the blobs.
     */
    public static final Paint2 glowPaint;
    public static final Paint2 detailPaint;
    public static final float[] pointBuffer;
    public static final String[] placeNames;
    public static final String[] labels;
    static {
        auxPaint = new Paint2(1);
        auxPath = new Path2();
        iconRect = new RectF2();
        iconPath = new Path2();
        extraPaint = new Paint2(1);
        floatBuffer = new float[2];
        scratchRect = new RectF2();
        scratchPath = new Path2();
        bitmapPaint = new Paint2(3);
        glowPaint = new Paint2(1);
        detailPaint = new Paint2(1);
        pointBuffer = new float[2];
        // Both name the entries of iconNames by index
        placeNames = iconNames;
        labels = iconNames;
    }

    /**
     * Places the region's name labels: one above the mountain group, one per terrain type at its
     * largest connected cluster, one per lake, one under each place site in blueRadii, and one
     * along each river. Every label shares arrayList2, the boxes already taken, and hashSet, the
     * names already used. Later labels therefore avoid earlier ones, and names repeat only when a
     * list runs out. Each kind sets its own size, spacing and colour on labelTextPaint first, and
     * a label that finds no free spot is left out.
     */
    public static void drawMapBorder(
        CanvasHolder canvas,
        BattleState battleState,
        RectF2 bounds,
        k5.e_2 rng,
        ArrayList<float[]> blueRadii,
        DistanceField region
    ) {
        List<Color3> list = battleState.lakes;
        ArrayList<Unit> arrayList = battleState.nodes;
        // One holder saves the fill colour while each halo is drawn; it is reused for every label
        // in this call.
        Ref.IntRef labelColorBackup = new Ref.IntRef();
        // Boxes of the labels drawn so far. They are stored unpadded, and each test that reads
        // them adds its own padding.
        ArrayList<RectF2> arrayList2 = new ArrayList<>();
        // Names already used by any label of this map, shared by every kind.
        HashSet<String> hashSet = new HashSet<>();
        if (!battleState.mountains.isEmpty()) {
            // RgbColor entries act as circles here and below: red is x, green is y and blue the
            // radius, as the distance tests in placeLabel use them. The entry with the smallest
            // green is the topmost, and the label starts 40 above its top edge: green 300 with
            // blue 50 gives y 210.
            RgbColor topBranch = Collections.min((List<RgbColor>) battleState.mountains, Comparator.comparingDouble(b -> b.green));
            labelTextPaint.textSize = 30.0f;
            labelTextPaint.letterSpacing = 0.3f;
            labelTextPaint.color = withAlpha(0.5f, -10727108);
            String raw = pickLabel(rng, hashSet, "map_ranges");
            String upper = raw.toUpperCase(Locale.ROOT);
            double blueRadiusSum = 0.0;
            for (RgbColor branch : (List<RgbColor>) battleState.mountains) {
                // Average x of all mountain circles. Centres at 100 and 300 give 200, so the label
                // is centred on the whole group, not on the topmost circle.
                blueRadiusSum += branch.red;
            }
            float rangeCenterX = (float) blueRadiusSum / battleState.mountains.size();
            float rangeLabelR = topBranch.green - topBranch.blue - 40.0f;
            // Radius 10 lets placeLabel try up to 121 spots for this label.
            placeLabel(canvas, arrayList2, blueRadii, bounds, arrayList, region, battleState, labelColorBackup, upper, rangeCenterX, rangeLabelR, 10);
        }
        labelTextPaint.textSize = 27.0f;
        labelTextPaint.letterSpacing = 0.18f;
        labelTextPaint.color = withAlpha(0.5f, -10727108);
        // Group connected points of the same terrain into clusters
        boolean[] zArr = new boolean[arrayList.size()];
        // Clusters are found breadth-first over roadLinks, following a link only when its far end
        // has the start node's terrain. zArr is indexed by unitId while neighbours are fetched by
        // list position, so unitId must equal the node's index in nodes. Nodes with terrain NONE
        // never start a cluster or join one.
        ArrayList<ArrayList<Unit>> arrayList4 = new ArrayList<>();
        Iterator<Unit> it2 = arrayList.iterator();
        while (it2.hasNext()) {
            Unit mapPoint = it2.next();
            if (!zArr[mapPoint.unitId] && mapPoint.terrain != Terrain.NONE) {
                ArrayList<Unit> arrayList5 = new ArrayList<>();
                kotlin.collections.ArrayDeque<Unit> fastDeque = new kotlin.collections.ArrayDeque<>(m4.a_2.E(mapPoint));
                // Nodes are marked when queued, not when taken out. A node reachable by several
                // links is therefore queued once and belongs to exactly one cluster.
                zArr[mapPoint.unitId] = true;
                while (!fastDeque.isEmpty()) {
                    Unit current522 = fastDeque.removeFirst();
                    arrayList5.add(current522);
                    // Each node taken from the queue scans every road link, so the search costs
                    // nodes times links at worst.
                    List<Toggle> list3 = battleState.roadLinks;
                    for (Toggle toggle : list3) {
                        // neighbor is the link's other end when the link touches current522, else
                        // -1, which the next test rejects.
                        int neighbor = (!(current522.unitId == toggle.x) ? (!(current522.unitId == toggle.y) ? -1 : toggle.x) : toggle.y);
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
        // For each terrain, the largest cluster of at least two nodes gets the label. Single nodes
        // never get one, and on equal sizes the earlier cluster wins because the size test is
        // strict.
        for (Terrain tileType : hashMap3.keySet()) {
            ArrayList<Unit> currentCluster = null;
            int maxSize = 0;
            Iterator<ArrayList<Unit>> it3 = arrayList4.iterator();
            while (true) {
                if (!it3.hasNext()) {
                    break;
                }
                ArrayList<Unit> current4447 = it3.next();
                // Every member of a cluster has the start node's terrain, so one member's terrain
                // stands for the whole cluster.
                Unit mapPoint5 = (Unit) s4.l_2.m0(current4447);
                if (mapPoint5.terrain == tileType && current4447.size() >= 2 && current4447.size() > maxSize) {
                    maxSize = current4447.size();
                    currentCluster = current4447;
                }
            }
            if (currentCluster != null) {
                // hashMap3's value for the terrain is the string key whose comma list supplies the
                // name.
                String terrainLabel = pickLabel(rng, hashSet, (String) s4.w_2.b0(tileType, hashMap3));
                double xAlignFactor = 0.0;
                for (Unit tBlend : currentCluster) {
                    xAlignFactor += tBlend.x;
                }
                // The label goes at the cluster centroid, averaging x and y.
                float centerX7 = (float) xAlignFactor / currentCluster.size();
                // Same averaging for y: members at y 40, 60 and 110 give 70.
                double yScale13 = 0.0;
                for (Unit tJitter2 : currentCluster) {
                    yScale13 += tJitter2.y;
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
        // Lake label colour: the channels 106, 127 and 126 scaled by lakeShade 0.7 truncate to 74,
        // 88 and 88 on an opaque alpha. withAlpha 0.85 then lowers that alpha to 216.
        labelTextPaint.color = withAlpha(0.85f, (int) (lakeShade * baseBlue) | ((int) (baseRed * lakeShade) << 16 | 0xff000000 | (int) (baseGreen * lakeShade) << 8));
        for (Color3 temperateLake : list) {
            String oceanLabel = pickLabel(rng, hashSet, "map_lakes");
            // Color3 acts as a circle: low and high are the centre and step the radius, as the
            // distance tests use it. The label starts 4 below the centre with a search of 3 rings.
            placeLabel(canvas, arrayList2, blueRadii, bounds, arrayList, region, battleState, labelColorBackup, oceanLabel, temperateLake.low, temperateLake.high + 4.0f, 3);
        }
        labelTextPaint.textSize = 17.0f;
        labelTextPaint.letterSpacing = 0.1f;
        labelTextPaint.color = withAlpha(0.7f, -7701406);
        // blueRadii holds the place sites as [x, y, kind]. kind indexes iconNames for the label
        // key, and the label starts 30 below the site with a 2-ring search.
        for (float[] frictionThreshold : blueRadii) {
            float throttleScale = frictionThreshold[2];
            int terrainLabel2 = (int) throttleScale;
            placeLabel(canvas, arrayList2, blueRadii, bounds, arrayList, region, battleState, labelColorBackup, pickLabel(rng, hashSet, iconNames[terrainLabel2]), frictionThreshold[0], frictionThreshold[1] + 30.0f, 2);
        }
        labelTextPaint.textSize = 22.0f;
        labelTextPaint.letterSpacing = 0.15f;
        float riverShade = one - 0.25f;
        // River labels use riverShade 0.75, which gives channels 79, 95 and 94.
        labelTextPaint.color = withAlpha(0.85f, (int) (baseBlue * riverShade) | ((int) (baseRed * riverShade) << 16 | 0xff000000 | (int) (baseGreen * riverShade) << 8));
        for (float[] float7 : battleState.definition.rivers) {
            // Rivers are flat x,y arrays; a river with fewer than four points (eight floats) gets
            // no label.
            if (float7.length >= 8) {
                // Orient the river so its label reads left to right
                if (float7[float7.length - 2] < float7[0]) {
                    // Reversal keeps each x,y pair intact while reversing the point order. For six
                    // floats [A, B, C] the loop reads source indices 4, 5, then 2, 3, then 0, 1,
                    // giving [C, B, A]. It runs only when the last x lies left of the first.
                    float[] float11 = new float[float7.length];
                    for (int i5 = 0; i5 < float11.length; i5++) {
                        int sourceIndex = (float7.length - 2) - ((i5 / 2) * 2);
                        float11[i5] = float7[sourceIndex + (i5 % 2)];
                    }
                    float7 = float11;
                }
                Path2 path3 = secondaryPath;
                path3.reset();
                path3.moveTo(float7[0], float7[1]);
                // Each interior point becomes a quadratic control point whose curve ends halfway
                // to the next point. A straight line then reaches the last point, so the path is
                // smooth and still ends on the river's end points.
                for (int easedWobble = 1; easedWobble < (float7.length / 2) - 1; easedWobble++) {
                    int i7 = easedWobble * 2;
                    path3.quadTo(float7[i7], float7[i7 + 1], (float7[i7] + float7[i7 + 2]) / 2.0f, (float7[i7 + 1] + float7[i7 + 3]) / 2.0f);
                }
                path3.lineTo(float7[float7.length - 2], float7[float7.length - 1]);
                PathMeasure pathMeasure = new PathMeasure(path3, false);
                String text = pickLabel(rng, hashSet, "map_rivers");
                // The text is measured 10% wider to leave slack at the segment ends. This width is
                // the length of path each candidate covers.
                float measuredTextWidth = labelTextPaint.measureText(text) * 1.1f;
                float coordinate = -1.0f;
                float coordinate2 = 0.0f;
                float[] point = new float[2];
                Path textPath = new Path();
                // The search starts at 15% of the river length, and the loop stops once a piece
                // would reach 85%, keeping labels off both ends. Candidates step 20 units: a river
                // 400 long with text 100 wide tries starts 60, 80 and so on up to 220.
                float throttleScale5 = pathMeasure.getLength() * 0.15f;
                // Slide along the middle of the river, keeping the spot farthest from obstacles
                while (true) {
                    float absX = throttleScale5;
                    float absX2 = throttleScale5 + measuredTextWidth;
                    if (absX2 >= pathMeasure.getLength() * 0.85f) {
                        break;
                    }
                    textPath.reset();
                    // getSegment with startWithMoveTo true rebuilds textPath as just this piece of
                    // the river.
                    pathMeasure.getSegment(absX, absX2, textPath, true);
                    RectF rectF = new RectF();
                    textPath.computeBounds(rectF, true);
                    // The piece's bounds, grown by 20, are tested against labels already placed.
                    // An overlap only moves the start on, without scoring the piece.
                    float expandedLeft = rectF.left - 20.0f;
                    float expandedRight = rectF.right + 20.0f;
                    float expandedTop = rectF.top - 20.0f;
                    float expandedBottom = rectF.bottom + 20.0f;
                    if (((!arrayList2.isEmpty()) && arrayList2.stream().anyMatch(loc -> loc.left < expandedRight && expandedLeft < loc.right && loc.top < expandedBottom && expandedTop < loc.bottom))) {
                        throttleScale5 = absX + 20.0f;
                    } else {
                        // safety is the smallest clearance from node edges over three points of
                        // the piece: start, middle and end. Any point on low ground (height below
                        // 30) or within 30 of a lake edge forces it to 0, which can never win.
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
                            // Clearance to a node is the distance to its centre minus its radius,
                            // so it is negative inside the node.
                            for (Unit mapPoint6 : arrayList) {
                                safety = Math.min(safety, (float) Math.hypot(mapPoint6.x - centerX33, mapPoint6.y - labelCenterY) - mapPoint6.getRadius());
                            }
                        }
                        // Only a strictly better clearance replaces the best, starting from 0.
                        // Pieces with no positive clearance never win, and coordinate then stays
                        // -1.
                        if (safety > coordinate2) {
                            coordinate = absX;
                            coordinate2 = safety;
                        }
                        throttleScale5 = absX + 20.0f;
                    }
                }
                // A river label is drawn only if some piece was found and its clearance is at
                // least 60.
                if (!(coordinate < 0.0f) && !(coordinate2 < 60.0f)) {
                    textPath.reset();
                    pathMeasure.getSegment(coordinate, coordinate + measuredTextWidth, textPath, true);
                    // Halo first, then fill: applyHaloStyle saves the fill colour and switches to
                    // a wide stroke, and the next two lines restore both. A vOffset of -15 sets
                    // the text above the river line instead of on it.
                    applyHaloStyle(labelColorBackup);
                    ((Canvas) canvas.primary).drawTextOnPath(text, textPath, 0.0f, -15.0f, j5.a_2.F(labelTextPaint));
                    labelTextPaint.style = PaintStyle.FILL;
                    labelTextPaint.color = labelColorBackup.element;
                    ((Canvas) canvas.primary).drawTextOnPath(text, textPath, 0.0f, -15.0f, j5.a_2.F(labelTextPaint));
                    RectF rectF3 = new RectF();
                    textPath.computeBounds(rectF3, true);
                    // Its padded bounds go into arrayList2, so later rivers in this loop keep
                    // clear of this label.
                    arrayList2.add(new RectF2(rectF3.left - 20.0f, rectF3.top - 20.0f, rectF3.right + 20.0f, rectF3.bottom + 20.0f));
                }
            }
        }
    }

    // Saves the current label colour and switches the label paint to its halo outline
    public static final void applyHaloStyle(Ref.IntRef labelColorBackup) {
        // The saved colour is restored only by the caller. Every call must be followed, after the
        // halo is drawn, by setting style FILL and color from labelColorBackup; otherwise the next
        // text would be drawn as another halo.
        labelColorBackup.element = labelTextPaint.color;
        labelTextPaint.style = PaintStyle.STROKE;
        labelTextPaint.strokeWidth = 6.0f;
        labelTextPaint.color = withAlpha(0.8f, -3555681);
    }

    // Picks a random name from the comma-separated list, preferring names not used yet
    public static final String pickLabel(k5.e_2 rng, HashSet<String> used, String langKeys) {
        // The localized value is a comma list. Each option passes through p5.d_2.t0 before use,
        // and those same strings go into used, so the membership test compares like with like.
        String langVal = Strings.get(langKeys);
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
        // When every option has already been used, the whole list is offered again, so repeats
        // start only after a list is exhausted. With a three-name list, three lakes get three
        // different names and a fourth repeats one.
        List<String> source = (true ^ candidates.isEmpty()) ? candidates : options2;
        String selected = source.get(rng.f(0, source.size()));
        // The pick is recorded even when it repeats. used is shared by all label kinds in
        // drawMapBorder, so a name drawn for one kind is avoided by another whose list holds the
        // same string.
        used.add(selected);
        return selected;
    }

    // Searches rings around the origin for a free spot and draws the label there
    public static final boolean placeLabel(
        CanvasHolder canvas,
        ArrayList<RectF2> placedRects,
        ArrayList<float[]> blueRadii,
        RectF2 mapBounds,
        List<Unit> cities,
        DistanceField region,
        BattleState battleState,
        Ref.IntRef labelColorBackup,
        String text,
        float originX,
        float originY,
        int maxSearchRadius
    ) {
        // Each candidate treats the text as a box measuredWidth wide and 30 high, spanning ±15
        // around the candidate point.
        float measuredWidth = labelTextPaint.measureText(text);
        for (int currentRadius = 0; currentRadius <= maxSearchRadius; currentRadius++) {
            // Ring 0 is the origin itself. Each later ring has 12 points 0.5236 rad (30°) apart,
            // turned 0.3 rad further per ring, so consecutive rings are offset. With
            // maxSearchRadius 10 that is 1 + 10 × 12 = 121 tries, nearest rings first.
            int angleCount = currentRadius == 0 ? 1 : 12;
            for (int angleIndex = 0; angleIndex < angleCount; angleIndex++) {
                double currentAngle = (angleIndex * 0.5236f) + (currentRadius * 0.3f);
                float candidateX = MathAndUtil.multiplyAdd((float) Math.cos(currentAngle), currentRadius, 28.0f, originX);
                float candidateY = MathAndUtil.multiplyAdd((float) Math.sin(currentAngle), currentRadius, 22.0f, originY);
                // A spot is rejected when its box, grown by 40, hits a placed label. It is also
                // rejected when a site point lies within 34 of the box's sides and between 8 above
                // its top and 40 below its bottom, or when the box comes within 30 of the map
                // bounds.
                if ((!placedRects.isEmpty() && placedRects.stream().anyMatch(a -> a.left < candidateX + (measuredWidth / 2.0f) + 40.0f && (candidateX - (measuredWidth / 2.0f)) - 40.0f < a.right && a.top < candidateY + 15.0f + 40.0f && (candidateY - 15.0f) - 40.0f < a.bottom))
                    || (!blueRadii.isEmpty() && blueRadii.stream().anyMatch(site -> (candidateX - (measuredWidth / 2.0f)) - 34.0f < site[0] && site[0] < candidateX + (measuredWidth / 2.0f) + 34.0f && (candidateY - 15.0f) - 8.0f < site[1] && site[1] - 40.0f < candidateY + 15.0f))
                    || (candidateX - (measuredWidth / 2.0f) < mapBounds.left + 30.0f || candidateX + (measuredWidth / 2.0f) > mapBounds.right - 30.0f)
                    || (candidateY - 15.0f < mapBounds.top + 30.0f || candidateY + 15.0f > mapBounds.bottom - 30.0f)) {
                    continue;
                }
                boolean collidesWithCity = false;
                for (Unit city : cities) {
                    // Distance from a city centre to the nearest point of the text box. With text
                    // 100 wide, a city 70 right of the candidate and level with it is 70 − 50 = 20
                    // from the box, which blocks the spot because 20 is less than its radius + 42.
                    if ((((float) Math.hypot(Math.max(0.0f, Math.abs(city.x - candidateX) - (measuredWidth / 2.0f)), Math.max(0.0f, Math.abs(city.y - candidateY) - 15.0f))) < city.getRadius() + 42.0f)) {
                        collidesWithCity = true;
                        break;
                    }
                }
                if (collidesWithCity) {
                    continue;
                }
                boolean blockedByTerrainOrRoad = false;
                // Samples the box on a 5 × 2 grid: five x positions across the width, and the top
                // and bottom edges (vOff × 30 = ±15).
                float[] caretPattern = {-0.5f, -0.25f, 0.0f, 0.25f, 0.5f};
                float[] vOffsets = {-0.5f, 0.5f};
                // A sample fails on ground below height 24, within 20 of a road link, within 18 of
                // a river, or within 30 of a mountain circle's edge. The labelled break leaves
                // both loops at the first failure.
                outer:
                for (float hCaret : caretPattern) {
                    for (float vOff : vOffsets) {
                        float sampleX = candidateX + (hCaret * measuredWidth);
                        float sampleY = vOff * 30.0f + candidateY;
                        if (region.sampleHeight(sampleX, sampleY) < 24.0f || isNearEdge(battleState, sampleX, sampleY, 20.0f)) {
                            blockedByTerrainOrRoad = true;
                            break outer;
                        }
                        List<float[]> list3 = battleState.definition.rivers;
                        if ((!list3.isEmpty()) && list3.stream().anyMatch(river -> MapMath.distanceTo(river, sampleX, sampleY) < 18.0f)) {
                            blockedByTerrainOrRoad = true;
                            break outer;
                        }
                        for (RgbColor branch : (List<RgbColor>) battleState.mountains) {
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
                // The baseline sits 9 below the candidate point, inside the 30-high box the checks
                // assumed. The halo is drawn first so the fill lies on top of it.
                canvas.drawTextAt(text, candidateX, candidateY + 9.0f, labelTextPaint);
                labelTextPaint.style = PaintStyle.FILL;
                labelTextPaint.color = labelColorBackup.element;
                canvas.drawTextAt(text, candidateX, candidateY + 9.0f, labelTextPaint);
                // The unpadded box is stored; later candidates add the 40 padding when they test
                // against it.
                placedRects.add(new RectF2(candidateX - (measuredWidth / 2.0f), candidateY - 15.0f, candidateX + (measuredWidth / 2.0f), candidateY + 15.0f));
                return true;
            }
        }
        // Every candidate failed, so the label is left out; callers ignore this result.
        return false;
    }


    // True if (x, y) lies within r of any road link segment.
    public static boolean isNearEdge(BattleState board, float x, float y, float r) {
        // Checks every road link, enabled or not. link.x and link.y index board.nodes.
        for (Toggle link : (List<Toggle>) board.roadLinks) {
            Unit a = (Unit) board.nodes.get(link.x);
            Unit b = (Unit) board.nodes.get(link.y);
            // The tested point is a + (dx, dy)·t, a point on the line through both nodes. t comes
            // from the offset of (x, y) along that line divided by the squared link length.
            float dx = b.x - a.x;
            float dy = b.y - a.y;
            float t = m1.f_2.r(MathAndUtil.mapRange(y, a.y, dy, (x - a.x) * dx) / (dy * dy + dx * dx), 0.0f, 1.0f);
            if ((float) Math.hypot((a.x + dx * t) - x, (a.y + dy * t) - y) < r) {
                return true;
            }
        }
        return false;
    }

    public static void drawNetwork(CanvasHolder canvas, BattleState board, androidx.lifecycle.a0_2 noise, k5.e_2 rng) {
        ArrayList<Unit> nodes = board.nodes;
        int count = nodes.size();
        // Fewer than four nodes draws nothing.
        if (count < 4) return;

        Iterable branches = board.roadLinks;
        List disabled = new ArrayList();
        for (Object obj : branches) {
            if (!((Toggle) obj).enabled) disabled.add(obj);
        }

        float farthest = 0.0f;
        int srcIdx = 0;
        int tgtIdx = 0;
        // Compares every pair once, O(n²); on equal distances the first pair found is kept.
        for (int i = 0; i < count; i++) {
            for (int j = i + 1; j < count; j++) {
                float d = (float) Math.hypot(nodes.get(i).x - nodes.get(j).x, nodes.get(i).y - nodes.get(j).y);
                if (d > farthest) {
                    srcIdx = i;
                    tgtIdx = j;
                    farthest = d;
                }
            }
        }

        // Dijkstra over the disabled links, starting at one end of the farthest node pair.
        ArrayList[] adj = new ArrayList[count];
        // Adjacency lists are indexed by node position. Each disabled link is listed under both of
        // its ends, so the search can cross it either way.
        for (int i = 0; i < count; i++) adj[i] = new ArrayList();
        int numDisabled = disabled.size();
        for (int i = 0; i < numDisabled; i++) {
            Toggle link = (Toggle) disabled.get(i);
            adj[link.x].add(link);
            adj[link.y].add(link);
        }
        float[] dist = new float[count];
        for (int i = 0; i < count; i++) dist[i] = Float.MAX_VALUE;
        Toggle[] via = new Toggle[count];
        boolean[] done = new boolean[count];
        dist[srcIdx] = 0.0f;

        // Plain O(n²) Dijkstra: each round takes the unfinished node with the smallest distance.
        // Nodes that disabled links cannot reach keep MAX_VALUE and never pass the strict test, so
        // the loop ends once every reachable node is done.
        while (true) {
            int minIdx = -1;
            float minDist = Float.MAX_VALUE;
            for (int i = 0; i < count; i++) {
                if (!done[i] && dist[i] < minDist) {
                    minIdx = i;
                    minDist = dist[i];
                }
            }
            if (minIdx == -1) break;
            done[minIdx] = true;
            for (Toggle link : (ArrayList<Toggle>) adj[minIdx]) {
                int neighbor = link.x == minIdx ? link.y : link.x;
                // Edge weight is the straight distance between the link's ends. via records the
                // link that last improved each node, for the walk back below.
                if (dist[minIdx] + edgeLength(nodes, link) < dist[neighbor]) {
                    dist[neighbor] = dist[minIdx] + edgeLength(nodes, link);
                    via[neighbor] = link;
                }
            }
        }

        // The path back to the other end, plus some random links between plains nodes.
        AbstractCollection kept = new LinkedHashSet();
        int cur = tgtIdx;
        // Walks via from the far node back to the start. If the far node was unreachable, its via
        // is null on the first step and no chain links are kept.
        while (cur != srcIdx) {
            Toggle link = via[cur];
            if (link == null) break;
            kept.add(link);
            // Steps to the link's other end.
            cur = link.x == cur ? link.y : link.x;
        }
        // Random extra links are added after the chain. The LinkedHashSet drops any link already
        // on the chain and keeps insertion order, so chain links are drawn first.
        for (Object obj : disabled) {
            Toggle link = (Toggle) obj;
            Terrain ta = ((Unit) nodes.get(link.x)).terrain;
            Terrain tb = ((Unit) nodes.get(link.y)).terrain;
            if (ta == Terrain.PLAINS && tb == Terrain.PLAINS && rng.c() < 0.4f) {
                kept.add(link);
            }
        }

        // One colour and width serve every kept link.
        int color = withAlpha(0.5f, -9477559);
        strokePaint.color = color;
        strokePaint.strokeWidth = 1.15f;
        Iterator it = kept.iterator();
        h5.j_2.d(it, "iterator(...)");
        while (it.hasNext()) {
            Object obj = it.next();
            h5.j_2.d(obj, "next(...)");
            Toggle link = (Toggle) obj;
            Unit a = (Unit) nodes.get(link.x);
            Unit b = (Unit) nodes.get(link.y);
            float len = edgeLength(nodes, link);
            float dirX = (b.x - a.x) / len;
            float dy = b.y - a.y;
            float dirY = dy / len;
            // Split points along the link as fractions: always 0 and 1, plus one per river
            // crossing.
            List waypoints = s4.k_2.b0(new Float[]{Float.valueOf(0.0f), Float.valueOf(1.0f)});
            Iterable segs = board.definition.rivers;
            ArrayList hits = new ArrayList();
            for (Object seg : segs) {
                float[] hit = MapMath.segmentHit((float[]) seg, a.x, a.y, b.x, b.y);
                if (hit != null) hits.add(hit);
            }
            // A crossing's fraction is its distance from a over the link length: a hit 50 from a
            // on a link 200 long gives 0.25.
            ArrayList crossings = new ArrayList(s4.m_2.d0(hits));
            Iterator iter = hits.iterator();
            while (iter.hasNext()) {
                Object hit = iter.next();
                float[] h = (float[]) hit;
                crossings.add(Float.valueOf((float) Math.hypot(h[0] - a.x, h[1] - a.y) / len));
            }
            // splits combines the ends and the crossings. The backward search below looks for the
            // last entry not above t, which treats splits as ascending.
            List splits = s4.l_2.C0(s4.l_2.y0(waypoints, crossings));
            // Trims each end by that node's radius plus 14 units, so the strokes stop short
            // of the node. A link too short for both trims is skipped.
            float startT = (a.getRadius() + 14.0f) / len;
            // Link 200 long with both radii 20: startT = 34/200 = 0.17 and endT = 0.83. If the two
            // radii add up to 172 or more, the trims meet and the link is skipped.
            float endT = 1.0f - (b.getRadius() + 14.0f) / len;
            if (endT <= startT) continue;

            // Two parallel wavy strokes; the wave fades out at every split point.
            float[] offsets = {-2.3f, 2.3f};
            for (float offset : offsets) {
                Path2 path = IconDrawer.path;
                path.reset();
                boolean first = true;
                float t = startT;
                // Samples every 8 units of length: on a 200-long link, t grows by 0.04 per step.
                // The last sample may stop up to one step short of endT.
                while (t <= endT) {
                    int segIdx = -1;
                    ListIterator li = splits.listIterator(splits.size());
                    while (li.hasPrevious()) {
                        if (((Number) li.previous()).floatValue() <= t) {
                            segIdx = li.nextIndex();
                            break;
                        }
                    }
                    // segIdx passes through m1.f_2.s with bounds 0 and splits.size() − 2 before it
                    // indexes the pair splits[segIdx], splits[segIdx + 1].
                    segIdx = m1.f_2.s(segIdx, 0, splits.size() - 2);
                    float start = ((Number) splits.get(segIdx)).floatValue();
                    float end = ((Number) splits.get(segIdx + 1)).floatValue();
                    // bridge is sin(π·u), where u is the place of t within its interval: 0 at
                    // either end and 1 midway. With splits [0, 0.5, 1], t = 0.25 gives u = 0.5 and
                    // the full amplitude 18. t = 0.5 falls in the second interval with u = 0 and
                    // amplitude 0, so both lines cross the river straight.
                    float bridge = (float) Math.sin(m1.f_2.r((t - start) / (end - start), 0.0f, 1.0f) * 3.1415927f);
                    float px = MathAndUtil.mapRange(b.x, a.x, t, a.x);
                    float py = a.y + dy * t;
                    float wave = ((androidx.lifecycle.a0_2) noise.e).q((px / 110.0f) + 3.0f, (py / 110.0f) - 6.0f);
                    float amp = bridge * 18.0f;
                    // Offset along the link's unit normal (−dirY, dirX). The fixed ±2.3 keeps the
                    // two lines apart, while the noise term times amp bends both the same way.
                    float nx = px - dirY * (offset + wave * amp);
                    float ny = py + dirX * (offset + wave * amp);
                    if (first) {
                        path.moveTo(nx, ny);
                        first = false;
                    } else {
                        path.lineTo(nx, ny);
                    }
                    t += 8.0f / len;
                }
                canvas.drawPathWithPaint(path, strokePaint);
            }
        }
    }

    /**
     * Straight distance between the link's two nodes, looked up by index; coincident nodes give 0.
     */
    public static final float edgeLength(ArrayList nodes, Toggle link) {
        return (float) Math.hypot(
                ((Unit) nodes.get(link.x)).x - ((Unit) nodes.get(link.y)).x,
                ((Unit) nodes.get(link.x)).y - ((Unit) nodes.get(link.y)).y);
    }

    /**
     * Draws one of five tree shapes, chosen by the IconType's ordinal, standing on (cx, cy) and
     * scaled by scale; renderMap passes each tree's kind from getBiome. Crowns are filled with a
     * colour blended toward one light tone and then outlined with strokePaint. The trunk or stem
     * reaches down to cy + 2.5·scale. Ordinals above 4 throw.
     */
    public static void drawIcon(CanvasHolder canvas, float cx, float cy, float scale, IconType type) {
        int color = withAlpha(0.85f, -7701668);
        strokePaint.color = color;
        strokePaint.strokeWidth = 1.4f;
        switch (type.ordinal()) {
            // Stepped outline: a point at cy − 20·scale, two notches at 45% of that height and a
            // base at cy − 2·scale, followed by a highlight line and the trunk.
            case 0: {
                float spread = scale * 20.0f;
                float head = scale * 6.5f;
                path.reset();
                path.moveTo(cx, cy - spread);
                float midY = cy - spread * 0.45f;
                path.lineTo(cx + head * 0.7f, midY);
                path.lineTo(cx + head * 0.35f, midY);
                path.lineTo(cx + head, cy - scale * 2.0f);
                path.lineTo(cx - head, cy - scale * 2.0f);
                path.lineTo(cx - head * 0.35f, midY);
                path.lineTo(cx - head * 0.7f, midY);
                path.close();
                fillPaint.color = blendColor(0.5f, -11572411, -3555681);
                canvas.drawPathWithPaint(path, fillPaint);
                canvas.drawPathWithPaint(path, strokePaint);
                canvas.drawLineSegment(cx + head * 0.3f, cy - spread * 0.3f, cx + head * 0.55f, cy - scale * 4.0f, strokePaint);
                canvas.drawLineSegment(cx, cy - scale * 2.0f, cx, cy + scale * 2.5f, strokePaint);
                break;
            }
            // Circular crown of radius 7.5·scale whose bottom sits 2.5·scale above cy. Inside it
            // is an arc starting at −40° and sweeping 110°, and a stem runs down to cy +
            // 2.5·scale.
            case 1: {
                float radius = scale * 7.5f;
                float offset = scale * 2.5f;
                float top = cy - radius - offset;
                fillPaint.color = blendColor(0.5f, -9466805, -3555681);
                canvas.drawCircleAt(cx, top, radius, fillPaint);
                canvas.drawCircleAt(cx, top, radius, strokePaint);
                float hole = radius * 0.65f;
                rect.set(cx - hole, top - hole, cx + hole, top + hole);
                canvas.drawArcOval(rect, -40.0f, 110.0f, strokePaint);
                canvas.drawLineSegment(cx, cy - offset, cx, cy + offset, strokePaint);
                break;
            }
            // Tall oval crown 8.4·scale wide and 18·scale high, its lower end 4·scale above cy,
            // with a diagonal mark, a trunk and a short crossbar below it.
            case 2: {
                float boxW = scale * 4.2f;
                float boxH = scale * 9.0f;
                float gap = scale * 4.0f;
                float top = cy - boxH - gap;
                rect.set(cx - boxW, top - boxH, cx + boxW, top + boxH);
                fillPaint.color = blendColor(0.45f, -5656482, -3555681);
                canvas.drawOvalInRect(rect, fillPaint);
                canvas.drawOvalInRect(rect, strokePaint);
                canvas.drawLineSegment(cx + boxW * 0.3f, top - boxH * 0.4f, cx + boxW * 0.5f, top + boxH * 0.5f, strokePaint);
                canvas.drawLineSegment(cx, cy - gap, cx, cy + scale * 2.5f, strokePaint);
                float wingSpan = scale * 1.2f;
                float floorY = cy - scale * 1.5f;
                canvas.drawLineSegment(cx - wingSpan, floorY, cx + wingSpan, floorY, strokePaint);
                break;
            }
            // Half-dome: arcTo traces the upper half of the circle (start 180°, sweep 180°, y
            // pointing down), closed by a band 3·scale deep. Five hanging strokes follow for i
            // from −2 to 2, their tops at x offsets of i·radius·0.4.
            case 3: {
                float radius = scale * 8.5f;
                float top = cy - scale * 7.0f;
                float left = cx - radius;
                float right = cx + radius;
                rect.set(left, top - radius, right, top + radius);
                path.reset();
                android.graphics.Path jp = path;
                float bl = rect.left;
                float bt = rect.top;
                float br = rect.right;
                float bb = rect.bottom;
                jp.arcTo(new RectF(bl, bt, br, bb), 180.0f, 180.0f);
                path.lineTo(right, top + scale * 3.0f);
                path.lineTo(left, top + scale * 3.0f);
                path.close();
                fillPaint.color = blendColor(0.5f, -10058646, -3555681);
                canvas.drawPathWithPaint(path, fillPaint);
                canvas.drawArcOval(rect, 180.0f, 180.0f, strokePaint);
                for (int i = -2; i < 3; i++) {
                    float spoke = i * radius;
                    // spokeLen is each stroke's end y from MathAndUtil.mapRange; it depends on i
                    // only through |i|, so the strokes mirror across the centre.
                    float spokeLen = MathAndUtil.mapRange(5.0f, (float) Math.abs(i), scale, top);
                    canvas.drawLineSegment(cx + spoke * 0.4f, top, cx + spoke * 0.42f, spokeLen, strokePaint);
                }
                canvas.drawLineSegment(cx, top, cx, cy + scale * 2.5f, strokePaint);
                break;
            }
            // Leafless form: the stroke colour changes here and nothing is filled. A stem 17·scale
            // tall carries four branch strokes.
            case 4: {
                strokePaint.color = withAlpha(0.7f, -10727108);
                float len = scale * 17.0f;
                canvas.drawLineSegment(cx, cy + scale * 2.5f, cx, cy - len, strokePaint);
                float mid = cy - len * 0.45f;
                canvas.drawLineSegment(cx, mid, cx - 6.0f * scale, cy - len * 0.8f, strokePaint);
                float upper = cy - len * 0.6f;
                canvas.drawLineSegment(cx, upper, cx + 5.5f * scale, cy - len * 0.95f, strokePaint);
                canvas.drawLineSegment(cx - 3.5f * scale, cy - len * 0.65f, cx - 6.5f * scale, upper, strokePaint);
                canvas.drawLineSegment(cx, cy - len * 0.3f, cx + 4.0f * scale, mid, strokePaint);
                break;
            }
            default:
                throw new f.b_2(0);
        }
    }

    /**
     * Adds four mountain sprites per mountain circle (red is x, green is y, blue is the radius):
     * one near the centre, two to the sides at 60% of the radius, and one just above and right of
     * centre. Size grows with the radius: blue 95 gives 2.05. The side pair gets that size times
     * 0.6 plus a random-based share.
     */
    public static void addBranches(RgbColor branch, k5.e_2 rng, ArrayList branches) {
        float size = branch.blue / 95.0f + 1.05f;
        addLeaf(branches, rng, branch.red + (rng.c() - 0.5f) * 8.0f, branch.green + branch.blue * 0.35f, size);
        addLeaf(branches, rng, branch.red - branch.blue * 0.6f, branch.green + branch.blue * 0.5f, size * (0.6f + rng.c() * 0.15f));
        addLeaf(branches, rng, branch.red + branch.blue * 0.6f, branch.green + branch.blue * 0.55f, size * (0.6f + rng.c() * 0.15f));
        addLeaf(branches, rng, branch.red + branch.blue * 0.2f, branch.green - branch.blue * 0.05f, size * 0.8f);
    }

    /**
     * Appends [x, y, size, variant, tilt], the layout renderMap's mountain grid also uses, so
     * drawRainIcon later reads the variant from slot 3 and the tilt from slot 4.
     */
    public static final void addLeaf(ArrayList branches, k5.e_2 rng, float x, float y, float size) {
        branches.add(new float[]{x, y, size, rng.f(0, 5), (rng.c() - 0.5f) * 0.4f});
    }

    /**
     * Draws a river as a filled band along its smoothed course, with both edges stroked darker and
     * a thin lighter centre line. Widths come from smoothPath, so the band widens on low ground
     * and toward its end and tapers at its start.
     */
    public static void drawRibbon(CanvasHolder canvas, float[] anchors, DistanceField region) {
        // Fewer than two points (four floats) draws nothing.
        if (anchors.length < 4) return;
        Pair smoothed = smoothPath(anchors, region);
        float[] points = (float[]) smoothed.getFirst();
        float[] widths = (float[]) smoothed.getSecond();
        int n = widths.length;

        Path2 path = IconDrawer.path;
        path.reset();
        for (int k = 0; k < n; k++) {
            // Each sample in points is [x, y, normalX, normalY]. One edge is the centre plus half
            // the width along the normal, traced forward; the other, minus the normal, is traced
            // backward below so the outline closes.
            float px = points[k * 4] + points[k * 4 + 2] * widths[k] / 2;
            float py = points[k * 4 + 1] + points[k * 4 + 3] * widths[k] / 2;
            if (k == 0) path.moveTo(px, py);
            else path.lineTo(px, py);
        }
        for (int i = n - 1; i >= 0; i--) {
            float px = points[i * 4] - points[i * 4 + 2] * widths[i] / 2;
            float py = points[i * 4 + 1] - points[i * 4 + 3] * widths[i] / 2;
            path.lineTo(px, py);
        }
        path.close();
        fillPaint.color = -7362906;
        canvas.drawPathWithPaint(path, fillPaint);

        int edgeColor = withAlpha(0.85f, -9797762);
        strokePaint.color = edgeColor;
        strokePaint.strokeWidth = 2.3f;
        // Each edge is stroked separately as an open line, so the band's two ends stay unstroked.
        float[] sides = {1.0f, -1.0f};
        for (float side : sides) {
            path.reset();
            for (int k = 0; k < n; k++) {
                float px = points[k * 4] + points[k * 4 + 2] * side * widths[k] / 2;
                float py = points[k * 4 + 1] + points[k * 4 + 3] * side * widths[k] / 2;
                if (k == 0) path.moveTo(px, py);
                else path.lineTo(px, py);
            }
            canvas.drawPathWithPaint(path, strokePaint);
        }
        int innerColor = withAlpha(0.6f, -3877934);
        strokePaint.color = innerColor;
        strokePaint.strokeWidth = 1.5f;
        path.reset();
        // The centre line starts a sixth of the way along, by integer division: 30 samples start
        // it at index 5.
        int start = n / 6;
        for (int k = start; k < n; k++) {
            if (k == start) path.moveTo(points[k * 4], points[k * 4 + 1]);
            else path.lineTo(points[k * 4], points[k * 4 + 1]);
        }
        canvas.drawPathWithPaint(path, strokePaint);
    }

    /**
     * Smooths a polyline and returns two arrays: per resulting sample, [x, y, unit normal x, unit
     * normal y] in the first, and a band width in the second. drawRibbon and drawZeroCrossings
     * both call it with the same field, so they agree on the course and the widths.
     */
    public static Pair smoothPath(float[] points, DistanceField field) {
        float[] current = points;
        // Two passes of corner cutting at the quarter points of each segment.
        for (int pass = 0; pass < 2; pass++) {
            // Corner cutting replaces each segment by its points at 25% and 75% and keeps both end
            // points. n points become 2n, so two passes turn 4 points into 16 (4, then 8, then
            // 16), and the ends never move.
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
            // Normals come from the neighbours on either side, one-sided at the two ends. The
            // 0.001 floor keeps coincident neighbours from causing a division by zero.
            int previous = Math.max(0, index2 - 1);
            int following = Math.min(sampleCount - 1, index2 + 1);
            float deltaX = current[following * 2] - current[previous * 2];
            float deltaY = current[(following * 2) + 1] - current[(previous * 2) + 1];
            float length = Math.max(0.001f, (float) Math.hypot(deltaX, deltaY));
            int writeIndex = index2 * 4;
            coefficients[writeIndex] = current[index2 * 2];
            coefficients[writeIndex + 1] = current[(index2 * 2) + 1];
            // (−deltaY, deltaX) over length is the direction turned a quarter turn; both callers
            // offset along it.
            coefficients[writeIndex + 2] = (-deltaY) / length;
            coefficients[writeIndex + 3] = deltaX / length;
            // depth is the field height over 520, passed through m1.f_2.r with bounds 0 and 1.
            float depth = m1.f_2.r((field.sampleHeight(current[index2 * 2], current[(index2 * 2) + 1]) - 0.0f) / 520.0f, 0.0f, 1.0f);
            // One minus the smoothstep 3d² − 2d³, times 9, plus 8: depth 0 gives 17, 0.5 gives
            // 12.5 and 1 gives 8, so the band narrows on high ground. Up to 3 more is added along
            // the course, growing with the sample index.
            float hardness = ((1.0f - ((3.0f - (2.0f * depth)) * (depth * depth))) * 9.0f) + 8.0f;
            strokeWidths[index2] = hardness + ((index2 * 3.0f) / sampleCount);
        }
        // The first six samples, or all of them if there are fewer, are scaled by 0.45, 0.54,
        // 0.63, 0.725, 0.82 and 0.91, so the start tapers in.
        int fadeCount = Math.min(sampleCount, 6);
        for (int fadeIndex = 0; fadeIndex < fadeCount; fadeIndex++) {
            strokeWidths[fadeIndex] = strokeWidths[fadeIndex] * (0.45f + ((fadeIndex * 0.55f) / 6.0f));
        }
        return new Pair(coefficients, strokeWidths);
    }

    /**
     * Where the river's smoothed course crosses height 0 of the field, repaints a short stretch of
     * it in the river fill colour, 3 narrower than the band there. renderMap calls it after
     * stroking the land outline, so the patch covers that outline where the river meets it.
     */
    public static void drawZeroCrossings(CanvasHolder canvas, float[] points, DistanceField field) {
        if (points.length >= 4) {
            Pair smoothedPath = smoothPath(points, field);
            float[] coefficients = (float[]) smoothedPath.getFirst();
            float[] strokeWidths = (float[]) smoothedPath.getSecond();
            int segmentCount = strokeWidths.length - 1;
            for (int index = 0; index < segmentCount; index++) {
                int writeIndex = index * 4;
                // Sign test on consecutive samples; a change marks a crossing between index and
                // index + 1.
                boolean currentAbove = field.sampleHeight(coefficients[writeIndex], coefficients[writeIndex + 1]) >= 0.0f;
                boolean nextAbove = field.sampleHeight(coefficients[writeIndex + 4], coefficients[writeIndex + 5]) >= 0.0f;
                if (currentAbove != nextAbove) {
                    // The stretch runs from 4 samples before to 4 after, cut at both ends of the
                    // course, so it spans at most 9 samples.
                    int start = Math.max(0, index - 4);
                    int end = Math.min(segmentCount, index + 4);
                    path.reset();
                    for (int point = start; point <= end; point++) {
                        int pointIndex = point * 4;
                        if (point == start) {
                            path.moveTo(coefficients[pointIndex], coefficients[pointIndex + 1]);
                        } else {
                            path.lineTo(coefficients[pointIndex], coefficients[pointIndex + 1]);
                        }
                    }
                    // This colour matches drawRibbon's fill, so the patch blends into the river
                    // band.
                    strokePaint.color = -7362906;
                    strokePaint.strokeWidth = strokeWidths[index] - 3.0f;
                    canvas.drawPathWithPaint(path, strokePaint);
                }
            }
        }
    }

    /**
     * Places one sea decoration, or two when the bounds' area exceeds 2,600,000 (for example 1700
     * × 1600 = 2,720,000). Spots are grid points in deep water whose box is free of the rectangles
     * in placed. Each decoration drawn reserves its box, grown by 60, in placed.
     */
    public static void drawSymbols(CanvasHolder canvas, RectF2 bounds, DistanceField field, ArrayList placed, k5.e_2 random) {
        float area = (bounds.right - bounds.left) * (bounds.bottom - bounds.top);
        int maxCount = area > 2600000.0f ? 2 : 1;
        ArrayList seaSamples = new ArrayList();
        // Grid of 50-unit steps, with margins of 80 at the top, 60 at the bottom and 70 at the
        // sides. Only points with height below −120 are kept.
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
            if (drawn >= maxCount) {
                return;
            }
            // Candidate box: 100 wide, from 50 above the point to 20 below.
            float left = point[0] - 50.0f;
            float top = point[1] - 50.0f;
            float right = point[0] + 50.0f;
            float bottom = point[1] + 20.0f;
            Iterator existing = placed.iterator();
            while (existing.hasNext()) {
                RectF2 other = (RectF2) existing.next();
                Intrinsics.checkNotNullParameter(other, "a");
                if (other.left < right && left < other.right && other.top < bottom && top < other.bottom) {
                    continue SEARCH;
                }
            }
            // All four box corners must also sample below −40.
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
            // direction flips the drawing horizontally through scaleCanvas, so the same shapes can
            // face either way.
            float direction = random.b() ? 1.0f : -1.0f;
            if (random.c() < 0.3f) {
                // Drawn in local coordinates around (0, 0) after translating to the point;
                // restoreCanvas below undoes both the translate and the flip.
                canvas.saveCanvas();
                canvas.translateCanvas(point[0], point[1]);
                canvas.scaleCanvas(direction, 1.0f);
                strokePaint.color = withAlpha(0.75f, -10727108);
                strokePaint.strokeWidth = 1.5f;
                // Three arches 15 apart starting at x −26, each an outer curve with an inner
                // cut-back, filled and outlined.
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
                // A curved neck shape ending near (28, −22), a dot at (28.5, −19.5), and a short
                // curve at the far left near x −40.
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
                // Five short lines along y 4, under the arches.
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
                // Second design: two trailing lines, a filled base shape, a vertical line up to y
                // −40, a four-sided sheet, and a small triangle at the top.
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
            // Reserves the box grown by 60 on every side, so later decorations and labels keep
            // well away from it.
            placed.add(new RectF2(left - 60.0f, top - 60.0f, right + 60.0f, bottom + 60.0f));
            drawn++;
        }
    }

    /**
     * Writes the sea name once, at the spot whose highest sampled height is lowest, provided that
     * height is below −60. The name is currentRegion's subtitle when set, otherwise a random entry
     * from the map_seas list. Spots near hole (renderMap passes the compass spot) or overlapping
     * the placed boxes are skipped.
     */
    public static void drawLabels(CanvasHolder canvas, RectF2 bounds, DistanceField field, r4.f_2 hole, k5.e_2 random, ArrayList placed) {
        Iterable options = p5.d_2.q0(Strings.get("map_seas"), new String[]{","});
        ArrayList parsed = new ArrayList(s4.m_2.d0(options));
        Iterator iterator = options.iterator();
        while (iterator.hasNext()) {
            parsed.add(p5.d_2.t0((String) iterator.next()).toString());
        }
        Level level = currentRegion;
        String localizedName = level != null && level.subtitle != null ? level.subtitle.getText() : (String) parsed.get(random.f(0, parsed.size()));
        String uppercase = localizedName.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(uppercase, "toUpperCase(...)");
        labelTextPaint.textSize = 30.0f;
        labelTextPaint.letterSpacing = 0.45f;
        float textWidth = labelTextPaint.measureText(uppercase);
        float bestX = 0.0f;
        float bestY = 0.0f;
        // bestScore starts at −60 and must be beaten strictly, so spots whose highest sample is
        // −60 or more never qualify. The test before drawing then only checks whether any spot
        // did.
        float bestScore = -60.0f;
        for (float sampleY = bounds.top + 50.0f; sampleY < bounds.bottom - 50.0f; sampleY += 30.0f) {
            // Grid of 30-unit steps, kept half the text width plus 40 from the sides and 50 from
            // the top and bottom.
            float sampleX = bounds.left + (textWidth / 2) + 40.0f;
            while (sampleX < bounds.right - (textWidth / 2) - 40.0f) {
                // Spots within 110 plus half the text width of hole's point are skipped; with no
                // hole, every spot passes this test.
                if (hole == null || ((float) Math.hypot(sampleX - ((Number) hole.a()).floatValue(), sampleY - ((Number) hole.b()).floatValue())) > 110.0f + (textWidth / 2)) {
                    boolean overlapsLabel = false;
                    if (!placed.isEmpty()) {
                        Iterator existing = placed.iterator();
                        while (true) {
                            if (!existing.hasNext()) {
                                break;
                            }
                            RectF2 other = (RectF2) existing.next();
                            // The test box is the text width plus 20 on each side, and 34 above
                            // and below the spot.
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
                        // maxHeight is the highest of ten samples: five across the text width,
                        // each taken at ±17 vertically (0.5 × 34).
                        float maxHeight = -Float.MAX_VALUE;
                        float[] sampleXs = {-0.5f, -0.25f, 0.0f, 0.25f, 0.5f};
                        for (int sampleIndex = 0; sampleIndex < 5; sampleIndex++) {
                            float offsetX = sampleXs[sampleIndex];
                            float[] sampleYs = {-0.5f, 0.5f};
                            for (int yIndex = 0; yIndex < 2; yIndex++) {
                                maxHeight = Math.max(maxHeight, field.sampleHeight(sampleX + (offsetX * textWidth), sampleY + (sampleYs[yIndex] * 34.0f)));
                            }
                        }
                        // A lower maximum is better, so the name goes where even its shallowest
                        // sample is deepest.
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
            float shade = 1 - 0.2f;
            // The channels 106, 127 and 126 scaled by 0.8 truncate to 84, 101 and 100, and alpha
            // 0.6 gives 153.
            labelTextPaint.color = withAlpha(0.6f, (int) (106 * shade) << 16 | 0xff000000 | (int) (127 * shade) << 8 | (int) (126 * shade));
            canvas.drawTextAt(uppercase, bestX, bestY + 10.0f, labelTextPaint);
            // The reserved box is the bare text width, without the 20 padding used in testing, and
            // 68 high.
            placed.add(new RectF2(bestX - (textWidth / 2), bestY - 34.0f, bestX + (textWidth / 2), bestY + 34.0f));
        }
    }

    /**
     * Fill colour for each terrain ordinal from 0 to 5; any other ordinal throws. Ordinal 0
     * returns the same value renderMap uses for the land fill, so blending it toward the land
     * colour leaves it unchanged.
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

    /**
     * Writes each town name from progress.townNamesByIndex under its node, halo first and then
     * fill, without any overlap checks. Nothing is drawn when progress is null, and entries whose
     * index finds no node are skipped.
     */
    public static void drawValues(CanvasHolder canvas, BattleState board) {
        if (board.progress != null) {
            Map names = board.progress.townNamesByIndex;
            labelTextPaint.textSize = 24.0f;
            labelTextPaint.letterSpacing = 0.04f;
            for (Map.Entry entry : (Set<Map.Entry>) names.entrySet()) {
                int index = ((Number) entry.getKey()).intValue();
                LocalizedText name = (LocalizedText) entry.getValue();
                Unit node = (Unit) s4.l_2.o0(index, board.nodes);
                if (node != null) {
                    float centerX = node.x;
                    // Centred 40 below the node's lowest edge: a node at y 100 with radius 20 gets
                    // its baseline at 160.
                    float centerY = node.y + node.getRadius() + 40.0f;
                    labelTextPaint.style = PaintStyle.STROKE;
                    labelTextPaint.strokeWidth = 6.0f;
                    labelTextPaint.color = withAlpha(0.85f, -3555681);
                    canvas.drawTextAt(name.getText(), centerX, centerY, labelTextPaint);
                    labelTextPaint.style = PaintStyle.FILL;
                    labelTextPaint.color = withAlpha(0.8f, -10727108);
                    canvas.drawTextAt(name.getText(), centerX, centerY, labelTextPaint);
                }
            }
            // Only letterSpacing is reset; textSize stays 24 and style stays FILL.
            labelTextPaint.letterSpacing = 0.0f;
        }
    }


    /**
     * Draws up to three small building icons on a ring around each node. Directions are chosen to
     * avoid the node's roads, each other and nearby obstacles. Owned nodes use an icon per race,
     * other nodes one per terrain.
     */
    public static void placeIcons(CanvasHolder canvas, BattleState state, DistanceField generator, Random random) {
        List<Unit> units = state.nodes;
        MapData data = state.definition;
        for (Unit unit : units) {
            // x and y are the node's position throughout this method.
            float unitX = unit.x;
            float unitY = unit.y;
            int id = unit.unitId;
            // An owner below 0 means the node has no owner.
            PeopleKey nation = unit.owner >= 0 ? data.getRaceTrait(unit.owner) : null;
            // nation icons are 10 + race, terrain icons 1..4, anything else 0
            int type;
            // Owned nodes use ids 10 + race ordinal, and ids 10 to 22 have cases below. Unowned
            // nodes map terrain ordinals 2 to 5 to ids 1 to 4 and anything else to 0, which falls
            // to the default shape.
            if (nation != null) {
                type = 10 + nation.race.ordinal();
            } else {
                int actionOrder = unit.terrain.ordinal();
                switch (actionOrder) {
                    case 2: type = 1; break;
                    case 3: type = 2; break;
                    case 4: type = 3; break;
                    case 5: type = 4; break;
                    default: type = 0; break;
                }
            }
            // Number of icons: 3 for owned nodes, 1 on MOUNTAINS, 2 or 3 on PLAINS, and 1 or 2
            // elsewhere, since kotlin's nextInt(0, 2) returns 0 or 1.
            int limit = nation != null ? 3 : unit.terrain == Terrain.MOUNTAINS ? 1 : unit.terrain == Terrain.PLAINS ? 2 + random.nextInt(0, 2) : 1 + random.nextInt(0, 2);
            Iterable<Toggle> links = state.roadLinks;
            ArrayList<Toggle> linkList = new ArrayList<>();
            for (Toggle link : links) {
                // Only links touching this node matter, enabled or not.
                if (link.x == id || link.y == id) {
                    linkList.add(link);
                }
            }
            // directions of the roads leaving this node
            ArrayList<Float> suggestions = new ArrayList<>(ArrayUtil.sizeOrDefault(linkList));
            for (Toggle link : linkList) {
                int otherId = link.x == id ? link.y : link.x;
                Unit other = units.get(otherId);
                // Road direction as the atan2 angle, in the range −π to π.
                suggestions.add((float) Math.atan2(other.y - unitY, other.x - unitX));
            }
            // sixteen evenly spaced directions with a little jitter
            IntRange range = MathUtil.intRange(0, 16);
            ArrayList<Float> candidates = new ArrayList<>(ArrayUtil.sizeOrDefault(range));
            for (IntIterator it = (IntIterator) range.iterator(); it.hasNext; ) {
                int i = it.nextInt();
                // Sixteen base angles 2π/16 (22.5°) apart, each moved by up to ±0.1 rad; nextFloat
                // lies in [0, 1).
                candidates.add(i * 6.2831855f / 16.0f + (random.nextFloat() - 0.5f) * 0.2f);
            }
            SwitchComparator comparator = new SwitchComparator(1, random);
            // SwitchComparator, given the generator, reorders the candidates before they are
            // tried. Earlier candidates win when spacing conflicts.
            List<Float> ordered = ListUtils.sortWith(candidates, comparator);
            // Angles of the icons placed around this node only; the list starts empty for each
            // node.
            ArrayList<Float> placed = new ArrayList<>();
            candidateLoop:
            for (Number numberValue : ordered) {
                float value = numberValue.floatValue();
                // Checked before each candidate, so no more than limit icons are placed.
                if (placed.size() >= limit) {
                    break;
                }
                // keep clear of the roads
                for (Float suggestion : suggestions) {
                    // Angular gap folded into 0..π. A road at 6.0 rad and a candidate at 0.2 are
                    // 5.8 apart, which folds to 2π − 5.8 ≈ 0.48; that is under 0.5, so the
                    // candidate is dropped.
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
                    // Icons around one node stay at least 0.75 rad (about 43°) apart.
                    float gap = Math.abs(placedAngle.floatValue() - value) % 6.2831855f;
                    if (gap > 3.1415927f) {
                        gap = 6.2831855f - gap;
                    }
                    if (gap < 0.75f) {
                        continue candidateLoop;
                    }
                }
                // Icons sit 33 beyond the node's radius. The extra 6 on y shifts the ring's
                // centre below the node.
                float radius = unit.getRadius() + 33.0f;
                // A node of radius 20 puts its icons 53 from the centre, with y shifted a further
                // 6 down. At angle 0 the icon sits at (unitX + 53, unitY + 6).
                double angle = value;
                float x = (float) Math.cos(angle) * radius + unitX;
                float y = (float) Math.sin(angle) * radius + unitY + 6.0f;
                // Skipped on low ground (height below 18), within 22 of a river, within 16 of a
                // lake edge, within 12 of a mountain circle's edge, or within 30 of another node's
                // edge.
                if (generator.sampleHeight(x, y) < 18.0f) {
                    continue;
                }
                List<float[]> rivers = data.rivers;
                for (float[] points : rivers) {
                    if (MapGenerator.distanceToPolyline(points, x, y) < 22.0f) {
                        continue candidateLoop;
                    }
                }
                List<Color3> planets = state.lakes;
                for (Color3 planet : planets) {
                    if (((float) Math.hypot(planet.low - x, planet.high - y)) < planet.step + 16.0f) {
                        continue candidateLoop;
                    }
                }
                List<RgbColor> bridges = state.mountains;
                for (RgbColor bridge : bridges) {
                    if (((float) Math.hypot(bridge.red - x, bridge.green - y)) < bridge.blue + 12.0f) {
                        continue candidateLoop;
                    }
                }
                for (Unit other2 : units) {
                    if (other2 != unit && ((float) Math.hypot(other2.x - x, other2.y - y)) < other2.getRadius() + 30.0f) {
                        continue candidateLoop;
                    }
                }
                // offset is used only by case 14, as the first hut's x and y offset.
                Float offset = -5.0f;
                // selectedOutline is the dark colour for doors and ticks: 0.85 alpha of the tone
                // the outline uses at 0.9.
                int selectedOutline = withAlpha(0.85f, -7701406);
                // strokePaint is reset for every icon because drawBar and drawTriangle outline
                // with whatever it holds.
                strokePaint.color = withAlpha(0.9f, -7701406);
                strokePaint.strokeWidth = 1.2f;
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
                    // Id 4 (terrain ordinal 5) and id 13 (race ordinal 3) share this raised shape
                    // on three posts.
                    case 4:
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
                        fillPaint.color = selectedOutline;
                        canvas.drawPathWithPaint(iconPath, fillPaint);
                        drawBar(x + 3.0f, y - 15.0f, x + 6.0f, top, -3159882, canvas);
                        break;
                    }
                    case 14: {
                        // Three circles: at (−5, −5) with radius 6, at (4, −6) with radius 7 and
                        // at (0, −11) with radius 5, followed by a dark doorway rectangle.
                        for (PointTriple hut : (List<PointTriple>) Lists.asList(new PointTriple[]{new PointTriple(offset,
                                offset, 6.0f), new PointTriple(4.0f, -6.0f, 7.0f),
                                new PointTriple(0.0f, -11.0f, 5.0f)})) {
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
                        canvas.drawRectInBounds(iconRect, fillPaint);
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
                        canvas.drawRoundRectRect(iconRect, 2.0f, 2.0f, fillPaint);
                        canvas.drawRoundRectRect(iconRect, 2.0f, 2.0f, strokePaint);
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
                        // Id 20 has no tick; its diamond is outlined only.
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
                // Only placed angles count for spacing; a rejected candidate leaves no trace.
                placed.add(Float.valueOf(value));
            }
        }
    }

    /**
     * Chooses a tree kind for a point: WILLOW near any SWAMP node, otherwise a band of a noise
     * value taken at a coarse scale.
     */
    public static IconType getBiome(float x, float y, a0_2 noise, ArrayList<Unit> fields) {
        if (!fields.isEmpty()) {
            for (Unit field : fields) {
                // Any SWAMP node within 230 decides the result, whatever the other nodes are.
                if (field.terrain == Terrain.SWAMP && ((float) Math.hypot(field.x - x, field.y - y)) < 230.0f) {
                    return IconType.WILLOW;
                }
            }
        }
        // Coarse coordinates: x 520 and y 0 sample at (12, −5), so the kind changes only over
        // hundreds of units.
        float nx = (x / 520.0f) + 11.0f;
        float ny = (y / 520.0f) - 5.0f;
        float macro = ((a0_2) noise.e).q(nx, ny);
        // Bands: FIR below −0.35, BROADLEAF below 0.05, FIR again below 0.35, BIRCH below 0.6, and
        // DEAD above that, so FIR lies on both sides of BROADLEAF.
        return macro < -0.35f ? IconType.FIR : macro < 0.05f ? IconType.BROADLEAF : macro < 0.35f ? IconType.FIR : macro < 0.6f ? IconType.BIRCH : IconType.DEAD;
    }

    // scales the colour's alpha channel by factor
    public static int withAlpha(float factor, int color) {
        // Multiplies the existing alpha. Factor 0.5 on an opaque colour gives 127 (127.5
        // truncated), and on alpha 128 it gives 64. The RGB bits are kept unchanged.
        int alpha = (int) (MathUtil.clamp(factor * (color >>> 24) / 255.0f, 0.0f, 1.0f) * 255);
        return (color & 16777215) | (alpha << 24);
    }

    /**
     * Smallest distance from the point (arr[0], arr[1]) to any of the rectangle's four corners,
     * not to its edges. For rectangle (0, 0, 10, 10) and point (5, 5) it is about 7.07, even
     * though the point lies inside.
     */
    public static final float nearestCornerDistance(RectF2 rectF2, float[] arr) {
        float distance = (float) Math.hypot(arr[0] - rectF2.left, arr[1] - rectF2.top);
        for (float ft : new float[]{(float) Math.hypot(arr[0] - rectF2.right, arr[1] - rectF2.top), (float) Math.hypot(arr[0] - rectF2.left, arr[1] - rectF2.bottom), (float) Math.hypot(arr[0] - rectF2.right, arr[1] - rectF2.bottom)}) {
            distance = Math.min(distance, ft);
        }
        return distance;
    }

    /*
     * Procedural sketch-style drawing routines. The paints, paths and rect are shared scratch objects
     * that each routine resets before use.
     */

    public static void drawCloudIcon(CanvasHolder canvas, float cx, float cy, float r, int kind, float lean, Random random) {
        // Draws one sprite from renderMap's hill list. Kind 2 is wide and low (27 × 12 times r),
        // kind 3 narrow and tall (13 × 18), and the others 18 × 15. Each gets a faint ground
        // shadow, a light fill, a shaded wedge and hatch strokes clipped to the shape, an outline
        // over the top only, and two small marks at its foot. Kind 3 adds three ticks and kind 4
        // two round tufts.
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
        // slant shifts the summit sideways with lean; kinds other than 1 and 2 use it as the peak
        // x.
        float slant = MathAndUtil.multiplyAdd(wRadius, lean, 0.4f, cx);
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
        // outline is made from the open path, before close(), and stroked later; the closed path
        // is used for the fill and the clip.
        Path2 outline = new Path2(path);
        path.close();
        gradientPaint.shader = null;
        fillPaint.color = withAlpha(0.1f, 0xFF5C513C);
        // Ground shadow: a flat oval offset right of the centre, drawn before the fill so the
        // sprite covers its left part.
        rect.set(cx - wRadius * 0.1f, cy - hRadius * 0.12f, cx + wRadius * 1.25f, cy + hRadius * 0.16f);
        canvas.drawOvalInRect(rect, fillPaint);
        fillPaint.color = 0xFFD2C397;
        canvas.drawPathWithPaint(path, fillPaint);
        canvas.saveCanvas();
        // Clipped so the wedge and strokes stay inside the shape; restoreCanvas below ends the
        // clip.
        canvas.clipPathCanvas(path);
        // boltX is where the shaded side begins: right of centre for kind 1, just left of it for
        // kind 2, and near the peak otherwise.
        float boltX = kind == 1 ? cx + wRadius * 0.3f : kind == 2 ? cx - wRadius * 0.05f : slant + wRadius * 0.05f;
        secondaryPath.reset();
        secondaryPath.moveTo(boltX - wRadius * 0.1f, by - hRadius);
        secondaryPath.lineTo(cx + wRadius * 1.4f, cy + 2f);
        secondaryPath.lineTo(boltX + wRadius * 0.22f, cy + 2f);
        secondaryPath.close();
        fillPaint.color = withAlpha(0.2f, 0xFF5C513C);
        canvas.drawPathWithPaint(secondaryPath, fillPaint);
        strokePaint.color = withAlpha(0.5f, 0xFF5C513C);
        strokePaint.strokeWidth = 1.15f;
        // Five strokes at t = 1/6 to 5/6 from boltX to the right foot; each starts lower along a
        // t² curve and gets shorter. At t = 0.5 the start is 0.225·hRadius + 1.5 below the peak
        // and the stroke 0.315·hRadius long.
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
            // Kind 3 only: three short ticks spread across the top, for lx −1, 0 and 1.
            for (int lx = -1; lx < 2; lx++) {
                float px2 = MathAndUtil.multiplyAdd(lx, wRadius, 0.28f, slant);
                float py2 = Math.abs(lx) * (hRadius * 0.12f) + by + 2f;
                canvas.drawLineSegment(px2, py2, px2 + wRadius * 0.06f, py2 + hRadius * 0.22f, strokePaint);
            }
        }
        if (kind == 4) {
            // Kind 4 only: two filled circles up the left side, at 50% and 18% of the width left
            // of centre.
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
        // Two marks at random x within ±0.8 of the width, each made of two short strokes rising
        // from the base line.
        for (int drop = 0; drop < 2; drop++) {
            float rx = cx + (random.nextFloat() - 0.5f) * wRadius * 1.6f;
            float rt = cy + 1f;
            canvas.drawLineSegment(rx, rt, rx - 1.5f, cy - 3.5f, strokePaint);
            canvas.drawLineSegment(rx + 2.5f, rt, rx + 3f, cy - 3f, strokePaint);
        }
    }

    /**
     * Draws one mountain sprite: a peak 22·r wide on each side and 27·r high (31·r for kind 4),
     * with a shaded right flank clipped to the shape, the outline over the top, and one ridge
     * stroke. The parameters come in a different order from drawCloudIcon: lean before kind, and
     * the canvas last.
     */
    public static void drawRainIcon(float cx, float cy, float r, float lean, int kind, CanvasHolder canvas) {
        float wRadius = 22f * r;
        float hRadius = kind == 4 ? 31f * r : 27f * r;
        // The summit sits wRadius·lean right of centre: lean 0.2 with r 1 puts it 4.4 right of cx.
        float slant = wRadius * lean + cx;
        float by = cy - hRadius;
        path.reset();
        path.moveTo(cx - wRadius, cy);
        // Peak variants: kind 1 rounded by two quadratics, kind 2 a notched pair of tops, kind 3 a
        // shoulder on the right, and any other kind a single point.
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
        // Shade origin: kind 2 starts it at its right-hand top, the others at the summit.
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
        // Seven strokes at t = 1/8 to 7/8 across the flank, leaning less as t grows; taper falls
        // to 0 at the foot.
        for (int strand = 1; strand < 8; strand++) {
            float t = strand / 8f;
            float px2 = sx + (cx + wRadius - sx) * t;
            float py2 = by + (cy - by) * t;
            float taper = (1f - t) * (wRadius * 0.14f);
            canvas.drawLineSegment(px2, py2 - 4f, px2 - taper, cy - 1f, strokePaint);
        }
        canvas.restoreCanvas();
        // Kind 4 only: a light cap shape hanging from the summit, filled and thinly outlined after
        // the clip has ended.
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
        // Ridge line from near the summit down the left slope.
        canvas.drawLineSegment(slant - wRadius * 0.25f, by + hRadius * 0.30f, slant - wRadius * 0.45f, by + hRadius * 0.62f, strokePaint);
    }

    /**
     * Builds the whole map for data into a Picture. seed drives all the randomness: random serves
     * most stages, and separate generators derived from seed with fixed multipliers serve the road
     * network, the lake details, the node icons and the sea decorations. Stages are drawn back to
     * front, and everything between the land clip and its restoreCanvas is clipped to the land
     * outline.
     */
    public static r4.f_2 renderMap(BattleState data, long seed) {
        MapData geography = data.definition;
        currentSettings = data.settings;
        currentRegion = data.progress;
        ArrayList<Unit> points = data.nodes;
        int size = points.size();
        float minX = Float.MAX_VALUE;
        float maxX = -3.4028235E38F;
        float maxY = -3.4028235E38F;
        float minY = Float.MAX_VALUE;
        for (int i = 0; i < size; i++) {
            Unit point = points.get(i);
            minX = Math.min(minX, point.x);
            minY = Math.min(minY, point.y);
            maxX = Math.max(maxX, point.x);
            maxY = Math.max(maxY, point.y);
        }
        // 320 of padding around the outermost nodes: nodes spanning x 0 to 1000 give left −320 and
        // right 1320.
        RectF2 bounds = new RectF2(minX - 320.0F, minY - 320.0F, maxX + 320.0F, maxY + 320.0F);

        // Grow the bounds so that the whole continent outline fits in
        TerrainSpec continent = geography.world;
        // Continent samples on a 40-unit grid, over ±1.7·minChance in x and ±1.6·maxChance in y.
        // Each positive sample widens the bounds to keep 170 around it.
        if (continent != null) {
            float halfHeight = continent.maxChance;
            HeightMap shape = new HeightMap(continent);
            for (float y = -halfHeight * 1.6F; y <= halfHeight * 1.6F; y += 40.0F) {
                for (float x = -continent.minChance * 1.7F; x <= continent.minChance * 1.7F; x += 40.0F) {
                    if (shape.sampleElevation(x, y) > 0.0F) {
                        bounds.set(Math.min(bounds.left(), x - 170.0F), Math.min(bounds.top(), y - 170.0F),
                                Math.max(bounds.right(), x + 170.0F), Math.max(bounds.bottom(), y + 170.0F));
                    }
                }
            }
        }

        Picture2 mapPicture = new Picture2();
        // Picture size is the bounds' extent truncated, plus 2.
        int width = (int) (bounds.right - bounds.left) + 2;
        int height = (int) (bounds.bottom - bounds.top) + 2;
        Picture picture = mapPicture;
        Canvas recording = picture.beginRecording(width, height);
        CanvasHolder canvas = new CanvasHolder(recording);
        // Translating by −left, −top lets every stage draw in world coordinates while the picture
        // starts at 0, 0; the clip keeps strokes inside the bounds.
        canvas.translateCanvas(-bounds.left(), -bounds.top());
        ((Canvas) canvas.primary).clipRect(bounds.left, bounds.top, bounds.right, bounds.bottom);
        k5.e_2 random = j5.a_2.g(seed);
        androidx.lifecycle.a0_2 noise = new androidx.lifecycle.a0_2(4, seed);
        DistanceField coast = new DistanceField(data, bounds, seed);

        // Shallow water rings around the coast: (half width, alpha)
        Iterator rings = m4.a_2.F(new r4.f_2[]{m1.f_2.X(48.0F, 0.14F), m1.f_2.X(28.0F, 0.26F),
                m1.f_2.X(13.0F, 0.42F)}).iterator();
        while (rings.hasNext()) {
            r4.f_2 ring = (r4.f_2) rings.next();
            float radius = ((Number) ring.a()).floatValue();
            strokePaint.setColor(withAlpha(((Number) ring.b()).floatValue(), -9797762));
            float ringWidth = radius * 2;
            strokePaint.setStrokeWidth(ringWidth);
            Path2 coastPath = coast.contourPath;
            canvas.drawPathWithPaint(coastPath, strokePaint);
            strokePaint.setColor(-5984861);
            strokePaint.setStrokeWidth(ringWidth - 2.2F);
            canvas.drawPathWithPaint(coastPath, strokePaint);
        }

        // Wave marks, denser in moderately deep water
        ArrayList<float[]> waves = new ArrayList<>();
        for (float y = bounds.top() + 50.0F; y < bounds.bottom() - 40.0F; y += 60.0F) {
            for (float x = bounds.left() + 50.0F; x < bounds.right() - 50.0F; x += 70.0F) {
                float waveX = (random.c() - 0.5F) * 50.0F + x;
                float waveY = (random.c() - 0.5F) * 40.0F + y;
                // depth is the negated field height. Chance bands: 0 below 62, 0.42 below 120, 0.2
                // below 220 and 0.07 beyond, so wave marks gather in middling water.
                float depth = -coast.sampleHeight(waveX, waveY);
                float chance = depth < 62.0F ? 0.0F : depth < 120.0F ? 0.42F : depth < 220.0F ? 0.2F : 0.07F;
                if (random.c() < chance) {
                    waves.add(new float[]{waveX, waveY});
                }
            }
        }

        // Pick the first corner that lies in deep water all around for the compass
        r4.f_2[] corners = new r4.f_2[4];
        // Corners in test order: top right, top left, bottom right, bottom left, each 130 in from
        // the sides and 140 from the top or bottom.
        corners[0] = m1.f_2.X(bounds.right() - 130.0F, bounds.top() + 140.0F);
        corners[1] = m1.f_2.X(bounds.left() + 130.0F, bounds.top() + 140.0F);
        corners[2] = m1.f_2.X(bounds.right() - 130.0F, bounds.bottom() - 140.0F);
        corners[3] = m1.f_2.X(bounds.left() + 130.0F, bounds.bottom() - 140.0F);
        r4.f_2 compassSpot = null;
        Iterator cornerIterator = m4.a_2.F(corners).iterator();
        search:
        while (cornerIterator.hasNext()) {
            r4.f_2 corner = (r4.f_2) cornerIterator.next();
            float cornerX = ((Number) corner.a()).floatValue();
            float cornerY = ((Number) corner.b()).floatValue();
            // A corner qualifies when it samples below −110 and all eight points 90 away, at 45°
            // steps (0.785 rad), sample below −30. The first qualifying corner is used; if none
            // qualifies there is no compass.
            if (coast.sampleHeight(cornerX, cornerY) < -110.0F) {
                m5.c_2 steps = (m5.c_2) m1.f_2.a0(0, 8).iterator();
                while (steps.hasNext()) {
                    double angle = steps.nextInt() * 0.785F;
                    if (!(coast.sampleHeight((float) Math.cos(angle) * 90.0F + cornerX, (float) Math.sin(angle) * 90.0F + cornerY)
                            < -30.0F)) {
                        continue search;
                    }
                }
                compassSpot = corner;
                break;
            }
        }

        // Waves were stored first and are drawn here, so those within 110 of the compass can be
        // skipped.
        for (float[] wave : waves) {
            if (compassSpot != null) {
                float dx = wave[0] - ((Number) compassSpot.d).floatValue();
                float dy = wave[1] - ((Number) compassSpot.e).floatValue();
                if (!((float) Math.hypot(dx, dy) > 110.0F)) {
                    continue;
                }
            }
            float waveX = wave[0];
            float waveY = wave[1];
            // Each wave is a pair of humps 28·scale wide, drawn with two quadratics.
            float scale = MathAndUtil.scaleOffset(random, 0.4F, 0.8F);
            strokePaint.color = withAlpha(0.4F, -9797762);
            strokePaint.strokeWidth = 1.6F;
            scratchPath.reset();
            float halfWidth = 14.0F * scale;
            float baseY = scale * 2.0F + waveY;
            scratchPath.moveTo(waveX - halfWidth, baseY);
            float quarter = 7.0F * scale;
            float crestY = waveY - scale * 5.0F;
            scratchPath.quadTo(waveX - quarter, crestY, waveX, baseY);
            scratchPath.quadTo(quarter + waveX, crestY, waveX + halfWidth, baseY);
            canvas.drawPathWithPaint(scratchPath, strokePaint);
        }
        if (compassSpot != null) {
            drawCompass(canvas, ((Number) compassSpot.a()).floatValue(), ((Number) compassSpot.b()).floatValue(), 46.0F, 0.55F);
        }
        // Coastal ribbons are drawn before the land fill, so any part of them lying on land is
        // covered by it.
        for (Object line : coast.hatchStrokes) {
            drawRibbon(canvas, (float[]) line, random, noise);
        }

        // Land fill, then everything on land is clipped to it
        fillPaint.setColor(-4674418);
        // riverPath is the land outline: it is filled here, then clipped to, and stroked again at
        // the end.
        Path2 landPath = coast.riverPath;
        canvas.drawPathWithPaint(landPath, fillPaint);
        // Paired with restoreCanvas after drawValues. Everything in between is clipped to the land
        // path.
        canvas.saveCanvas();
        canvas.clipPathCanvas(landPath);
        // Three large radial glows at random spots. The two gradient colours share one RGB and
        // differ only in the alpha built from 0.08 and 0, so each glow fades out toward its rim.
        for (int i = 0; i < 3; i++) {
            float glowX = MathAndUtil.mapRange(bounds.right, bounds.left, random.c(), bounds.left());
            float glowY = MathAndUtil.mapRange(bounds.bottom, bounds.top, random.c(), bounds.top());
            float glowRadius = MathAndUtil.scaleOffset(random, 300.0F, 250.0F);
            int[] colors = new int[2];
            colors[0] = 0x8c7550 | (int) (m1.f_2.r(0.08F, 0.0F, 1.0F) * 255) << 24;
            colors[1] = 0x8c7550 | (int) (m1.f_2.r(0.0F, 0.0F, 1.0F) * 255) << 24;
            glowPaint.shader = new GradientShader(glowX, glowY, glowRadius, colors, null);
            canvas.drawCircleAt(glowX, glowY, glowRadius, glowPaint);
        }

        // Soft terrain-coloured blobs around every point
        int pointCount = points.size();
        // Four soft blobs scattered around each terrain node, coloured 30% of the way from the
        // terrain colour to the land colour. They are solid out to 55% of the radius, then fade
        // out.
        for (int i = 0; i < pointCount; i++) {
            Unit point = points.get(i);
            Terrain terrain = point.terrain;
            if (terrain != Terrain.NONE) {
                int tint = blendColor(0.3F, colorFor(terrain), -4674418);
                for (int k = 0; k < 4; k++) {
                    float angle = random.c() * 6.283F;
                    float distance = random.c() * 60.0F;
                    float blobX = (float) Math.cos(angle) * distance + point.x;
                    float blobY = (float) Math.sin(angle) * distance + point.y;
                    float blobRadius = MathAndUtil.scaleOffset(random, 60.0F, 90.0F);
                    int[] colors = {withAlpha(0.55F, tint), withAlpha(0.55F, tint), withAlpha(0.0F, tint)};
                    glowPaint.shader = new GradientShader(blobX, blobY, blobRadius, colors, new float[]{0.0F, 0.55F, 1.0F});
                    canvas.drawCircleAt(blobX, blobY, blobRadius, glowPaint);
                }
            }
        }
        glowPaint.shader = null;

        // Beaches with scattered pebbles
        fillPaint.setColor(withAlpha(0.85F, -2700896));
        // Each shadeStrokes entry is a run of [x, y, nx, ny] samples. The beach is a 15-wide
        // stroke through the points, with dots set back along the negative normal.
        for (Object item : coast.shadeStrokes) {
            float[] line = (float[]) item;
            strokePaint.setColor(withAlpha(0.9F, -2700896));
            strokePaint.setStrokeWidth(15.0F);
            scratchPath.reset();
            scratchPath.moveTo(line[0], line[1]);
            // count is whole samples; a trailing partial sample is ignored.
            int count = line.length / 4;
            for (int k = 1; k < count; k++) {
                int offset = k * 4;
                scratchPath.lineTo(line[offset], line[offset + 1]);
            }
            canvas.drawPathWithPaint(scratchPath, strokePaint);
            for (int k = 0; k < count; k++) {
                if (random.c() < 0.5F) {
                    float pull = MathAndUtil.scaleOffset(random, 5.0F, 2.0F);
                    fillPaint.setColor(withAlpha(0.4F, -7701668));
                    int offset = k * 4;
                    float dotX = line[offset] - line[offset + 2] * pull;
                    float dotY = line[offset + 1] - line[offset + 3] * pull;
                    canvas.drawCircleAt(dotX, dotY, 0.9F, fillPaint);
                }
            }
        }

        // Hatching along the shore, skipped near beaches
        strokePaint.setStrokeWidth(1.1F);
        int next;
        hatching:
        for (int i = 0; i < coast.outlineStrokes.size(); i = next) {
            float[] sample = (float[]) coast.outlineStrokes.get(i);
            next = i + (random.e(5) + 3);
            for (Object item : coast.shadeStrokes) {
                float[] line = (float[]) item;
                m5.c_2 steps = (m5.c_2) m1.f_2.U(m1.f_2.a0(0, line.length / 4), 4).iterator();
                while (steps.hasNext()) {
                    int offset = steps.nextInt() * 4;
                    float dx = line[offset] - sample[0];
                    float dy = line[offset + 1] - sample[1];
                    // A shore sample within 24 of a checked beach point gets no hatch mark.
                    if ((float) Math.hypot(dx, dy) < 24.0F) {
                        continue hatching;
                    }
                }
            }
            // (−sample[3], sample[2]) is perpendicular to the sample's direction pair, and the
            // mark's start is pulled back by inset along (sample[2], sample[3]).
            float normalX = -sample[3];
            float normalY = sample[2];
            float inset = MathAndUtil.scaleOffset(random, 5.0F, 6.0F);
            float startX = sample[0] - sample[2] * inset;
            float startY = sample[1] - sample[3] * inset;
            strokePaint.setColor(withAlpha(random.c() * 0.2F + 0.35F, -7701668));
            if (random.c() < 0.8F) {
                float length = MathAndUtil.scaleOffset(random, 7.0F, 4.0F);
                float halfX = normalX * length;
                float halfY = normalY * length;
                canvas.drawLineSegment(startX - halfX, startY - halfY, startX + halfX, startY + halfY, strokePaint);
            } else {
                float length = MathAndUtil.scaleOffset(random, 6.0F, 6.0F);
                float endX = normalX * 2.0F + (startX - sample[2] * length);
                float endY = normalY * 2.0F + (startY - sample[3] * length);
                canvas.drawLineSegment(startX, startY, endX, endY, strokePaint);
            }
        }

        // renderShading gives pixels sized coast.width × coast.height and the rectangle they
        // cover; the bitmap is stretched into that rectangle.
        Pair<int[], RectF2> shading = coast.renderShading();
        int[] shadeColors = shading.getFirst();
        RectF2 imageRect = shading.getSecond();
        Bitmap bitmap = Bitmap.createBitmap(shadeColors, coast.width, coast.height, Bitmap.Config.ARGB_8888);
        canvas.drawBitmapRect(new androidx.lifecycle.a0_2(8, bitmap), imageRect, bitmapPaint);
        // The road network gets its own generator, and random is not passed, so drawNetwork takes
        // no numbers from random's sequence.
        drawNetwork(canvas, data, noise, j5.a_2.g(41 * seed + 9));

        // Lakes: shared outline first, then rivers, then the lakes themselves
        k5.e_2 roadRandom = j5.a_2.g(13 * seed + 5);
        Iterable roads = data.lakes;
        // Each lake outline is built once and used twice, for the shared outline and in
        // drawIconDetails. The two are matched by position, so both passes must iterate data.lakes
        // in the same order.
        ArrayList<Path2> roadPaths = new ArrayList<>(s4.m_2.d0(roads));
        for (Color3 road : (Iterable<Color3>) roads) {
            roadPaths.add(buildCloudPath(road, noise));
        }
        // The 6.5-wide outlines are stroked before the lake fills, so drawIconDetails later covers
        // their inner half. Rivers drawn in between also end under the lake fills.
        for (Path2 roadPath : roadPaths) {
            strokePaint.color = withAlpha(0.8F, -9797762);
            strokePaint.strokeWidth = 6.5F;
            canvas.drawPathWithPaint(roadPath, strokePaint);
        }
        for (float[] river : (List<float[]>) geography.rivers) {
            drawRibbon(canvas, river, coast);
        }
        Iterator roadIterator = data.lakes.iterator();
        int roadIndex = 0;
        while (roadIterator.hasNext()) {
            drawIconDetails(canvas, (Color3) roadIterator.next(), roadPaths.get(roadIndex), roadRandom);
            roadIndex++;
        }

        // Bridges where an edge between two points crosses a river
        Iterator edgeIterator = data.roadLinks.iterator();
        // Every road link, enabled or not, gets a bridge at each river it crosses, oriented along
        // the link.
        while (edgeIterator.hasNext()) {
            Toggle edge = (Toggle) edgeIterator.next();
            Unit from = points.get(edge.x);
            Unit to = points.get(edge.y);
            for (float[] river : (List<float[]>) geography.rivers) {
                float[] hit = MapMath.segmentHit(river, from.x, from.y, to.x, to.y);
                if (hit != null) {
                    drawArrow(canvas, hit[0], hit[1], to.x - from.x, to.y - from.y);
                }
            }
        }

        int markerCount = points.size();
        // Terrain discs reaching 16 beyond each node's radius, with alpha built from 0.85.
        for (int i = 0; i < markerCount; i++) {
            Unit point = points.get(i);
            Terrain terrain = point.terrain;
            if (terrain != Terrain.NONE) {
                fillPaint.setColor(colorFor(terrain) & 0xffffff | (int) (255 * m1.f_2.r(0.85F, 0.0F, 1.0F)) << 24);
                canvas.drawCircleAt(point.x, point.y, point.getRadius() + 16.0F, fillPaint);
            }
        }

        // Terrain symbols for the remaining land types
        float symbolHalf = 46.0F / 2;
        // Symbol grid of 46 with jitter. Only terrains other than NONE, FOREST, MOUNTAINS and
        // HILLS get symbols here; those three have their own sprite passes below.
        for (float y = bounds.top() + symbolHalf; y < bounds.bottom(); y += 46.0F) {
            for (float x = bounds.left() + symbolHalf; x < bounds.right(); x += 46.0F) {
                float symbolX = (random.c() - 0.5F) * 46.0F * 0.8F + x;
                float symbolY = (random.c() - 0.5F) * 46.0F * 0.8F + y;
                PositionedItem nearest = findNearest(symbolX, symbolY, noise, points);
                // closeness is 1 within 90 of the nearest node and 0 from 320 on. Distance 205
                // gives 0.5, which makes the threshold 0.65 and the reveal 0.625.
                float closeness = 1.0F - m1.f_2.r((nearest.distance() - 90.0F) / 230.0F, 0.0F, 1.0F);
                if (nearest.terrain() != Terrain.NONE && nearest.terrain() != Terrain.FOREST && nearest.terrain() != Terrain.MOUNTAINS
                        && nearest.terrain() != Terrain.HILLS && nearest.gap > 44.0F
                        && isPlaceable(coast, data, symbolX, symbolY, 24.0F, 22.0F) && random.c() < closeness * 0.7F + 0.3F) {
                    drawIcon(canvas, nearest.terrain(), symbolX, symbolY, MathAndUtil.scaleOffset(random, 0.4F, 0.85F),
                            closeness * 0.45F + 0.4F, random);
                }
            }
        }

        // Hills: x, y, scale, variant, tilt
        ArrayList<float[]> hills = new ArrayList<>();
        float hillHalf = 27.0F / 2;
        // Hill grid of 27. The threshold is 0.7 within 140 of the node, falling to 0 at 270, so
        // distance 205 gives 0.35. Entries are [x, y + 8, scale, kind, tilt].
        for (float y = bounds.top() + hillHalf; y < bounds.bottom(); y += 27.0F) {
            for (float x = bounds.left() + hillHalf; x < bounds.right(); x += 27.0F) {
                float hillX = (random.c() - 0.5F) * 27.0F * 0.9F + x;
                float hillY = (random.c() - 0.5F) * 27.0F * 0.9F + y;
                PositionedItem nearest = findNearest(hillX, hillY, noise, points);
                float chance = nearest.distance() < 140.0F ? 0.7F : (1.0F - (nearest.distance() - 140.0F) / 130.0F) * 0.7F;
                if (nearest.terrain() == Terrain.HILLS && nearest.gap > 42.0F && isPlaceable(coast, data, hillX, hillY, 24.0F, 22.0F)
                        && random.c() < chance) {
                    hills.add(new float[]{hillX, hillY + 8.0F, MathAndUtil.scaleOffset(random, 0.6F, 0.85F), random.e(5),
                            (random.c() - 0.5F) * 0.5F});
                }
            }
        }
        // Sorted with MultiKeyComparator(3) before drawing, so overlapping sprites are painted in
        // that order.
        if (hills.size() > 1) {
            s4.p_2.e0(hills, new MultiKeyComparator(3));
        }
        for (float[] hill : hills) {
            drawCloudIcon(canvas, hill[0], hill[1], hill[2], (int) hill[3], hill[4], random);
        }

        // Trees: x, y, scale, tree kind ordinal
        ArrayList<float[]> trees = new ArrayList<>();
        float treeHalf = 21.0F / 2;
        // Tree grid of 21. The threshold is 0.92 within 150, falling to 0 at 260. The kind comes
        // from getBiome, stored as its ordinal and mapped back through IconType.values().
        for (float y = bounds.top() + treeHalf; y < bounds.bottom(); y += 21.0F) {
            for (float x = bounds.left() + treeHalf; x < bounds.right(); x += 21.0F) {
                float treeX = (random.c() - 0.5F) * 21.0F * 0.7F + x;
                float treeY = (random.c() - 0.5F) * 21.0F * 0.7F + y;
                PositionedItem nearest = findNearest(treeX, treeY, noise, points);
                float chance = nearest.distance() < 150.0F ? 0.92F : (1.0F - (nearest.distance() - 150.0F) / 110.0F) * 0.92F;
                if (nearest.terrain() == Terrain.FOREST && nearest.gap > 40.0F && isPlaceable(coast, data, treeX, treeY, 20.0F, 18.0F)
                        && random.c() < chance) {
                    trees.add(new float[]{treeX, treeY, MathAndUtil.scaleOffset(random, 0.3F, 0.85F),
                            getBiome(treeX, treeY, noise, points).ordinal()});
                }
            }
        }
        if (trees.size() > 1) {
            s4.p_2.e0(trees, new MultiKeyComparator(4));
        }
        for (float[] tree : trees) {
            drawIcon(canvas, tree[0], tree[1], tree[2], IconType.values()[(int) tree[3]]);
        }

        // Mountains: x, y, scale, variant, tilt
        ArrayList<float[]> mountains = new ArrayList<>();
        // Each mountain circle contributes four sprites first; the 38-unit grid then adds more on
        // MOUNTAINS terrain, with threshold 0.8 within 130 falling to 0 at 250.
        for (RgbColor massif : (List<RgbColor>) data.mountains) {
            addBranches(massif, random, mountains);
        }
        float mountainHalf = 38.0F / 2;
        for (float y = bounds.top() + mountainHalf; y < bounds.bottom(); y += 38.0F) {
            for (float x = bounds.left() + mountainHalf; x < bounds.right(); x += 38.0F) {
                float peakX = (random.c() - 0.5F) * 38.0F * 0.8F + x;
                float peakY = (random.c() - 0.5F) * 38.0F * 0.8F + y;
                PositionedItem nearest = findNearest(peakX, peakY, noise, points);
                float chance = nearest.distance() < 130.0F ? 0.8F : (1.0F - (nearest.distance() - 130.0F) / 120.0F) * 0.8F;
                if (nearest.terrain() == Terrain.MOUNTAINS && nearest.gap > 46.0F && isPlaceable(coast, data, peakX, peakY, 26.0F, 22.0F)
                        && random.c() < chance) {
                    mountains.add(new float[]{peakX, peakY + 12.0F, MathAndUtil.scaleOffset(random, 0.35F, 0.65F), random.e(5),
                            (random.c() - 0.5F) * 0.5F});
                }
            }
        }
        if (mountains.size() > 1) {
            s4.p_2.e0(mountains, new MultiKeyComparator(5));
        }
        for (float[] mountain : mountains) {
            // Slot 4 (tilt) goes in as lean and slot 3 as kind, matching drawRainIcon's parameter
            // order.
            drawRainIcon(mountain[0], mountain[1], mountain[2], mountain[4], (int) mountain[3], canvas);
        }
        // Node icons also get their own generator.
        placeIcons(canvas, data, coast, j5.a_2.g(53 * seed + 1L));

        // Place names on open, dry land away from massifs and mountains
        ArrayList<float[]> places = new ArrayList<>();
        // One place per six nodes, plus three, capped at 7: 12 nodes allow 5 places and 30 nodes
        // allow 7.
        int maxPlaces = points.size() / 6 + 3;
        if (maxPlaces > 7) {
            maxPlaces = 7;
        }
        ArrayList<float[]> candidates = new ArrayList<>();
        for (float y = bounds.top() + 70.0F; y < bounds.bottom() - 70.0F; y += 64.0F) {
            candidate:
            for (float x = bounds.left() + 70.0F; x < bounds.right() - 70.0F; x += 64.0F) {
                float candidateX = (random.c() - 0.5F) * 40.0F + x;
                float candidateY = (random.c() - 0.5F) * 40.0F + y;
                PositionedItem nearest = findNearest(candidateX, candidateY, noise, points);
                // A candidate needs a node gap over 110, a terrain other than FOREST, MOUNTAINS or
                // SWAMP, a spot clear with wide margins, and height above 60. It must also lie 70
                // beyond any mountain circle's edge and 60 from any mountain sprite.
                if (nearest.gap > 110.0F && nearest.terrain() != Terrain.FOREST && nearest.terrain() != Terrain.MOUNTAINS
                        && nearest.terrain() != Terrain.SWAMP
                        && isPlaceable(coast, data, candidateX, candidateY, 48.0F, 46.0F)
                        && coast.sampleHeight(candidateX, candidateY) > 60.0F) {
                    for (RgbColor massif : (List<RgbColor>) data.mountains) {
                        if ((float) Math.hypot(massif.red - candidateX, massif.green - candidateY) < massif.blue + 70.0F) {
                            continue candidate;
                        }
                    }
                    for (float[] mountain : mountains) {
                        if ((float) Math.hypot(mountain[0] - candidateX, mountain[1] - candidateY) < 60.0F) {
                            continue candidate;
                        }
                    }
                    candidates.add(new float[]{candidateX, candidateY});
                }
            }
        }
        s4.l_2.B0(candidates, random);
        picking:
        for (float[] candidate : candidates) {
            if (places.size() >= maxPlaces) {
                break;
            }
            for (float[] place : places) {
                // Places keep 240 apart, and earlier candidates in list order win.
                if ((float) Math.hypot(place[0] - candidate[0], place[1] - candidate[1]) < 240.0F) {
                    continue picking;
                }
            }
            // The third slot is the place kind, drawn with placeNames.length as its bound;
            // drawIcon draws it and drawMapBorder labels it.
            places.add(new float[]{candidate[0], candidate[1], random.e(placeNames.length)});
        }
        for (float[] place : places) {
            drawIcon(canvas, place[0], place[1], (int) place[2]);
        }
        // places doubles as the site list that drawMapBorder keeps labels clear of.
        drawMapBorder(canvas, data, bounds, random, places, coast);
        drawValues(canvas, data);
        // Ends the land clip that began after the land fill.
        canvas.restoreCanvas();

        // Outlines on top of the land
        strokePaint.setColor(withAlpha(0.78F, -10727108));
        strokePaint.setStrokeWidth(2.6F);
        // The land outline and the coast centre lines are stroked after the clip ends, on top of
        // everything on land.
        canvas.drawPathWithPaint(landPath, strokePaint);
        for (float[] river : (List<float[]>) geography.rivers) {
            // drawZeroCrossings must follow the outline stroke it paints over.
            drawZeroCrossings(canvas, river, coast);
        }
        strokePaint.setColor(withAlpha(0.9F, -10727108));
        strokePaint.setStrokeWidth(3.6F);
        for (Object item : coast.hatchStrokes) {
            float[] line = (float[]) item;
            scratchPath.reset();
            scratchPath.moveTo(line[0], line[1]);
            int count = line.length / 4;
            for (int k = 1; k < count; k++) {
                int offset = k * 4;
                scratchPath.lineTo(line[offset], line[offset + 1]);
            }
            canvas.drawPathWithPaint(scratchPath, strokePaint);
        }

        // Areas that later decorations must keep clear of
        ArrayList<RectF2> reserved = new ArrayList<>();
        if (compassSpot != null) {
            float spotX = ((Number) compassSpot.a()).floatValue();
            float spotY = ((Number) compassSpot.b()).floatValue();
            // Compass reservation: 90 to each side, 100 above and 85 below its centre.
            reserved.add(new RectF2(spotX - 90.0F, spotY - 100.0F, spotX + 90.0F, spotY + 85.0F));
        }
        // drawMarkers, drawSymbols and drawRealmLegend each read reserved and add what they draw,
        // so this order decides who gets space first.
        drawMarkers(canvas, data, coast, reserved);
        k5.e_2 seaRandom = j5.a_2.g(101 * seed + 7);
        drawSymbols(canvas, bounds, coast, reserved, seaRandom);
        // drawSymbols and drawRealmLegend share seaRandom, and the legend draws from it after the
        // symbols have.
        drawRealmLegend(canvas, bounds, coast, reserved, seaRandom);
        // The sea name comes last, with compassSpot as the hole to avoid and every reserved
        // rectangle in place.
        drawLabels(canvas, bounds, coast, compassSpot, random, reserved);
        picture.endRecording();
        return m1.f_2.X(mapPicture, bounds);
    }


    /**
     * Finds the terrain that governs a point. The point is shifted by up to the noise value × 70
     * in each axis, and the node nearest the shifted point normally wins, which makes terrain
     * borders wander. Any node whose edge lies within 70 of the true point overrides this. Returns
     * the terrain (NONE when there is no node), the shifted distance and the true edge distance.
     */
    public static final PositionedItem findNearest(float x, float y, androidx.lifecycle.a0_2 noiseWrapper, ArrayList<Unit> units) {
        // Noise is sampled at 1/160 scale, from the two points (nx, ny) and (nx + 9, ny − 4) for
        // the x and y shifts.
        float nx = x / 160.0F;
        float ny = y / 160.0F;
        androidx.lifecycle.a0_2 v = (androidx.lifecycle.a0_2) noiseWrapper.e;
        float warpX = x + v.q(nx, ny) * 70.0F;
        float warpY = y + v.q(nx + 9.0F, ny - 4.0F) * 70.0F;
        Unit nearest = null;
        float best = Float.MAX_VALUE;
        float bestE = Float.MAX_VALUE;
        Unit nearestE = null;

        for(Unit c : units) {
            // x and y are the unit's position here.
            float d = (float)Math.hypot(c.x - warpX, c.y - warpY);
            if (d < best) {
                best = d;
                nearest = c;
            }

            // Edge distance: centre distance minus radius, negative inside a node.
            d = (float)Math.hypot(c.x - x, c.y - y) - c.getRadius();
            if (d < bestE) {
                bestE = d;
                nearestE = c;
            }
        }

        // Near a node its own terrain always wins. A point 80 from a node of radius 20 has edge
        // distance 60, so it takes that node's terrain even if the shifted point is nearer another
        // node.
        if (bestE < 70.0F) {
            nearest = nearestE;
        }

        Terrain resource = nearest != null ? nearest.terrain : null;
        // With no units both distances stay MAX_VALUE and the terrain is NONE.
        return new PositionedItem(resource == null ? Terrain.NONE : resource, best, bestE);
    }

    public static final boolean isPlaceable(DistanceField source, BattleState regionState, float x, float y, float margin, float spacing) {
        // True when the point is on ground higher than 0.6 × spacing, more than margin from every
        // road link, at least spacing from every river polyline, and at least spacing beyond every
        // lake edge. With spacing 22 the height must exceed 13.2.
        float t = source.sampleHeight(x, y);
        if (!(t > spacing * 0.6F)) {
            return false;
        } else if (isNearEdge(regionState, x, y, margin)) {
            return false;
        } else {
            List<float[]> roads = regionState.definition.rivers;
            for(float[] pts : roads) {
                if (MapGenerator.distanceToPolyline(pts, x, y) < spacing) {
                    return false;
                }
            }

            List<Color3> obstacles = regionState.lakes;
            for(Color3 o : obstacles) {
                if ((float)Math.hypot(x - o.low, y - o.high) < spacing + o.step) {
                    return false;
                }
            }

            return true;
        }
    }

    public static void drawArrow(CanvasHolder canvas, float x, float y, float dirX, float dirY) {
        float len = (float)Math.hypot(dirX, dirY);
        if (!(len < 1.0F)) {
            float ux = dirX / len;
            float uy = dirY / len;
            Path2 plank = path;
            plank.reset();
            float alongX = ux * 19.0F;
            float backX = x - alongX;
            // The sideways half width is (−uy, ux)·8; sideX and sideY hold its magnitudes, and the
            // signs are applied in the corner sums.
            float sideX = uy * 8.0F;
            float x0 = backX - sideX;
            float alongY = 19.0F * uy;
            float backY = y - alongY;
            float sideY = 8.0F * ux;
            float y0 = backY + sideY;
            plank.moveTo(x0, y0);
            float frontX = alongX + x;
            float x1 = frontX - sideX;
            float frontY = alongY + y;
            float y1 = frontY + sideY;
            plank.lineTo(x1, y1);
            float x2 = frontX + sideX;
            float y2 = frontY - sideY;
            plank.lineTo(x2, y2);
            float x3 = backX + sideX;
            float y3 = backY - sideY;
            plank.lineTo(x3, y3);
            plank.close();
            fillPaint.color = -3555681;
            canvas.drawPathWithPaint(plank, fillPaint);
            strokePaint.color = -10727108;
            strokePaint.strokeWidth = 1.6F;
            canvas.drawLineSegment(x0, y0, x1, y1, strokePaint);
            canvas.drawLineSegment(x3, y3, x2, y2, strokePaint);
            strokePaint.strokeWidth = 1.0F;
            // Cross lines at half alpha: 0.5 × 255 truncates to 127.
            strokePaint.color = (int)(MathUtil.clamp(0.5F, 0.0F, 1.0F) * 255) << 24 | 0x5c513c;

            // Five cross lines spaced 6.5 apart along the direction.
            for(int i = -2; i < 3; i++) {
                // Cross lines at −13, −6.5, 0, 6.5 and 13 along the plank.
                float step = i;
                float lineX = MathAndUtil.multiplyAdd(ux, step, 6.5F, x);
                float lineY = MathAndUtil.multiplyAdd(uy, step, 6.5F, y);
                canvas.drawLineSegment(lineX - sideX, lineY + sideY, lineX + sideX, lineY - sideY, strokePaint);
            }
        }
    }

    /**
     * Draws a banner with the realm name and a four-part scale bar under it. It uses the first
     * spot, in the order SwitchComparator sets with the bounds, where the whole block avoids
     * occupied areas and lies over water below −30. The name is currentRegion's title when set,
     * otherwise a random map_realms entry. If no spot qualifies, nothing is drawn or reserved.
     */
    public static void drawRealmLegend(CanvasHolder canvas, RectF2 bounds, DistanceField terrain, ArrayList<RectF2> occupied, Random rng) {
        // Splitting with limit −1 keeps empty trailing entries, and each entry is trimmed.
        String[] realmParts = Strings.get("map_realms").split(",", -1);
        ArrayList<String> realmNames = new ArrayList<>();
        for(String part : realmParts) {
            realmNames.add(part.trim());
        }

        Level region = currentRegion;
        LocalizedText realm;
        String realmName;
        if (region != null && (realm = region.title) != null) {
            realmName = realm.getText();
        } else {
            // kotlin's nextInt(0, size) picks an index below size.
            realmName = realmNames.get(rng.nextInt(0, realmNames.size()));
        }

        Paint2 textPaint = labelTextPaint;
        textPaint.textSize = 22.0F;
        textPaint.letterSpacing = 0.12F;
        // Banner width is the text plus 28 on each side.
        float labelWidth = textPaint.measureText(realmName) + 56.0F;
        ArrayList<float[]> spots = new ArrayList<>();

        // Spots lie on a 40-unit grid, 70 from the top, 120 from the bottom, and half the banner
        // plus 50 from the sides.
        for(float spotY = bounds.top + 70.0F; spotY < bounds.bottom - 120.0F; spotY += 40.0F) {
            float left = bounds.left;
            float halfWidth = labelWidth / 2;
            for(float spotX = left + halfWidth + 50.0F; spotX < bounds.right - halfWidth - 50.0F; spotX += 40.0F) {
                spots.add(new float[]{spotX, spotY});
            }
        }

        ArrayList<float[]> sorted = new ArrayList<>(spots);
        sorted.sort(new SwitchComparator(0, bounds));
        float[] chosen = null;

        candidates:
        for(float[] spot : sorted) {
            float sx = spot[0];
            float two = 2;
            float halfWidth = labelWidth / two;
            // The test box spans the banner plus 20 on each side, from 36 above the spot to 86
            // below. That covers the scale bar and its caption too, whose baseline is 66 below the
            // spot.
            float boxLeft = sx - halfWidth - 20.0F;
            float sy = spot[1];
            float halfHeight = 40.0F / two;
            float boxTop = sy - halfHeight - 16.0F;
            float boxRight = sx + halfWidth + 20.0F;
            float boxBottom = sy + halfHeight + 66.0F;

            for(int idx = 0; idx < occupied.size(); idx++) {
                RectF2 taken = occupied.get(idx);
                if (taken.left < boxRight && boxLeft < taken.right && taken.top < boxBottom && boxTop < taken.bottom) {
                    continue candidates;
                }
            }

            // Every point of a 4x4 grid over the box has to sample below -30.
            for(int gx = 0; gx <= 3; gx++) {
                for(int gy = 0; gy <= 3; gy++) {
                    if (!(terrain.sampleHeight((boxRight - boxLeft) * gx / 3.0F + boxLeft, (boxBottom - boxTop) * gy / 3.0F + boxTop) < -30.0F)) {
                        continue candidates;
                    }
                }
            }

            chosen = spot;
            break;
        }

        if (chosen == null) {
            return;
        }

        float cx = chosen[0];
        float cy = chosen[1];
        float two = 2;
        float halfWidth = labelWidth / two;
        float left = cx - halfWidth;
        float halfHeight = 40.0F / two;
        float top = cy - halfHeight;
        float right = halfWidth + cx;
        float bottom = halfHeight + cy;
        RectF2 box = rect;
        box.set(left, top, right, bottom);
        // Banner fill is the light tone at 0.75 alpha; the outline is at 0.45.
        fillPaint.color = withAlpha(0.75F, -3555681);
        canvas.drawRectInBounds(box, fillPaint);
        strokePaint.color = withAlpha(0.45F, -10727108);
        strokePaint.strokeWidth = 1.3F;
        canvas.drawRectInBounds(box, strokePaint);
        float[] sides = {-1.0F, 1.0F};

        // Rolled ends on both sides of the banner.
        for(int s = 0; s < 2; s++) {
            // Rolled ends are 14 wide and 10 taller than the banner, centred on its left and right
            // edges, each with a small ring above.
            float endX = sides[s] * labelWidth / two + cx;
            box.set(endX - 7.0F, top - 5.0F, endX + 7.0F, bottom + 5.0F);
            canvas.drawRoundRectRect(box, 7.0F, 7.0F, fillPaint);
            canvas.drawRoundRectRect(box, 7.0F, 7.0F, strokePaint);
            canvas.drawCircleAt(endX, top - 1.0F, 3.0F, strokePaint);
        }

        textPaint.style = PaintStyle.FILL;
        textPaint.color = withAlpha(0.6F, -10727108);
        canvas.drawTextAt(realmName, cx, cy + 8.0F, textPaint);
        // Scale bar: four 30-wide segments from cx − 60 to cx + 60, 6 high, starting 24 below the
        // banner; segments 0 and 2 are filled.
        float barY = bottom + 24.0F;
        float barSpan = two * 30.0F;
        float barLeft = cx - barSpan;
        strokePaint.strokeWidth = 1.1F;

        // Scale bar of four segments, every other one filled.
        int next;
        for(int seg = 0; seg < 4; seg = next) {
            next = seg + 1;
            box.set(seg * 30.0F + barLeft, barY, next * 30.0F + barLeft, barY + 6.0F);
            if (seg % 2 == 0) {
                fillPaint.color = withAlpha(0.45F, -10727108);
                canvas.drawRectInBounds(box, fillPaint);
            }
            canvas.drawRectInBounds(box, strokePaint);
        }

        textPaint.textSize = 13.0F;
        textPaint.letterSpacing = 0.05F;
        textPaint.color = withAlpha(0.55F, -10727108);
        float labelY = barY - 4.0F;
        // Tick labels: 0 at cx − 60, 10 at cx and 20 at cx + 60. The unit text is centred 22 below
        // the bar.
        canvas.drawTextAt("0", barLeft, labelY, textPaint);
        canvas.drawTextAt("10", barSpan + barLeft, labelY, textPaint);
        canvas.drawTextAt("20", 4 * 30.0F + barLeft, labelY, textPaint);
        canvas.drawTextAt(Strings.get("map_leagues"), cx, barY + 22.0F, textPaint);
        // Reserves the banner grown by 10, down to 30 below the bar's top.
        occupied.add(new RectF2(left - 10.0F, top - 10.0F, right + 10.0F, barY + 30.0F));
    }

    /**
     * Draws one coastal ribbon: a band on one side of a line of [x, y, nx, ny] samples, its width
     * set per sample from noise and tapered at both ends. Shaded strips, cross strokes and small
     * wedges along the outer edge follow. renderMap draws these before the land fill.
     */
    public static void drawRibbon(CanvasHolder canvas, float[] pts, Random rng, androidx.lifecycle.a0_2 noiseWrapper) {
        int n = pts.length / 4;
        float[] w = new float[n];

        for(int i = 0; i < n; ++i) {
            // The envelope rises from 0 at the ends to 1 at 20% in. With 11 samples, index 1 (t =
            // 0.1) gets 0.5, and indices 2 to 8 get 1.
            float t = i / (n - 1.0F);
            float env = Math.min(1.0F, Math.min(t, 1.0F - t) * 5.0F);
            int base = i * 4;
            float nx = pts[base] / 90.0F;
            float ny = pts[base + 1] / 90.0F;
            // Width combines env with a noise-driven base sampled at 1/90 scale.
            w[i] = MathAndUtil.scaleAndOffset(env, 0.7F, 0.3F, (((androidx.lifecycle.a0_2) noiseWrapper.e).q(nx, ny) + 0.5F) * 9.0F + 12.0F);
        }

        Path2 outline = path;
        outline.reset();
        // Outline: the sample line forward, then the edge points backward, so the band lies only
        // on the normal side of the line.
        outline.moveTo(pts[0], pts[1]);

        for(int i = 1; i < n; ++i) {
            int base = i * 4;
            outline.lineTo(pts[base], pts[base + 1]);
        }

        int last = n - 1;

        for(int i = last; -1 < i; --i) {
            outline.lineTo(ribbonEdgeX(pts, w, i), ribbonEdgeY(pts, w, i));
        }

        outline.close();
        fillPaint.color = -5727623;
        canvas.drawPathWithPaint(outline, fillPaint);
        Path2 shadePath = secondaryPath;

        for(int i = 0; i < last; ++i) {
            int base = i * 4;
            float along = pts[base + 2] * 0.8F;
            // Each segment's strip is shaded by its normal, as if lit from one direction. Normal
            // (1, 0) gives shade 0.9 and alpha 0.9² × 0.3 + 0.05 ≈ 0.29; normal (−0.8, −0.6) gives
            // shade 0 and alpha 0.05.
            float shade = (pts[base + 3] * 0.6F + along + 1.0F) / 2.0F;
            shadePath.reset();
            shadePath.moveTo(pts[base], pts[base + 1]);
            shadePath.lineTo(pts[base + 4], pts[base + 5]);
            int next = i + 1;
            shadePath.lineTo(ribbonEdgeX(pts, w, next), ribbonEdgeY(pts, w, next));
            shadePath.lineTo(ribbonEdgeX(pts, w, i), ribbonEdgeY(pts, w, i));
            shadePath.close();
            fillPaint.color = withAlpha(shade * 0.3F * shade + 0.05F, -10727108);
            canvas.drawPathWithPaint(shadePath, fillPaint);
        }

        strokePaint.color = withAlpha(0.72F, -10727108);
        strokePaint.strokeWidth = 1.25F;

        // Cross strokes every one or two samples (nextInt(0, 2) + 1), each skipped 15% of the
        // time. They run 50% to 88% of the width out along the normal.
        for(int i = 0; i < n; i += rng.nextInt(0, 2) + 1) {
            if (rng.nextFloat() < 0.85F) {
                float width = w[i];
                float t = (rng.nextFloat() * 0.38F + 0.5F) * width;
                int base = i * 4;
                float bx = pts[base];
                float by = pts[base + 1];
                canvas.drawLineSegment(bx, by, pts[base + 2] * t + bx, pts[base + 3] * t + by, strokePaint);
            }
        }

        // Small wedges along the outer edge.
        for(int i = 1; i < last; i += rng.nextInt(0, 3) + 2) {
            // Every 2 to 4 samples, with even odds, a small triangle is placed 1.5 beyond the edge
            // along the normal; its width comes from MathAndUtil.scaleOffset.
            if (rng.nextFloat() < 0.5F) {
                int base = i * 4;
                int iy = base + 3;
                float px = -pts[iy];
                int ix = base + 2;
                float py = pts[ix];
                float off = MathAndUtil.scaleOffset(rng, 2.5F, 2.0F);
                float edgeX = ribbonEdgeX(pts, w, i);
                float cxx = pts[ix] * 1.5F + edgeX;
                float edgeY = ribbonEdgeY(pts, w, i);
                float cyy = pts[iy] * 1.5F + edgeY;
                shadePath.reset();
                float sx = px * off;
                float sy = py * off;
                shadePath.moveTo(cxx - sx, cyy - sy);
                shadePath.lineTo(cxx + sx, cyy + sy);
                shadePath.lineTo(sx * 0.3F + (cxx - pts[ix] * off * 1.2F), sy * 0.3F + (cyy - pts[iy] * off * 1.2F));
                shadePath.close();
                fillPaint.color = withAlpha(0.55F, -10727108);
                canvas.drawPathWithPaint(shadePath, fillPaint);
            }
        }
    }

    /**
     * Outer edge point: the sample moved the full width along its normal. The three-argument
     * drawRibbon instead uses half widths on both sides.
     */
    public static final float ribbonEdgeX(float[] pts, float[] widths, int index) {
        int base = index * 4;
        float x = pts[base];
        return pts[base + 2] * widths[index] + x;
    }

    /**
     * Y counterpart of ribbonEdgeX.
     */
    public static final float ribbonEdgeY(float[] pts, float[] widths, int index) {
        int base = index * 4;
        float y = pts[base + 1];
        return pts[base + 3] * widths[index] + y;
    }

    /**
     * Draws a compass rose: two rings (size and 0.82·size), eight points and an N above. With size
     * 46 the points reach 57.5 and 32.2 from the centre, and the letter is centred 71.3 above it.
     */
    public static void drawCompass(CanvasHolder canvas, float cx, float cy, float size, float alpha) {
        strokePaint.color = withAlpha(alpha, -10727108);
        strokePaint.strokeWidth = 1.6F;
        canvas.drawCircleAt(cx, cy, size, strokePaint);
        canvas.drawCircleAt(cx, cy, 0.82F * size, strokePaint);

        // Eight points, long and short in turn; each half filled on one side and outlined on the other.
        for(int i = 0; i < 8; i++) {
            // Point 0 is at −π/2, straight up on a y-down canvas, then every 45° clockwise. Even
            // points are long and broad, odd points short and narrow.
            int parity = i % 2;
            float reach = (parity == 0 ? 1.25F : 0.7F) * size;
            float w = (parity == 0 ? 0.16F : 0.1F) * size;
            double ang = i * 3.1415927F / 4.0F - 1.5707964F;
            float px = (float)Math.cos(ang) * reach + cx;
            float py = (float)Math.sin(ang) * reach + cy;
            float nx = -(float)Math.sin(ang) * w;
            float ny = (float)Math.cos(ang) * w;
            Path2 pointPath = path;
            pointPath.reset();
            // Each point is two triangles from the tip to the centre, one on each side of its
            // axis. The first is filled and the second outlined, which gives the half-shaded look.
            pointPath.moveTo(px, py);
            pointPath.lineTo(cx + nx, cy + ny);
            pointPath.lineTo(cx, cy);
            pointPath.close();
            fillPaint.color = withAlpha(0.85F * alpha, -10727108);
            canvas.drawPathWithPaint(pointPath, fillPaint);
            pointPath.reset();
            pointPath.moveTo(px, py);
            pointPath.lineTo(cx - nx, cy - ny);
            pointPath.lineTo(cx, cy);
            pointPath.close();
            canvas.drawPathWithPaint(pointPath, strokePaint);
        }

        // The "N" above the rose.
        strokePaint.strokeWidth = 2.0F;
        // The N is three strokes: two verticals 0.24·size apart and a diagonal from top left to
        // bottom right, 0.4·size tall.
        float gap = size * 0.12F;
        float lx = cx - gap;
        float top = cy - 1.55F * size;
        float half = size * 0.2F;
        float topA = top - half;
        float topB = top + half;
        canvas.drawLineSegment(lx, topB, lx, topA, strokePaint);
        float rx = cx + gap;
        canvas.drawLineSegment(lx, topA, rx, topB, strokePaint);
        canvas.drawLineSegment(rx, topB, rx, topA, strokePaint);
    }

    /**
     * Draws a race emblem chosen by name at (cx, cy), reaching about size from the centre, in
     * color; unknown names draw nothing. Fill and stroke colour are both set to color first.
     * Several cases switch them to a light tone with the icon's alpha for details, and only some
     * set fillPaint back afterwards.
     */
    public static void drawRaceSymbol(CanvasHolder canvas, String name, float cx, float cy, float size, int color) {
        fillPaint.color = color;
        strokePaint.color = color;
        // halfWidth is 0.12·size; it serves as the stroke width and as small offsets in several
        // shapes.
        float halfWidth = size * 0.12f;
        strokePaint.strokeWidth = halfWidth;

        switch (name) {
            case "TROLLS": {
                // Rotated 25° about the centre; restoreCanvas undoes this before returning.
                canvas.saveCanvas();
                canvas.rotateCanvas(25f, cx, cy);
                path.reset();
                path.moveTo(cx - halfWidth, cy + size * 0.95f);
                path.lineTo(cx + halfWidth, cy + size * 0.95f);
                path.lineTo(cx + size * 0.35f, cy - size * 0.60f);
                path.quadTo(cx, cy - size * 1.05f, cx - size * 0.35f, cy - size * 0.60f);
                path.close();
                canvas.drawPathWithPaint(path, fillPaint);

                // Three pairs of short strokes out to ±0.55·size, stepping down from near the top.
                for (int i = 0; i < 3; i++) {
                    float y = MathAndUtil.multiplyAdd(i, 0.3f, size, cy - size * 0.55f);
                    canvas.drawLineSegment(cx + size * 0.30f, y, cx + size * 0.55f, y - size * 0.10f, strokePaint);
                    canvas.drawLineSegment(cx - size * 0.30f, y, cx - size * 0.55f, y - size * 0.10f, strokePaint);
                }

                canvas.restoreCanvas();
                return;
            }

            case "DWARVES": {
                canvas.saveCanvas();
                canvas.rotateCanvas(-35f, cx, cy);
                canvas.drawRectCanvas(cx - size * 0.55f, cy - size * 0.85f, cx + size * 0.55f, cy - size * 0.40f, fillPaint);
                canvas.drawRectCanvas(cx - size * 0.10f, cy - size * 0.45f, cx + size * 0.10f, cy + size * 0.95f, fillPaint);
                canvas.restoreCanvas();
                return;
            }

            case "VAMPIRES": {
                // Oval body plus two mirrored wings and two ears.
                canvas.drawOvalRect(cx - size * 0.17f, cy - size * 0.30f, cx + size * 0.17f, cy + size * 0.38f, fillPaint);
                // one wing on each side, mirrored by the sign
                float[] wingSides = {-1f, 1f};
                for (int i = 0; i < 2; i++) {
                    float side = wingSides[i];
                    path.reset();
                    float rootX = side * 0.12f * size + cx;
                    path.moveTo(rootX, cy - size * 0.22f);
                    path.quadTo(side * 0.55f * size + cx, cy - size * 0.75f, MathAndUtil.multiplyAdd(side, 0.98f, size, cx), cy - size * 0.32f);
                    path.quadTo(side * 0.82f * size + cx, cy - size * 0.02f, MathAndUtil.multiplyAdd(side, 0.72f, size, cx), cy + size * 0.22f);
                    float lowerY = cy + size * 0.2f;
                    path.quadTo(side * 0.58f * size + cx, cy + size * 0.02f, MathAndUtil.multiplyAdd(side, 0.44f, size, cx), lowerY);
                    path.quadTo(side * 0.3f * size + cx, cy, rootX, lowerY);
                    path.close();
                    canvas.drawPathWithPaint(path, fillPaint);
                }
                float[] earSides = {-1f, 1f};
                for (int i = 0; i < 2; i++) {
                    float side = earSides[i];
                    path.reset();
                    path.moveTo(side * 0.06f * size + cx, cy - size * 0.26f);
                    path.lineTo(0.16f * side * size + cx, cy - size * 0.5f);
                    path.lineTo(side * 0.18f * size + cx, cy - size * 0.22f);
                    path.close();
                    canvas.drawPathWithPaint(path, fillPaint);
                }
                break;
            }

            case "ORCS": {
                canvas.saveCanvas();
                canvas.rotateCanvas(30f, cx, cy);
                canvas.drawRectCanvas(cx - size * 0.08f, cy - size * 0.95f, cx + size * 0.08f, cy + size * 0.95f, fillPaint);
                path.reset();
                path.moveTo(cx + size * 0.05f, cy - size * 0.80f);
                path.quadTo(cx + size * 0.90f, cy - size * 0.75f, cx + size * 0.70f, cy - size * 0.05f);
                path.quadTo(cx + size * 0.45f, cy - size * 0.35f, cx + size * 0.05f, cy - size * 0.25f);
                path.close();
                canvas.drawPathWithPaint(path, fillPaint);
                canvas.restoreCanvas();
                return;
            }

            case "ELVES": {
                // Pointed oval from two cubics between tips 0.95·size above and 0.8·size below the
                // centre, then a centre vein and three pairs of side veins in the lighter tone.
                path.reset();
                float[] leftTip = {cx + 0f * size, cy - 0.95f * size};
                float[] rightTip = {cx + 0f * size, cy + 0.80f * size};
                path.moveTo(leftTip[0], leftTip[1]);
                path.cubicTo(cx + size * 0.85f, cy - size * 0.50f, cx + size * 0.60f, cy + size * 0.50f, rightTip[0], rightTip[1]);
                path.cubicTo(cx - size * 0.60f, cy + size * 0.50f, cx - size * 0.85f, cy - size * 0.50f, leftTip[0], leftTip[1]);
                canvas.drawPathWithPaint(path, fillPaint);
                // light vein tone, keeping 90% of the icon's alpha
                strokePaint.color = 0xb8ac8e | (int) (m1.f_2.r((color >>> 24) / 255.0f * 0.9f, 0.0f, 1.0f) * 255) << 24;
                strokePaint.strokeWidth = size * 0.07f;
                canvas.drawLineSegment(cx, cy - size * 0.70f, cx, cy + size * 0.95f, strokePaint);
                for (int i = 0; i < 3; i++) {
                    float y = MathAndUtil.multiplyAdd(i, 0.33f, size, cy - size * 0.35f);
                    canvas.drawLineSegment(cx, y + halfWidth, cx + size * 0.35f, y - halfWidth, strokePaint);
                    canvas.drawLineSegment(cx, y + halfWidth, cx - size * 0.35f, y - halfWidth, strokePaint);
                }
                break;
            }

            case "RISEN": {
                // Round head, a block below it, and two light eyes and three light bars; fillPaint
                // keeps the light tone afterwards.
                float skullY = cy - size * 0.2f;
                canvas.drawCircleAt(cx, skullY, size * 0.7f, fillPaint);
                float jawBottom = cy + size * 0.85f;
                canvas.drawRectCanvas(cx - size * 0.38f, cy + size * 0.2f, cx + size * 0.38f, jawBottom, fillPaint);
                // light tone with the icon's alpha for the eyes and teeth
                fillPaint.color = 0xb8ac8e | (int) (m1.f_2.r((color >>> 24) / 255.0f, 0.0f, 1.0f) * 255) << 24;
                canvas.drawCircleAt(cx - size * 0.27f, skullY, size * 0.18f, fillPaint);
                canvas.drawCircleAt(cx + size * 0.27f, skullY, size * 0.18f, fillPaint);
                for (int i = -1; i < 2; i++) {
                    float x = MathAndUtil.multiplyAdd(i, 0.22f, size, cx);
                    canvas.drawRectCanvas(x - size * 0.05f, cy + size * 0.55f, x + size * 0.05f, jawBottom, fillPaint);
                }
                break;
            }

            case "HALFLINGS": {
                // Dark disc, then a light inner disc, then color again for three verticals, a dot
                // and a base bar.
                canvas.drawCircleAt(cx, cy, size * 0.88f, fillPaint);
                fillPaint.color = 0xb8ac8e | (int) (m1.f_2.r((color >>> 24) / 255.0f, 0.0f, 1.0f) * 255) << 24;
                canvas.drawCircleAt(cx, cy, size * 0.62f, fillPaint);
                fillPaint.color = color;
                strokePaint.strokeWidth = size * 0.09f;
                for (int i = -1; i < 2; i++) {
                    float x = MathAndUtil.multiplyAdd(i, 0.21f, size, cx);
                    canvas.drawLineSegment(x, cy - size * 0.58f, x, cy + size * 0.58f, strokePaint);
                }
                canvas.drawCircleAt(cx + size * 0.36f, cy + size * 0.06f, size * 0.11f, fillPaint);
                canvas.drawRectCanvas(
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
                canvas.drawPathWithPaint(path, fillPaint);
                // light slit pupil with the icon's alpha
                fillPaint.color = 0xb8ac8e | (int) (m1.f_2.r((color >>> 24) / 255.0f, 0.0f, 1.0f) * 255) << 24;
                canvas.drawOvalRect(cx - size * 0.1f, cy - size * 0.4f, cx + size * 0.1f, cy + size * 0.4f, fillPaint);
                return;
            }

            case "WIZARDS": {
                // five-pointed star, starting at the top and alternating outer and inner points
                path.reset();
                // Ten vertices 36° apart, alternating radius size and 0.42·size.
                for (int i = 0; i < 10; i++) {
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
                canvas.drawPathWithPaint(path, fillPaint);
                return;
            }

            case "GIANTS": {
                // Two ovals and a curved piece, plus five shrinking circles along the top.
                canvas.drawOvalRect(cx - size * 0.42f, cy - size * 0.42f, cx + size * 0.42f, cy + size * 0.30f, fillPaint);

                canvas.drawOvalRect(cx - size * 0.20f, cy + size * 0.34f, cx + size * 0.34f, cy + size * 0.94f, fillPaint);

                path.reset();
                path.moveTo(cx + size * 0.42f, cy - size * 0.06f);
                path.quadTo(cx + size * 0.38f, cy + size * 0.40f, cx + size * 0.34f, cy + size * 0.64f);
                path.lineTo(cx - size * 0.02f, cy + size * 0.50f);
                path.quadTo(cx + size * 0.02f, cy + size * 0.25f, cx - size * 0.30f, cy + halfWidth);
                path.close();
                canvas.drawPathWithPaint(path, fillPaint);

                canvas.drawCircleAt(cx - size * 0.30f, cy - size * 0.68f, size * 0.17f, fillPaint);
                canvas.drawCircleAt(cx - size * 0.03f, cy - size * 0.79f, size * 0.125f, fillPaint);
                canvas.drawCircleAt(cx + size * 0.18f, cy - size * 0.75f, size * 0.11f, fillPaint);
                canvas.drawCircleAt(cx + size * 0.35f, cy - size * 0.64f, size * 0.095f, fillPaint);
                canvas.drawCircleAt(cx + size * 0.48f, cy - size * 0.49f, size * 0.085f, fillPaint);
                return;
            }

            case "GNOMES": {
                // Eight blocks rotated 45° apart form a ring of teeth around a solid disc with a
                // light centre.
                for (int i = 0; i < 8; i++) {
                    canvas.saveCanvas();
                    canvas.rotateCanvas(i * 45f, cx, cy);
                    canvas.drawRectCanvas(cx - size * 0.17f, cy - size * 0.97f, cx + size * 0.17f, cy - size * 0.50f, fillPaint);
                    canvas.restoreCanvas();
                }
                canvas.drawCircleAt(cx, cy, size * 0.68f, fillPaint);
                fillPaint.color = 0xb8ac8e | (int) (m1.f_2.r((color >>> 24) / 255.0f, 0.0f, 1.0f) * 255) << 24;
                canvas.drawCircleAt(cx, cy, size * 0.26f, fillPaint);
                fillPaint.color = color;
                return;
            }

            case "GOLEMS": {
                // Rounded slab with light crack lines drawn as one multi-segment path.
                rect.set(cx - size * 0.60f, cy - size * 0.92f, cx + size * 0.60f, cy + size * 0.92f);
                canvas.drawRoundRectRect(rect, size * 0.32f, size * 0.32f, fillPaint);
                strokePaint.color = 0xb8ac8e | (int) (m1.f_2.r((color >>> 24) / 255.0f, 0.0f, 1.0f) * 255) << 24;
                strokePaint.strokeWidth = size * 0.13f;
                path.reset();
                path.moveTo(cx, cy - size * 0.60f);
                path.lineTo(cx, cy + size * 0.62f);
                path.moveTo(cx, cy - size * 0.30f);
                path.lineTo(cx + size * 0.30f, cy - size * 0.55f);
                path.moveTo(cx, cy - size * 0.05f);
                path.lineTo(cx - size * 0.30f, cy - size * 0.30f);
                path.moveTo(cx, cy + size * 0.20f);
                path.lineTo(cx + size * 0.30f, cy - size * 0.05f);
                canvas.drawPathWithPaint(path, strokePaint);
                return;
            }

            case "HUMANS": {
                // Vertical stem with four pairs of ovals tilted ±30° about points 0.33·size apart,
                // and a narrow oval on top whose half width is the current stroke width,
                // 0.12·size.
                canvas.drawLineSegment(cx, cy + size * 0.95f, cx, cy - size * 0.60f, strokePaint);
                for (int i = 0; i < 4; i++) {
                    float y = i * 0.33f * size + (cy - size * 0.55f);
                    canvas.saveCanvas();
                    canvas.rotateCanvas(-30f, cx, y);
                    canvas.drawOvalRect(cx - size * 0.42f, y - size * 0.13f, cx - size * 0.02f, y + size * 0.13f, fillPaint);
                    canvas.restoreCanvas();
                    canvas.saveCanvas();
                    canvas.rotateCanvas(30f, cx, y);
                    canvas.drawOvalRect(cx + size * 0.02f, y - size * 0.13f, cx + size * 0.42f, y + size * 0.13f, fillPaint);
                    canvas.restoreCanvas();
                }
                canvas.drawOvalRect(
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
     * Draws each quad (8 floats: four corners in order) filled with a palette colour, hatched with
     * stripes clipped to it, then outlined. alpha sets the ink: the stripes use 0.55·alpha and the
     * outline alpha itself. Floats left over beyond a multiple of 8 are ignored.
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

            // Colours repeat every four quads: quad 5 uses palette[1].
            int color = palette[i % palette.length];
            fillPaint.color = color;
            canvas.drawPathWithPaint(path, fillPaint);

            // hatch stripes clipped to the quad, alternating direction per quad
            canvas.saveCanvas();
            canvas.clipPathCanvas(path);
            float dx = quads[base + 2] - quads[base];
            float dy = quads[base + 3] - quads[base + 1];
            float len = (float) Math.hypot(dx, dy);
            // The floor of 1 keeps a collapsed first edge from causing a division by zero.
            if (len < 1f) {
                len = 1f;
            }
            // Even quads are striped along their first edge, odd quads at right angles to it.
            boolean rotated = i % 2 == 1;
            float stripeDirX = rotated ? -dy / len : dx / len;
            float stripeDirY = rotated ? dx / len : dy / len;
            // The centre is the midpoint of corners 0 and 2, on the quad's diagonal.
            float midX = (quads[base] + quads[base + 4]) / 2f;
            float midY = (quads[base + 1] + quads[base + 5]) / 2f;

            strokePaint.color = 0x5c513c | (int) (m1.f_2.r(0.55f * alpha, 0.0f, 1.0f) * 255) << 24;
            strokePaint.strokeWidth = 1.2f;
            // 17 stripes 4.5 apart (±36 from the centre), each 120 long; the clip trims them to
            // the quad.
            for (int offset = -8; offset < 9; offset++) {
                float centerX = midX - stripeDirY * offset * 4.5f;
                float centerY = midY + offset * stripeDirX * 4.5f;
                canvas.drawLineSegment(
                        centerX - stripeDirX * 60f, centerY - stripeDirY * 60f,
                        centerX + stripeDirX * 60f, centerY + stripeDirY * 60f,
                        strokePaint
                );
            }
            canvas.restoreCanvas();

            strokePaint.color = 0x5c513c | (int) (m1.f_2.r(alpha, 0.0f, 1.0f) * 255) << 24;
            strokePaint.strokeWidth = 1.8f;
            canvas.drawPathWithPaint(path, strokePaint);
        }
    }

    public static void drawDefaultQuadGlows(CanvasHolder canvas, float[] quads) {
        // With 0.85, the stripes get 0.55 × 0.85 ≈ 0.47 as their alpha input and the outlines
        // 0.85.
        drawQuadGlows(canvas, quads, 0.85f);
    }

    // Procedural map icons, shore markers and cloud shapes, drawn from lines, arcs and paths.

    public static void drawIcon(CanvasHolder canvas, Terrain t, float x, float y, float s, float reveal, Random rnd) {
        // Draws the ground symbol for a terrain ordinal at (x, y), scaled by s, with its ink alpha
        // set by reveal. Ordinal 0 draws nothing and ordinals above 5 throw. renderMap calls this
        // only for terrains other than NONE, FOREST, MOUNTAINS and HILLS.
        switch (t.ordinal()) {
            case 0:
                break;
            case 1: {
                // three parallel strokes at a random angle
                float ang = rnd.nextFloat() * 3.1415927f;
                // Three strokes 20·s long and 5·s apart, all along one random direction.
                strokePaint.color = withAlpha(reveal * 0.75f, 0xFF8A7B5C);
                strokePaint.strokeWidth = 1.3f * s;
                float nx = (float) Math.cos(ang), ny = (float) Math.sin(ang);
                for (int i = -1; i <= 1; i++) {
                    float fi = i;
                    float ox = x + -ny * fi * 5f * s;
                    float hx = nx * 10f * s;
                    float oy = fi * nx * 5f * s + y;
                    float hy = 10f * ny * s;
                    canvas.drawLineSegment(ox - hx, oy - hy, hx + ox, oy + hy, strokePaint);
                }
                break;
            }
            case 2: {
                // either a triangular or a round crown on a short trunk
                boolean triangle = rnd.nextFloat() < 0.5f;
                // Half the time a triangular crown, otherwise a round one, both on a short stem
                // and filled at 22% of the ink.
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
                    canvas.drawPathWithPaint(path, fillPaint);
                    canvas.drawPathWithPaint(path, strokePaint);
                    canvas.drawLineSegment(x, baseY, x, s * 3f + y, strokePaint);
                    return;
                }
                float r = 6.5f * s;
                fillPaint.color = withAlpha(reveal * 0.22f, 0xFF8A7B5C);
                float trunk = 3f * s;
                float cy = y - r - trunk;
                canvas.drawCircleAt(x, cy, r, fillPaint);
                canvas.drawCircleAt(x, cy, r, strokePaint);
                canvas.drawLineSegment(x, y - trunk, x, y + trunk, strokePaint);
                break;
            }
            case 3: {
                // Two upper arcs from 200° to 340°, the top of each oval on a y-down canvas, the
                // second larger and bolder, then three slanted ticks.
                float w = s * 13f;
                strokePaint.color = withAlpha(0.85f * reveal, 0xFF8A7B5C);
                strokePaint.strokeWidth = s * 1.6f;
                rect.set(0.2f * w + x, y - 0.95f * w, 1.5f * w + x, 0.35f * w + y);
                canvas.drawArcOval(rect, 200f, 140f, strokePaint);
                strokePaint.color = withAlpha(reveal, 0xFF8A7B5C);
                strokePaint.strokeWidth = s * 2f;
                float h = w * 0.8f;
                rect.set(x - w, y - h, x + w, h + y);
                canvas.drawArcOval(rect, 200f, 140f, strokePaint);
                strokePaint.strokeWidth = 1.2f * s;
                for (int i = 0; i < 3; i++) {
                    float fi = i;
                    float bx = (fi * 0.22f + 0.25f) * w + x;
                    float bt = y - (0.5f - fi * 0.16f) * w;
                    canvas.drawLineSegment(bx, bt, 0.08f * w + bx, 0.3f * w + bt, strokePaint);
                }
                break;
            }
            case 4: {
                // Two peaks from drawCloud, the smaller and fainter one behind and to the right.
                drawCloud(canvas, s * 9f + x, s * 2f + y, s * 0.5f, reveal * 0.7f);
                drawCloud(canvas, x, y, 0.72f * s, reveal * 0.8f);
                break;
            }
            case 5: {
                float hs = 8f * s;
                // Pale oval in the lake colour drawIconDetails uses, crossed by two horizontal
                // strokes and three upward strokes.
                rect.set(x - 12f * s, 1f * s + y, x + hs, y + hs);
                fillPaint.color = withAlpha(reveal * 0.7f, 0xFF8FA6A6);
                canvas.drawOvalInRect(rect, fillPaint);
                strokePaint.color = withAlpha(reveal, 0xFF8A7B5C);
                strokePaint.strokeWidth = 1.7f * s;
                float half = 11f * s;
                canvas.drawLineSegment(x - half, y, x + half, y, strokePaint);
                float lowY = s * 5f + y;
                canvas.drawLineSegment(x - s * 7f, lowY, 4f * s + x, lowY, strokePaint);
                for (int sgn = -1; sgn <= 1; sgn++) {
                    float fs = sgn;
                    canvas.drawLineSegment(MathAndUtil.multiplyAdd(fs, 4.5f, s, x), y - s * 1.5f, MathAndUtil.multiplyAdd(fs, 6f, s, x),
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
    public static void drawMarkers(CanvasHolder canvas, BattleState board, DistanceField field, ArrayList drawnMarkers) {
        final int RAYS = 24, STEP_PX = 6;
        final float MAX_PX = 180f;

        ArrayList<float[]> candidates = new ArrayList<>();
        for (Unit m : board.nodes) {
            float[] best = null;
            for (int i = 0; i < RAYS; i++) {
                // 24 rays, π/12 (15°) apart.
                double ang = i * 3.1415927f / 12f;
                float cx = (float) Math.cos(ang), cy = (float) Math.sin(ang);
                float sight = m.getRadius();
                float my = m.y;
                float mx = m.x;
                float d;
                // Each ray is marched in 6px steps from 10px past the radius until the field
                // samples negative. If it reaches 180px first, that ray gives no candidate. With
                // sight 20, the samples fall at 30, 36, … 174.
                for (d = sight + 10f; d < MAX_PX && field.sampleHeight(cx * d + mx, cy * d + my) >= 0f; d += STEP_PX) {}
                // A ray counts only if it reached negative field before 180. For each node the
                // shortest such ray is kept, as [x, y, dirX, dirY, d].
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
        // Candidates are sorted by MultiKeyComparator(6) and taken greedily: one is kept if it is
        // at least 320 from every kept one, until three are kept.
        for (float[] c : (List<float[]>) ListUtils.sortWith(candidates, new MultiKeyComparator(6))) {
            if (kept.size() >= MARKER_CAP) break;
            boolean farEnough = true;
            for (float[] k : kept) {
                float dist = (float) Math.hypot(k[0] - c[0], k[1] - c[1]);
                if (dist < MARKER_SPACING) { farEnough = false; break; }
            }
            if (farEnough) kept.add(c);
        }

        // Each marker is a plank from 6 inside the shore point to 28 out along the ray, 7 wide,
        // with five rungs at sixths of its length. Beside it is a 16 × 6 oval, 18 along and 11 to
        // the side, turned to the ray's angle.
        for (float[] shade : kept) {
            float mx = shade[0], my = shade[1], bx = shade[2], by = shade[3];
            float px = -by;
            float shLen = 28f, shW = 3.5f;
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
            canvas.drawPathWithPaint(path, fillPaint);
            strokePaint.color = withAlpha(0.75f, 0xFF5C513C);
            strokePaint.strokeWidth = 1.2f;
            canvas.drawPathWithPaint(path, strokePaint);
            for (int i = 1; i <= 5; i++) {
                float t = i / 6f;
                float lx = MathAndUtil.mapRange(endX, startX, t, startX);
                float ly = MathAndUtil.mapRange(endY, startY, t, startY);
                canvas.drawLineSegment(lx + wx, ly + wy, lx - wx, ly - wy, strokePaint);
            }
            float ox = px * 11f + (bx * 18f + mx);
            float oy = 11f * bx + (18f * by + my);
            canvas.saveCanvas();
            canvas.rotateCanvas((float) Math.atan2(by, bx) * 180f / 3.1415927f, ox, oy);
            rect.set(ox - 8f, oy - 3f, ox + 8f, oy + 3f);
            fillPaint.color = 0xFFBFA478;
            canvas.drawOvalInRect(rect, fillPaint);
            canvas.drawOvalInRect(rect, strokePaint);
            canvas.restoreCanvas();
            // Reserves an 80 × 80 box centred on the shore point.
            drawnMarkers.add(new RectF2(mx - 40f, my - 40f, mx + 40f, my + 40f));
        }
    }

    public static final void drawBar(float left, float top, float right, float bottom, int color, CanvasHolder canvas) {
        // Fills rect with color, then outlines it with strokePaint as the caller left it;
        // placeIcons sets strokePaint before each icon for this.
        rect.set(left, top, right, bottom);
        fillPaint.color = color;
        canvas.drawRectInBounds(rect, fillPaint);
        canvas.drawRectInBounds(rect, strokePaint);
    }

    // Thin vertical bar of the given height standing on bottom, centred on cx.
    public static final void drawTick(float bottom, int color, CanvasHolder canvas, float cx, float height) {
        // 3.6 wide and height tall, standing on bottom; filled only, with no outline.
        rect.set(cx - 1.8f, bottom - height, cx + 1.8f, bottom);
        fillPaint.color = color;
        canvas.drawRectInBounds(rect, fillPaint);
    }

    public static final void drawTriangle(float left, float right, float baseY, float apexY, int color, CanvasHolder canvas) {
        // Filled and outlined triangle with its apex centred between left and right. It rebuilds
        // path, so any shape the caller had there is lost.
        path.reset();
        path.moveTo(left, baseY);
        path.lineTo((left + right) / 2, apexY);
        path.lineTo(right, baseY);
        path.close();
        fillPaint.color = color;
        canvas.drawPathWithPaint(path, fillPaint);
        canvas.drawPathWithPaint(path, strokePaint);
    }

    // Closed outline around (low, high) with radius step, wobbled by three noise octaves.
    public static Path2 buildCloudPath(Color3 cp, a0_2 noiseHolder) {
        // Allocates a new path instead of using the scratch ones, so renderMap can keep one per
        // lake and use it again after other drawing.
        Path2 blob = new Path2();
        final int BLOB_POINTS = 72;
        for (int i = 0; i < BLOB_POINTS; i++) {
            // 72 vertices, 5° apart.
            double theta = i * 2 * 3.1415927f / BLOB_POINTS;
            float bx = (float) Math.cos(theta), by = (float) Math.sin(theta);
            float cx = cp.low;
            float cy = cp.high;
            a0_2 noise = (a0_2) noiseHolder.e;
            // The radius factor is 0.93 plus three noise terms weighted 0.13, 0.06 and 0.025. The
            // first samples near the lake centre, the second shifts only with cx, and the third
            // not at all, so the finest wobble is the same on every lake.
            float n1 = noise.q(cx / 97f + bx * 1.1f, cy / 97f + 1.1f * by) * 0.13f + 0.93f;
            float n2 = noise.q(bx * 3f + 7f, by * 3f - cx / 61f) * 0.06f + n1;
            float n3 = noise.q(bx * 9f - 3f, 9f * by + 5f) * 0.025f + n2;
            // Bounded to 0.72 to 1.07 by MathUtil.clamp, then scaled by step.
            float r = MathUtil.clamp(n3, 0.72f, 1.07f) * cp.step;
            float xx = bx * r + cx;
            float yy = MathAndUtil.multiplyAdd(by, r, 0.9f, cy);
            if (i == 0) blob.moveTo(xx, yy);
            else blob.lineTo(xx, yy);
        }
        blob.close();
        return blob;
    }

    public static void drawIconDetails(CanvasHolder canvas, Color3 cp, Path2 blob, Random r) {
        // Fills a lake outline from buildCloudPath and adds its marks: an inner rim, three broken
        // horizontal dashes, and three groups of three ticks.
        fillPaint.color = 0xFF8FA6A6;
        canvas.drawPathWithPaint(blob, fillPaint);

        // wide stroke clipped to the outline leaves an inner rim
        canvas.saveCanvas();
        // The 14-wide stroke is clipped to the outline, so only its inner 7 shows, as a light rim.
        canvas.clipPathCanvas(blob);
        strokePaint.color = withAlpha(0.7f, 0xFFB3C5C4);
        strokePaint.strokeWidth = 14f;
        canvas.drawPathWithPaint(blob, strokePaint);
        canvas.restoreCanvas();

        // three broken horizontal dashes across the middle
        strokePaint.color = withAlpha(0.75f, 0xFFC4D3D2);
        strokePaint.strokeWidth = 1.8f;
        // Dashes at step × 0.3 above, on and below the centre; each row is two pieces with a gap
        // in the middle. With step 40 the middle row has half 20, giving pieces from −10 to −2 and
        // from 2 to 10 around its jittered centre.
        for (int i = -1; i <= 1; i++) {
            float ry = MathAndUtil.multiplyAdd(i, cp.step, 0.3f, cp.high);
            float half = (0.5f - Math.abs(i) * 0.12f) * cp.step;
            float cx2 = (r.nextFloat() - 0.5f) * cp.step * 0.3f + cp.low;
            canvas.drawLineSegment(cx2 - half / 2, ry, cx2 - half / 10, ry, strokePaint);
            canvas.drawLineSegment(cx2 + half / 10, ry, cx2 + half / 2, ry, strokePaint);
        }

        // small groups of three ticks near the lower edge
        strokePaint.color = withAlpha(0.8f, 0xFF8A7B5C);
        strokePaint.strokeWidth = 1.5f;
        for (int i = 0; i < 3; i++) {
            // Angles fall in 0.15 to 0.25π, 0.5 to 0.6π and 0.85 to 0.95π, all below the centre on
            // a y-down canvas, at 0.86 and 0.78 of step out.
            float bang = (r.nextFloat() * 0.1f + (i * 0.35f + 0.15f)) * 3.1415927f;
            float sxc = MathAndUtil.multiplyAdd((float) Math.cos(bang), cp.step, 0.86f, cp.low);
            float syc = MathAndUtil.multiplyAdd((float) Math.sin(bang), cp.step, 0.78f, cp.high);
            for (int sgn = -1; sgn <= 1; sgn++) {
                float fs = sgn;
                canvas.drawLineSegment(3.5f * fs + sxc, syc + 2f, fs * 4.5f + sxc, syc - 8f + sgn * sgn * 2f, strokePaint);
            }
        }
    }

    /* Vector icons built from paths and simple shapes. */

    /** Draw the icon for an id centred at (cx, cy). Ids without their own case get the default shape. */
    public static void drawIcon(CanvasHolder c, float cx, float cy, int iconId) {
        // S = 0.85 scales the whole icon. The bubble behind it is drawn before scaling, so it
        // stays at radius 38, centred 6 above (cx, cy).
        float S = 0.85f; // icon scale

        // Soft radial bubble behind the icon; the shader is cleared again right after use.
        GradientShader g = new GradientShader(cx, cy - 6, 38, new int[]{withAlpha(0.5f, 0xFFC9BE9F),
                withAlpha(0.35f, 0xFFC9BE9F), withAlpha(0f, 0xFFC9BE9F)}, new float[]{0,.6f,1});
        gradientPaint.shader = g;
        c.drawCircleAt(cx, cy - 6, 38, gradientPaint);
        gradientPaint.shader = null;
        // Scale the icon about its centre (cx, cy): p' = c + S*(p - c).
        c.saveCanvas();
        // With S 0.85, a point 20 right of the centre lands 17 right of it.
        c.translateCanvas(cx, cy);
        c.scaleCanvas(S, S);
        c.translateCanvas(-cx, -cy);

        final int ink    = 0xFF8A7C62;
        // inkHi, the ink at 20% alpha, shades the right side of each shape.
        int inkHi        = withAlpha(0.2f, 0xFF8A7C62);
        strokePaint.color = 0xFF8A7C62;
        strokePaint.strokeWidth = 1.6f;
        RectF2 r = rect;
        Path2 p = path;
        Paint2 fill = fillPaint;

        switch (iconId) {
            case 1: { // ring of rounded blocks around an ellipse
                strokePaint.strokeWidth = 1.3f; strokePaint.color = withAlpha(0.6f, 0xFF8A7B5C);
                c.drawOvalRect(cx - 26, cy - 6, cx + 26, cy + 8, strokePaint);
                strokePaint.color = ink;
                for (Number n : (List<Number>) s4.l_2.D0(m1.f_2.a0(0, 7), new MultiKeyComparator(7))) {
                    int i = n.intValue();
                    float a = i * 2 * (float) Math.PI / 7 + 0.4f;
                    // Blocks lie on an ellipse with radii 24 and 9. Their heights, 11 + (i·5 mod
                    // 4), run 11, 12, 13, 14, 11, 12, 13 for i = 0 to 6.
                    float nx = cx + (float) Math.cos(a) * 24, ny = cy + (float) Math.sin(a) * 9, ns = 11 + (i * 5) % 4;
                    float top = ny - ((float) Math.sin(a) * 2 + ns);
                    r.set(nx - 3.5f, top, nx + 3.5f, ny);
                    // Each block gets a light fill, a shaded strip on its right, then its outline.
                    fill.color = 0xFFDAD3BF; c.drawRoundRectRect(r, 2.5f, 2.5f, fill);
                    fill.color = inkHi; c.drawRectCanvas(nx + .5f, top + 1f, nx + 3f, ny - .5f, fill);
                    c.drawRoundRectRect(r, 2.5f, 2.5f, strokePaint);
                }
                break;
            }
            case 2: { // central block with chimneys between two side wings
                for (Number side : (List<Number>) s4.k_2.b0(new Integer[]{-1, 1})) {
                    float sd = side.intValue();
                    // Wings run from 9 to 27 off centre on each side; min and max order the
                    // rectangle whatever the side's sign.
                    float lx = cx + sd * 9, lxBase = cx + sd * 27;
                    r.set(Math.min(lx, lxBase), cy - 13, Math.max(lx, lxBase), cy);
                    fill.color = 0xFFDAD3BF; c.drawRectInBounds(r, fill); c.drawRectInBounds(r, strokePaint);
                    // small blocks along the wing's top
                    for (int w = 0; w < 3; w++) { float wx = Math.min(lx, lxBase) + 2 + w * 6; c.drawRectCanvas(wx, cy - 17, wx + 3.5f, cy - 13, fill); c.drawRectCanvas(wx, cy - 17, wx + 3.5f, cy - 13, strokePaint); }
                }
                float bx1 = cx - 10, bx2 = cx + 10;
                r.set(bx1, cy - 30, bx2, cy);
                fill.color = 0xFFDAD3BF; c.drawRectInBounds(r, fill);
                // The tower's right part is shaded from cx + 3.
                fill.color = inkHi; c.drawRectCanvas(cx + 3, cy - 30, bx2, cy, fill); c.drawRectInBounds(r, strokePaint);
                fill.color = 0xFFDAD3BF;
                for (int s = -1; s < 2; s++) { float sx = cx + s * 7; c.drawRectCanvas(sx - 2.5f, cy - 35, sx + 2.5f, cy - 30, fill); c.drawRectCanvas(sx - 2.5f, cy - 35, sx + 2.5f, cy - 30, strokePaint); }
                // Doorway: a dark arch 8 wide, 11 tall at its peak.
                p.reset(); p.moveTo(cx - 4, cy); p.lineTo(cx - 4, cy - 7); p.quadTo(cx, cy - 11, cx + 4, cy - 7); p.lineTo(cx + 4, cy); p.close();
                fill.color = 0xFF8A7C62; c.drawPathWithPaint(p, fill);
                break;
            }
            case 3: { // arch with hatching and an opening
                p.reset(); p.moveTo(cx - 30, cy); p.quadTo(cx - 18, cy - 22, cx, cy - 22); p.quadTo(cx + 18, cy - 22, cx + 30, cy); p.close();
                // Fill is 30% of the way from the HILLS colour to the light tone.
                fill.color = blendColor(0.3f, colorFor(Terrain.HILLS), 0xFFC9BE9F); c.drawPathWithPaint(p, fill);
                c.saveCanvas(); c.clipPathCanvas(p);
                strokePaint.color = withAlpha(0.45f, 0xFF8A7C62); strokePaint.strokeWidth = 1.1f;
                // Six slanted hatch lines from cx + 4 rightward, clipped to the arch.
                for (int i = 0; i < 6; i++) { float rx = cx + 4 + i * 5; c.drawLineSegment(rx, cy - 22, rx - 6, cy, strokePaint); }
                c.restoreCanvas();
                strokePaint.color = ink; strokePaint.strokeWidth = 1.6f; c.drawPathWithPaint(p, strokePaint);
                p.reset(); p.moveTo(cx - 5, cy); p.lineTo(cx - 5, cy - 7); p.quadTo(cx, cy - 12, cx + 5, cy - 7); p.lineTo(cx + 5, cy); p.close();
                fill.color = 0xFF8A7C62; c.drawPathWithPaint(p, fill);
                break;
            }
            case 4: { // jagged pillar with a crack and scattered stones
                p.reset(); p.moveTo(cx - 9, cy); p.lineTo(cx - 9, cy - 30); p.lineTo(cx - 4, cy - 26); p.lineTo(cx - 1, cy - 33); p.lineTo(cx + 3, cy - 24); p.lineTo(cx + 9, cy - 28); p.lineTo(cx + 9, cy); p.close();
                fill.color = 0xFFDAD3BF; c.drawPathWithPaint(p, fill);
                c.saveCanvas(); c.clipPathCanvas(p);
                // The shading rectangle overlaps the pillar's edge; the clip keeps it inside the
                // pillar.
                fill.color = inkHi; c.drawRectCanvas(cx + 3, cy - 40, cx + 10, cy, fill);
                c.restoreCanvas();
                c.drawPathWithPaint(p, strokePaint);
                strokePaint.strokeWidth = 1.2f;
                c.drawLineSegment(cx - 2, cy - 22, cx + 1, cy - 15, strokePaint);
                c.drawLineSegment(cx + 1, cy - 15, cx - 1, cy - 8, strokePaint);
                fill.color = 0xFFDAD3BF;
                for (r4.f_2 o : (List<r4.f_2>) s4.k_2.b0(new r4.f_2[]{new r4.f_2(14f, -2f), new r4.f_2(19f, -4f), new r4.f_2(17f, -7f), new r4.f_2(-15f, -2f)})) {
                    float ox = cx + ((Number) o.d).floatValue(), oy = cy + ((Number) o.e).floatValue();
                    c.drawCircleAt(ox, oy, 2.8f, fill); c.drawCircleAt(ox, oy, 2.8f, strokePaint);
                }
                break;
            }
            case 5: { // slab + floor line + strata
                p.reset(); p.moveTo(cx - 14, cy); p.quadTo(cx, cy - 7, cx + 14, cy); c.drawPathWithPaint(p, strokePaint);
                p.reset(); p.moveTo(cx - 5, cy - 2); p.lineTo(cx - 4, cy - 30); p.lineTo(cx, cy - 35); p.lineTo(cx + 4, cy - 30); p.lineTo(cx + 5, cy - 2); p.close();
                fill.color = 0xFFDAD3BF; c.drawPathWithPaint(p, fill);
                c.saveCanvas(); c.clipPathCanvas(p);
                fill.color = inkHi; c.drawRectCanvas(cx + 1, cy - 36, cx + 6, cy, fill);
                c.restoreCanvas();
                c.drawPathWithPaint(p, strokePaint);
                strokePaint.strokeWidth = 1.0f;
                // Four short strokes 5.5 apart down the slab.
                for (int i = 0; i < 4; i++) { float ly = cy - 26 + i * 5.5f; c.drawLineSegment(cx - 1.5f, ly, cx + 1.5f, ly + 2, strokePaint); }
                break;
            }
            case 6: { // base, two posts and a triangular roof
                r.set(cx - 17, cy - 4, cx + 17, cy); fill.color = 0xFFDAD3BF; c.drawRectInBounds(r, fill); c.drawRectInBounds(r, strokePaint);
                // Posts at x −11 and 7, each 4 wide, from the base up to the roof.
                for (float bx : new float[]{-11, 7}) { r.set(cx + bx, cy - 22, cx + bx + 4, cy - 4); c.drawRectInBounds(r, fill); c.drawRectInBounds(r, strokePaint); }
                p.reset(); p.moveTo(cx - 19, cy - 22); p.lineTo(cx, cy - 34); p.lineTo(cx + 19, cy - 22); p.close();
                c.drawPathWithPaint(p, fill);
                c.saveCanvas(); c.clipPathCanvas(p);
                fill.color = inkHi; c.drawRectCanvas(cx, cy - 36, cx + 20, cy - 21, fill);
                c.restoreCanvas();
                c.drawPathWithPaint(p, strokePaint);
                break;
            }
            case 7: { // curved spine with ribs + closed head shape
                strokePaint.strokeWidth = 1.4f;
                p.reset(); p.moveTo(cx - 32, cy - 4); p.quadTo(cx - 6, cy - 12, cx + 18, cy - 6); c.drawPathWithPaint(p, strokePaint);
                // Six ribs 7 apart; ribs 2 and 3 start 2 higher, and odd ribs end 3 lower.
                for (int i = 0; i < 6; i++) { float rx = cx - 24 + i * 7, ry = cy - 8 - (i >= 2 && i < 4 ? 2 : 0); p.reset(); p.moveTo(rx, ry); p.quadTo(rx - 6, ry - 14, rx + 2, ry - 20 + (i % 2 * 3)); c.drawPathWithPaint(p, strokePaint); }
                p.reset(); p.moveTo(cx + 16, cy - 8); p.lineTo(cx + 26, cy - 14); p.lineTo(cx + 34, cy - 9); p.lineTo(cx + 30, cy - 3); p.lineTo(cx + 19, cy - 2); p.close();
                fill.color = 0xFFDAD3BF; c.drawPathWithPaint(p, fill); c.drawPathWithPaint(p, strokePaint);
                fill.color = ink; c.drawCircleAt(cx + 25, cy - 9, 1.6f, fill);
                break;
            }
            case 8: { // trunk + crown discs + cap
                r.set(cx - 3.5f, cy - 16, cx + 3.5f, cy); fill.color = 0xFFDAD3BF; c.drawRectInBounds(r, fill); c.drawRectInBounds(r, strokePaint);
                int greenery = blendColor(0.55f, colorFor(Terrain.FOREST), 0xFFC9BE9F); // lightened forest colour
                for (r4.k_2 d : (List<r4.k_2>) s4.k_2.b0(new r4.k_2[]{new r4.k_2(-10f, -24f, 10f), new r4.k_2(10f, -24f, 10f), new r4.k_2(0f, -32f, 12f), new r4.k_2(0f, -21f, 9f)})) {
                    float dx = ((Number) d.d).floatValue(), dy = ((Number) d.e).floatValue(), dr = ((Number) d.f).floatValue();
                    fill.color = greenery; c.drawCircleAt(cx + dx, cy + dy, dr, fill); c.drawCircleAt(cx + dx, cy + dy, dr, strokePaint);
                }
                fill.color = greenery; c.drawCircleAt(cx, cy - 26, 8, fill); // unoutlined disc on top
                break;
            }
            default: { // any other id: three jagged blocks and a tilted slab
                // Three jagged blocks, each shaded on its right 35% through a clip, then a slab
                // tilted −18° about (cx + 26, cy − 3).
                for (r4.k_2 r0 : (List<r4.k_2>) s4.k_2.b0(new r4.k_2[]{new r4.k_2(-26f, 15f, 17f), new r4.k_2(-6f, 12f, 11f), new r4.k_2(10f, 9f, 14f)})) {
                    float rx = ((Number) r0.d).floatValue(), rw = ((Number) r0.e).floatValue(), rh = ((Number) r0.f).floatValue();
                    p.reset(); p.moveTo(cx + rx, cy); p.lineTo(cx + rx, cy - rh); p.lineTo(cx + rx + rw * .3f, cy - rh + 3); p.lineTo(cx + rx + rw * .55f, cy - rh - 2); p.lineTo(cx + rx + rw * .8f, cy - rh + 5); p.lineTo(cx + rx + rw, cy - rh + 2); p.lineTo(cx + rx + rw, cy); p.close();
                    fill.color = 0xFFDAD3BF; c.drawPathWithPaint(p, fill);
                    c.saveCanvas(); c.clipPathCanvas(p);
                    fill.color = inkHi; c.drawRectCanvas(cx + rx + rw * .65f, cy - rh - 4, cx + rx + rw, cy, fill);
                    c.restoreCanvas();
                    c.drawPathWithPaint(p, strokePaint);
                }
                c.saveCanvas(); c.rotateCanvas(-18, cx + 26, cy - 3);
                r.set(cx + 20, cy - 7, cx + 33, cy); fill.color = 0xFFDAD3BF; c.drawRectInBounds(r, fill); c.drawRectInBounds(r, strokePaint);
                c.restoreCanvas();
                break;
            }
        }
        // Undo the icon scale.
        c.restoreCanvas();
    }

    public static int blendColor(float t, int a, int b) { // linear RGB mix from a towards b, fully opaque
        // The alpha of both inputs is ignored. t = 0.5 between channels 0x40 and 0xC0 gives 0x80,
        // and t = 0 returns a's colour made opaque.
        int ar=(a>>16)&0xff, ag=(a>>8)&0xff, ab=a&0xff, br=(b>>16)&0xff, bg=(b>>8)&0xff, bb=b&0xff;
        return 0xFF000000 | ((int)(ar+(br-ar)*t)<<16) | ((int)(ag+(bg-ag)*t)<<8) | (int)(ab+(bb-ab)*t);
    }

    /** Stroked peak outline with a short accent line; s scales the shape, alpha fades the ink. */
    public static void drawCloud(CanvasHolder c, float x, float y, float s, float alpha) {
        // Peak from (x − w, y) up to (x, y − h) and down to (x + w, y), open at the base; s = 0.72
        // gives w ≈ 15.8 and h ≈ 18.7.
        float w = 22 * s, h = 26 * s;
        Path2 cp = path;
        cp.reset(); cp.moveTo(x, y - h); cp.lineTo(x + w, y); cp.lineTo(x + .15f * w, y); cp.close();
        strokePaint.color = withAlpha(alpha, 0xFF8A7B5C); strokePaint.strokeWidth = 2.2f * s;
        cp.reset(); cp.moveTo(x - w, y); cp.lineTo(x, y - h); cp.lineTo(x + w, y); c.drawPathWithPaint(cp, strokePaint);
        strokePaint.strokeWidth = 1.5f * s;
        // Short accent stroke on the left slope, from 30% to 12% of w left of the peak.
        c.drawLineSegment(x - .3f * w, y - .62f * h, x - .12f * w, y - .5f * h, strokePaint);
    }
}
