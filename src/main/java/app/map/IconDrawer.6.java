package app.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import app.config.MapSettings;
import app.drawing.GradientShader;
import app.drawing.MapPicture;
import app.drawing.Paint2;
import app.drawing.Path2;
import app.drawing.RectF2;
import app.graphics.CanvasHolder;
import app.util.Interp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class IconDrawer {

    /**
     * renderMap overwrites this on every call. The static paints and scratch paths also keep
     * whatever state was last set on them, so each step sets colour and width before drawing.
     */
    public static MapSettings currentSettings;
    public static final Paint2 strokePaint;
    public static final Paint2 fillPaint;
    public static final Paint2 gradientPaint;
    public static final Path2 path;
    public static final RectF2 scratchRect;
    public static final Path2 scratchPath;
    public static final Paint2 bitmapPaint;
    public static final Paint2 glowPaint;
    public static final Paint2 detailPaint;
    public static final float[] pointBuffer;
    public static final String[] placeNames;

    public static r4.f_2 renderMap(MapData data, long seed) {
        Geography geography = data.geography;
        currentSettings = data.settings;
        ArrayList<MapPoint> points = data.points;
        int size = points.size();
        // With no points these extremes stay at ±Float.MAX_VALUE, so the bounds can only become
        // usable through the continent scan below.
        float minX = Float.MAX_VALUE;
        float maxX = -3.4028235E38F;
        float maxY = -3.4028235E38F;
        float minY = Float.MAX_VALUE;
        for (int i = 0; i < size; i++) {
            MapPoint point = points.get(i);
            minX = Math.min(minX, point.x());
            minY = Math.min(minY, point.y());
            maxX = Math.max(maxX, point.x());
            maxY = Math.max(maxY, point.y());
        }
        // A 320 margin on every side: points spanning x 0..1000 give left −320 and right 1320.
        RectF2 bounds = new RectF2(minX - 320.0F, minY - 320.0F, maxX + 320.0F, maxY + 320.0F);

        // Grow the bounds so that the whole continent outline fits in
        Continent continent = geography.continent();
        if (continent != null) {
            float halfHeight = continent.halfHeight;
            ContinentShape shape = new ContinentShape(continent);
            // Scans a 40-unit grid over 1.6× the half height and 1.7× the half width. Every cell
            // with positive density pulls the bounds out to 170 beyond it. The bounds only ever
            // grow here.
            for (float y = -halfHeight * 1.6F; y <= halfHeight * 1.6F; y += 40.0F) {
                for (float x = -continent.halfWidth * 1.7F; x <= continent.halfWidth * 1.7F; x += 40.0F) {
                    if (shape.density(x, y) > 0.0F) {
                        bounds.set(Math.min(bounds.left(), x - 170.0F), Math.min(bounds.top(), y - 170.0F),
                                Math.max(bounds.right(), x + 170.0F), Math.max(bounds.bottom(), y + 170.0F));
                    }
                }
            }
        }

        MapPicture mapPicture = new MapPicture();
        // The +2 absorbs truncation. A span of 1000.6 gives (int) 1000, so the width becomes 1002.
        int width = (int) (bounds.right - bounds.left) + 2;
        int height = (int) (bounds.bottom - bounds.top) + 2;
        Picture picture = mapPicture.picture;
        Canvas recording = picture.beginRecording(width, height);
        CanvasHolder canvas = new CanvasHolder(recording);
        // From here on, drawing uses map coordinates; the translation puts bounds.left/top at the
        // picture origin.
        canvas.translate(-bounds.left(), -bounds.top());
        ((Canvas) canvas.target).clipRect(bounds.left, bounds.top, bounds.right, bounds.bottom);
        // Most steps below draw from this one random in sequence, so adding or removing a call
        // changes what every later step receives. Regions, roads, landmarks and sea details use
        // their own values derived from seed instead.
        k5.e_2 random = j5.a_2.g(seed);
        androidx.lifecycle.a0_2 noise = new androidx.lifecycle.a0_2(4, seed);
        Coastline coast = new Coastline(data, bounds, seed);

        // Shallow water rings around the coast: (half width, alpha)
        Iterator rings = m4.a_2.F(new r4.f_2[]{m1.f_2.X(48.0F, 0.14F), m1.f_2.X(28.0F, 0.26F),
                m1.f_2.X(13.0F, 0.42F)}).iterator();
        // Rings go from widest to narrowest, so each narrower one paints over the inside of the
        // previous one.
        while (rings.hasNext()) {
            r4.f_2 ring = (r4.f_2) rings.next();
            float radius = ((Number) ring.a()).floatValue();
            strokePaint.setColor(withAlpha(((Number) ring.b()).floatValue(), -9797762));
            // The stroke is centred on the coast, so the full width is twice the half width: 48
            // gives 96.
            float ringWidth = radius * 2;
            strokePaint.setStrokeWidth(ringWidth);
            Path2 coastPath = coast.coastPath;
            canvas.drawPathWithPaint(coastPath, strokePaint);
            strokePaint.setColor(-5984861);
            // Repainting 2.2 narrower in the second colour leaves a 1.1-wide band of the ring
            // colour on each side of the stroke.
            strokePaint.setStrokeWidth(ringWidth - 2.2F);
            canvas.drawPathWithPaint(coastPath, strokePaint);
        }

        // Wave marks, denser in moderately deep water
        ArrayList<float[]> waves = new ArrayList<>();
        for (float y = bounds.top() + 50.0F; y < bounds.bottom() - 40.0F; y += 60.0F) {
            for (float x = bounds.left() + 50.0F; x < bounds.right() - 50.0F; x += 70.0F) {
                float waveX = (random.c() - 0.5F) * 50.0F + x;
                float waveY = (random.c() - 0.5F) * 40.0F + y;
                // Elevation is negative over water, so depth is positive offshore. Below 62 no
                // marks appear, from 62 to 120 the chance is 0.42, up to 220 it is 0.2, and deeper
                // it is 0.07.
                float depth = -coast.elevation(waveX, waveY);
                float chance = depth < 62.0F ? 0.0F : depth < 120.0F ? 0.42F : depth < 220.0F ? 0.2F : 0.07F;
                if (random.c() < chance) {
                    waves.add(new float[]{waveX, waveY});
                }
            }
        }

        // Pick the first corner that lies in deep water all around for the compass
        r4.f_2[] corners = new r4.f_2[4];
        // Corners are tried in the order top-right, top-left, bottom-right, bottom-left. The first
        // corner that qualifies wins.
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
            // A corner needs elevation below −110 at its centre. Every sample 90 away, at
            // multiples of 0.785 rad (about an eighth of a turn), must also lie below −30. One
            // shallow sample rejects the corner.
            if (coast.elevation(cornerX, cornerY) < -110.0F) {
                m5.c_2 steps = (m5.c_2) m1.f_2.a0(0, 8).iterator();
                while (steps.hasNext()) {
                    double angle = steps.nextInt() * 0.785F;
                    if (!(coast.elevation((float) Math.cos(angle) * 90.0F + cornerX, (float) Math.sin(angle) * 90.0F + cornerY)
                            < -30.0F)) {
                        continue search;
                    }
                }
                compassSpot = corner;
                break;
            }
        }

        for (float[] wave : waves) {
            // With no compass spot, all waves are kept. Otherwise waves within 110 of it are
            // dropped.
            if (compassSpot != null) {
                float dx = wave[0] - ((Number) compassSpot.d).floatValue();
                float dy = wave[1] - ((Number) compassSpot.e).floatValue();
                if (!((float) Math.hypot(dx, dy) > 110.0F)) {
                    continue;
                }
            }
            float waveX = wave[0];
            float waveY = wave[1];
            float scale = Interp.randomRange(random, 0.4F, 0.8F);
            strokePaint.color = withAlpha(0.4F, -9797762);
            strokePaint.strokeWidth = 1.6F;
            scratchPath.reset();
            // Two quadratic humps. With scale 0.5 the mark is 14 wide, its base sits 1 below waveY
            // and the crest control point 2.5 above.
            float halfWidth = 14.0F * scale;
            float baseY = scale * 2.0F + waveY;
            scratchPath.moveTo(waveX - halfWidth, baseY);
            float quarter = 7.0F * scale;
            float crestY = waveY - scale * 5.0F;
            scratchPath.quadTo(waveX - quarter, crestY, waveX, baseY);
            scratchPath.quadTo(quarter + waveX, crestY, waveX + halfWidth, baseY);
            canvas.drawPathWithPaint(scratchPath, strokePaint);
        }
        // The shadow, waves and cliffs go down before the land fill, so land covers any part of
        // them that reaches inland.
        if (compassSpot != null) {
            drawCompassShadow(canvas, ((Number) compassSpot.a()).floatValue(), ((Number) compassSpot.b()).floatValue(), 46.0F, 0.55F);
        }
        for (Object line : coast.cliffLines) {
            drawCliff(canvas, (float[]) line, random, noise);
        }

        // Land fill, then everything on land is clipped to it
        fillPaint.setColor(-4674418);
        Path2 landPath = coast.landPath;
        canvas.drawPathWithPaint(landPath, fillPaint);
        // Paired with restoreCanvas after drawNodes. Everything in between is clipped to the land
        // path.
        canvas.saveCanvas();
        canvas.clipPath(landPath);
        for (int i = 0; i < 3; i++) {
            float glowX = Interp.span(bounds.right, bounds.left, random.c(), bounds.left());
            float glowY = Interp.span(bounds.bottom, bounds.top, random.c(), bounds.top());
            float glowRadius = Interp.randomRange(random, 300.0F, 250.0F);
            int[] colors = new int[2];
            // The alpha goes into the top byte over the fixed RGB 0x8c7550.
            colors[0] = 0x8c7550 | (int) (m1.f_2.r(0.08F, 0.0F, 1.0F) * 255) << 24;
            colors[1] = 0x8c7550 | (int) (m1.f_2.r(0.0F, 0.0F, 1.0F) * 255) << 24;
            glowPaint.shader = new GradientShader(glowX, glowY, glowRadius, colors, null);
            canvas.drawCircleAt(glowX, glowY, glowRadius, glowPaint);
        }

        // Soft terrain-coloured blobs around every point
        int pointCount = points.size();
        for (int i = 0; i < pointCount; i++) {
            MapPoint point = points.get(i);
            Level terrain = point.terrain;
            if (terrain != Level.NONE) {
                int tint = blendColor(0.3F, colorFor(terrain), -4674418);
                for (int k = 0; k < 4; k++) {
                    float angle = random.c() * 6.283F;
                    float distance = random.c() * 60.0F;
                    float blobX = (float) Math.cos(angle) * distance + point.x();
                    float blobY = (float) Math.sin(angle) * distance + point.y();
                    float blobRadius = Interp.randomRange(random, 60.0F, 90.0F);
                    int[] colors = {MapMath.fade(0.55F, tint), MapMath.fade(0.55F, tint), MapMath.fade(0.0F, tint)};
                    // The colours stay at the first value out to 0.55 of the radius and then blend
                    // to the last value at the edge.
                    glowPaint.shader = new GradientShader(blobX, blobY, blobRadius, colors, new float[]{0.0F, 0.55F, 1.0F});
                    canvas.drawCircleAt(blobX, blobY, blobRadius, glowPaint);
                }
            }
        }
        // Cleared so later uses of glowPaint do not pick up the last gradient.
        glowPaint.shader = null;

        // Beaches with scattered pebbles
        fillPaint.setColor(withAlpha(0.85F, -2700896));
        for (Object item : coast.beachLines) {
            // Beach and cliff lines are flat arrays with a stride of 4 per vertex: x, y, then an
            // offset direction. Trailing entries short of 4 are ignored.
            float[] line = (float[]) item;
            strokePaint.setColor(withAlpha(0.9F, -2700896));
            strokePaint.setStrokeWidth(15.0F);
            scratchPath.reset();
            scratchPath.moveTo(line[0], line[1]);
            int count = line.length / 4;
            for (int k = 1; k < count; k++) {
                int offset = k * 4;
                scratchPath.lineTo(line[offset], line[offset + 1]);
            }
            canvas.drawPathWithPaint(scratchPath, strokePaint);
            for (int k = 0; k < count; k++) {
                if (random.c() < 0.5F) {
                    float pull = Interp.randomRange(random, 5.0F, 2.0F);
                    fillPaint.setColor(withAlpha(0.4F, -7701668));
                    int offset = k * 4;
                    // Pebbles are pushed against the vertex's direction vector by pull.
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
        for (int i = 0; i < coast.shoreSamples.size(); i = next) {
            float[] sample = (float[]) coast.shoreSamples.get(i);
            // next is computed before the beach check so that "continue hatching" still moves i
            // forward; computing it after the check would repeat the same sample forever.
            next = i + (random.e(5) + 3);
            for (Object item : coast.beachLines) {
                float[] line = (float[]) item;
                m5.c_2 steps = (m5.c_2) m1.f_2.U(m1.f_2.a0(0, line.length / 4), 4).iterator();
                while (steps.hasNext()) {
                    int offset = steps.nextInt() * 4;
                    float dx = line[offset] - sample[0];
                    float dy = line[offset + 1] - sample[1];
                    if ((float) Math.hypot(dx, dy) < 24.0F) {
                        continue hatching;
                    }
                }
            }
            // (−dy, dx) is the direction turned a quarter turn. Most ticks are centred across it;
            // the rest run inward from the inset start.
            float normalX = -sample[3];
            float normalY = sample[2];
            float inset = Interp.randomRange(random, 5.0F, 6.0F);
            float startX = sample[0] - sample[2] * inset;
            float startY = sample[1] - sample[3] * inset;
            strokePaint.setColor(withAlpha(random.c() * 0.2F + 0.35F, -7701668));
            if (random.c() < 0.8F) {
                float length = Interp.randomRange(random, 7.0F, 4.0F);
                float halfX = normalX * length;
                float halfY = normalY * length;
                canvas.drawLineSegment(startX - halfX, startY - halfY, startX + halfX, startY + halfY, strokePaint);
            } else {
                float length = Interp.randomRange(random, 6.0F, 6.0F);
                float endX = normalX * 2.0F + (startX - sample[2] * length);
                float endY = normalY * 2.0F + (startY - sample[3] * length);
                canvas.drawLineSegment(startX, startY, endX, endY, strokePaint);
            }
        }

        r4.f_2 shading = coast.shadingImage();
        int[] shadeColors = (int[]) shading.a();
        RectF2 imageRect = (RectF2) shading.b();
        // Bitmap.createBitmap throws unless shadeColors holds at least imageWidth × imageHeight
        // entries.
        Bitmap bitmap = Bitmap.createBitmap(shadeColors, coast.imageWidth, coast.imageHeight, Bitmap.Config.ARGB_8888);
        canvas.drawBitmapIn(new androidx.lifecycle.a0_2(8, bitmap), imageRect, bitmapPaint);
        drawRegions(canvas, data, noise, j5.a_2.g(41 * seed + 9));

        // Roads: shared outline first, then rivers, then the roads themselves
        k5.e_2 roadRandom = j5.a_2.g(13 * seed + 5);
        Iterable roads = data.roads;
        // Each road path is built once and used twice, for the shared outline and in drawRoad. The
        // two are matched by position, so both passes must iterate data.roads in the same order.
        ArrayList<Path2> roadPaths = new ArrayList<>(s4.m_2.d0(roads));
        for (Road road : (Iterable<Road>) roads) {
            roadPaths.add(buildRoadPath(road, noise));
        }
        // All outlines go down before any river or road body, so crossing roads share one outline
        // and rivers run between outline and road.
        for (Path2 roadPath : roadPaths) {
            strokePaint.color = withAlpha(0.8F, -9797762);
            strokePaint.strokeWidth = 6.5F;
            canvas.drawPathWithPaint(roadPath, strokePaint);
        }
        for (float[] river : (List<float[]>) geography.rivers()) {
            drawRiver(canvas, river, coast);
        }
        Iterator roadIterator = data.roads.iterator();
        int roadIndex = 0;
        while (roadIterator.hasNext()) {
            drawRoad(canvas, (Road) roadIterator.next(), roadPaths.get(roadIndex), roadRandom);
            roadIndex++;
        }

        // Bridges where an edge between two points crosses a river
        Iterator edgeIterator = data.edges.iterator();
        while (edgeIterator.hasNext()) {
            Edge edge = (Edge) edgeIterator.next();
            MapPoint from = points.get(edge.from);
            MapPoint to = points.get(edge.to);
            for (float[] river : (List<float[]>) geography.rivers()) {
                float[] hit = MapMath.segmentHit(river, from.x(), from.y(), to.x(), to.y());
                if (hit != null) {
                    // An edge crossing several rivers gets one bridge per river. The direction is
                    // passed unnormalised.
                    drawBridge(canvas, hit[0], hit[1], to.x() - from.x(), to.y() - from.y());
                }
            }
        }

        int markerCount = points.size();
        for (int i = 0; i < markerCount; i++) {
            MapPoint point = points.get(i);
            Level terrain = point.terrain;
            if (terrain != Level.NONE) {
                fillPaint.setColor(colorFor(terrain) & 0xffffff | (int) (255 * m1.f_2.r(0.85F, 0.0F, 1.0F)) << 24);
                canvas.drawCircleAt(point.x(), point.y(), point.radius() + 16.0F, fillPaint);
            }
        }

        // Terrain symbols for the remaining land types
        float symbolHalf = 46.0F / 2;
        for (float y = bounds.top() + symbolHalf; y < bounds.bottom(); y += 46.0F) {
            for (float x = bounds.left() + symbolHalf; x < bounds.right(); x += 46.0F) {
                float symbolX = (random.c() - 0.5F) * 46.0F * 0.8F + x;
                float symbolY = (random.c() - 0.5F) * 46.0F * 0.8F + y;
                NearestResult nearest = findNearest(symbolX, symbolY, noise, points);
                float closeness = 1.0F - m1.f_2.r((nearest.distance() - 90.0F) / 230.0F, 0.0F, 1.0F);
                if (nearest.terrain() != Level.NONE && nearest.terrain() != Level.FOREST && nearest.terrain() != Level.MOUNTAINS
                        && nearest.terrain() != Level.HILLS && nearest.gap > 44.0F
                        && isFreeSpot(coast, data, symbolX, symbolY, 24.0F, 22.0F) && random.c() < closeness * 0.7F + 0.3F) {
                    drawSymbol(canvas, nearest.terrain(), symbolX, symbolY, Interp.randomRange(random, 0.4F, 0.85F),
                            closeness * 0.45F + 0.4F, random);
                }
            }
        }

        // Hills: x, y, scale, variant, tilt
        ArrayList<float[]> hills = new ArrayList<>();
        float hillHalf = 27.0F / 2;
        for (float y = bounds.top() + hillHalf; y < bounds.bottom(); y += 27.0F) {
            for (float x = bounds.left() + hillHalf; x < bounds.right(); x += 27.0F) {
                float hillX = (random.c() - 0.5F) * 27.0F * 0.9F + x;
                float hillY = (random.c() - 0.5F) * 27.0F * 0.9F + y;
                NearestResult nearest = findNearest(hillX, hillY, noise, points);
                // Full chance 0.7 within 140, falling linearly to zero at 270; beyond that it is
                // negative and never passes. For example, 205 gives 0.35.
                float chance = nearest.distance() < 140.0F ? 0.7F : (1.0F - (nearest.distance() - 140.0F) / 130.0F) * 0.7F;
                if (nearest.terrain() == Level.HILLS && nearest.gap > 42.0F && isFreeSpot(coast, data, hillX, hillY, 24.0F, 22.0F)
                        && random.c() < chance) {
                    hills.add(new float[]{hillX, hillY + 8.0F, Interp.randomRange(random, 0.6F, 0.85F), random.e(5),
                            (random.c() - 0.5F) * 0.5F});
                }
            }
        }
        if (hills.size() > 1) {
            // Sorting is skipped for 0 or 1 items. Otherwise the draw order follows
            // DepthComparator.
            s4.p_2.e0(hills, new DepthComparator(3));
        }
        for (float[] hill : hills) {
            drawCloud(canvas, hill[0], hill[1], hill[2], (int) hill[3], hill[4], random);
        }

        // Trees: x, y, scale, tree kind ordinal
        ArrayList<float[]> trees = new ArrayList<>();
        float treeHalf = 21.0F / 2;
        for (float y = bounds.top() + treeHalf; y < bounds.bottom(); y += 21.0F) {
            for (float x = bounds.left() + treeHalf; x < bounds.right(); x += 21.0F) {
                float treeX = (random.c() - 0.5F) * 21.0F * 0.7F + x;
                float treeY = (random.c() - 0.5F) * 21.0F * 0.7F + y;
                NearestResult nearest = findNearest(treeX, treeY, noise, points);
                // Chance is 0.92 within 150 and reaches zero at 260.
                float chance = nearest.distance() < 150.0F ? 0.92F : (1.0F - (nearest.distance() - 150.0F) / 110.0F) * 0.92F;
                if (nearest.terrain() == Level.FOREST && nearest.gap > 40.0F && isFreeSpot(coast, data, treeX, treeY, 20.0F, 18.0F)
                        && random.c() < chance) {
                    trees.add(new float[]{treeX, treeY, Interp.randomRange(random, 0.3F, 0.85F),
                            treeKindAt(treeX, treeY, noise, points).ordinal()});
                }
            }
        }
        if (trees.size() > 1) {
            s4.p_2.e0(trees, new DepthComparator(4));
        }
        for (float[] tree : trees) {
            drawTree(canvas, tree[0], tree[1], tree[2], (TreeKind) TreeKind.entries.get((int) tree[3]));
        }

        // Mountains: x, y, scale, variant, tilt
        ArrayList<float[]> mountains = new ArrayList<>();
        // Massif peaks come first, and the grid peaks are then appended to the same list before
        // sorting.
        for (Massif massif : (List<Massif>) data.massifs) {
            addMassifPeaks(massif, random, mountains);
        }
        float mountainHalf = 38.0F / 2;
        for (float y = bounds.top() + mountainHalf; y < bounds.bottom(); y += 38.0F) {
            for (float x = bounds.left() + mountainHalf; x < bounds.right(); x += 38.0F) {
                float peakX = (random.c() - 0.5F) * 38.0F * 0.8F + x;
                float peakY = (random.c() - 0.5F) * 38.0F * 0.8F + y;
                NearestResult nearest = findNearest(peakX, peakY, noise, points);
                // Chance is 0.8 within 130 and reaches zero at 250.
                float chance = nearest.distance() < 130.0F ? 0.8F : (1.0F - (nearest.distance() - 130.0F) / 120.0F) * 0.8F;
                if (nearest.terrain() == Level.MOUNTAINS && nearest.gap > 46.0F && isFreeSpot(coast, data, peakX, peakY, 26.0F, 22.0F)
                        && random.c() < chance) {
                    mountains.add(new float[]{peakX, peakY + 12.0F, Interp.randomRange(random, 0.35F, 0.65F), random.e(5),
                            (random.c() - 0.5F) * 0.5F});
                }
            }
        }
        if (mountains.size() > 1) {
            s4.p_2.e0(mountains, new DepthComparator(5));
        }
        for (float[] mountain : mountains) {
            // The tilt (index 4) is passed before the variant (index 3), which is the reverse of
            // the order stored in the array.
            drawMountain(mountain[0], mountain[1], mountain[2], mountain[4], (int) mountain[3], canvas);
        }
        drawLandmarks(canvas, data, coast, j5.a_2.g(53 * seed + 1L));

        // Place names on open, dry land away from massifs and mountains
        ArrayList<float[]> places = new ArrayList<>();
        // For example, 12 points allow 5 names, and 24 or more reach the cap of 7.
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
                NearestResult nearest = findNearest(candidateX, candidateY, noise, points);
                if (nearest.gap > 110.0F && nearest.terrain() != Level.FOREST && nearest.terrain() != Level.MOUNTAINS
                        && nearest.terrain() != Level.SWAMP
                        && isFreeSpot(coast, data, candidateX, candidateY, 48.0F, 46.0F)
                        && coast.elevation(candidateX, candidateY) > 60.0F) {
                    for (Massif massif : (List<Massif>) data.massifs) {
                        if ((float) Math.hypot(massif.x - candidateX, massif.y - candidateY) < massif.radius + 70.0F) {
                            continue candidate;
                        }
                    }
                    // This relies on the mountains list being complete, so it must run after every
                    // peak has been placed.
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
                if ((float) Math.hypot(place[0] - candidate[0], place[1] - candidate[1]) < 240.0F) {
                    continue picking;
                }
            }
            places.add(new float[]{candidate[0], candidate[1], random.e(placeNames.length)});
        }
        for (float[] place : places) {
            drawPlaceName(canvas, place[0], place[1], (int) place[2]);
        }
        drawDecorations(canvas, data, bounds, random, places, coast);
        drawNodes(canvas, data);
        canvas.restoreCanvas();

        // Outlines on top of the land
        strokePaint.setColor(withAlpha(0.78F, -10727108));
        strokePaint.setStrokeWidth(2.6F);
        canvas.drawPathWithPaint(landPath, strokePaint);
        for (float[] river : (List<float[]>) geography.rivers()) {
            drawRiverEdge(canvas, river, coast);
        }
        strokePaint.setColor(withAlpha(0.9F, -10727108));
        strokePaint.setStrokeWidth(3.6F);
        for (Object item : coast.cliffLines) {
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
            // Keeps a 180 × 185 box around the compass clear, extending 100 above and 85 below its
            // centre.
            reserved.add(new RectF2(spotX - 90.0F, spotY - 100.0F, spotX + 90.0F, spotY + 85.0F));
        }
        drawTitles(canvas, data, coast, reserved);
        k5.e_2 seaRandom = j5.a_2.g(101 * seed + 7);
        // Both sea steps share seaRandom, so swapping their order changes both.
        drawSeaDetails(canvas, bounds, coast, reserved, seaRandom);
        drawSeaMarks(canvas, bounds, coast, reserved, seaRandom);
        drawCompass(canvas, bounds, coast, compassSpot, random, reserved);
        // Recording must end before the picture is returned together with the bounds it was drawn
        // in.
        picture.endRecording();
        return m1.f_2.X(mapPicture, bounds);
    }
}
