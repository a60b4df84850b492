/*
 * Builds a terrain height grid, sampled every 14 units over a bounding rectangle, from the board's
 * nodes, links, lakes and mountain regions. The heights then drive everything else here. The
 * constructor fills heights and moisture and raises a few shapes in deep water. It flood-fills the
 * sea, turns small enclosed water into land, and calls traceContours last. traceContours follows
 * the zero-height line into a smoothed closed path, a noise-displaced outline path and three
 * stroke lists. sampleHeight and renderShading read the finished grids afterwards, and each stroke
 * array holds x, y and a unit normal per point.
 */
package app.map;

import android.graphics.Path;
import androidx.lifecycle.a0_2;
import app.compose.MathAndUtil;
import kotlin.Pair;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.RangesKt;
import app.draw.Path2;
import app.draw.RectF2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class DistanceField {
    // (dx, dy) steps to the four orthogonal neighbours of a grid cell
    public static final List<Pair<Integer, Integer>> NEIGHBOUR_OFFSETS;
    public final BattleState map;
    /**
     * Columns of the grid: one sample per 14 units across the bounds plus two more, so a 700-wide
     * area gives 52 columns; height is derived the same way.
     */
    public final int width;
    public final int height;
    public final RectF2 bounds;
    /**
     * Row-major samples indexed row * width + col; values above zero count as land and the rest as
     * water everywhere in this class.
     */
    public final float[] heights;
    /**
     * Null when the map definition has no world spec; that switches the constructor to the
     * noise-and-distance height recipe and the smoothstep moisture base.
     */
    public final HeightMap noise;
    /**
     * Zero on every water cell; renderShading treats these values as a surface and lights it from
     * their gradient.
     */
    public final float[] moisture;
    public final a0_2 mountainNoise;
    public final a0_2 plainsNoise;
    public final a0_2 warpNoise;
    public final a0_2 ridgeNoise;
    /**
     * Closed polylines of the contour after each point is pushed along its normal; the constructor
     * sets the even-odd fill rule on it.
     */
    public final Path2 riverPath;
    /**
     * Closed quadratic-curve loops through the undisplaced contour crossings, one per traced
     * contour.
     */
    public final Path2 contourPath;
    /**
     * Float arrays of x, y, nx, ny per point, built from runs of at least 7 contour points that
     * pass the hatch test; shadeStrokes uses runs of at least 8 whose weight exceeds 0.5.
     */
    public final ArrayList hatchStrokes;
    public final ArrayList shadeStrokes;
    /**
     * One four-float array (x, y, nx, ny) for every displaced contour point, in traversal order.
     */
    public final ArrayList outlineStrokes;

    static {
        NEIGHBOUR_OFFSETS = CollectionsKt.listOf(new Pair<>(1, 0), new Pair<>(-1, 0), new Pair<>(0, 1), new Pair<>(0, -1));
    }

    /**
     * Runs every build stage in a fixed order: raw heights, moisture, deep-water blobs, contour
     * chains, ocean fill, lake filling and contour tracing. Each stage reads the heights the
     * previous ones left, and one seed feeds several derived random sources.
     */
    public DistanceField(BattleState map, RectF2 bounds, long seed) {
        super();
        this.map = map;
        this.bounds = bounds;
        this.width = (int) ((bounds.right - bounds.left) / 14.0F) + 2;
        int rows = (int) ((bounds.bottom - bounds.top) / 14.0F) + 2;
        this.height = rows;
        int cols = this.width;
        int cellCount = this.width * this.height;
        this.heights = new float[cellCount];
        this.moisture = new float[cellCount];
        MapData definition = map.definition;
        TerrainSpec world = definition.world;
        this.noise = world != null ? new HeightMap(world) : null;
        this.mountainNoise = new a0_2(4, seed * 31 + 7);
        this.plainsNoise = new a0_2(4, seed * 57 + 3);
        this.warpNoise = new a0_2(4, seed * 61 + 5);
        this.ridgeNoise = new a0_2(4, seed * 67 + 9);
        this.riverPath = new Path2();
        this.contourPath = new Path2();
        this.hatchStrokes = new ArrayList();
        this.shadeStrokes = new ArrayList();
        this.outlineStrokes = new ArrayList();
        ArrayList<Unit> nodes = map.nodes;
        // Road links, tunnels and fords together; only the no-world branch uses this list, while
        // the world branch below leaves fords out.
        List<Toggle> links = CollectionsKt.plus(CollectionsKt.plus(map.roadLinks, definition.tunnels), definition.fords);

        // Raw heights; the outer ring of cells stays below sea level
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < cols; col++) {
                float x = col * 14.0F + this.bounds.left;
                float y = row * 14.0F + this.bounds.top;
                float value;
                // Besides column 0 and row 0, the last two columns and rows also get -1 here.
                // raiseRange never writes those cells, so a connected ring of water surrounds the
                // grid.
                if (col != 0 && row != 0 && col < cols - 2 && row < this.height - 2) {
                    if (this.noise != null) {
                        value = this.noise.sampleRawHeight(x, y);
                        for (Unit node : nodes) {
                            // Each node adds a cone that is 70 at the node and zero 70 units away,
                            // so nearby ground is at least that high whatever the base sample
                            // says.
                            value = Math.max(value, 70.0F - (float) Math.hypot(node.x - x, node.y - y));
                        }
                        List<Toggle> boardLinks = CollectionsKt.plus(this.map.roadLinks, this.map.definition.tunnels);
                        for (Toggle link : boardLinks) {
                            Unit from = nodes.get(link.x);
                            Unit to = nodes.get(link.y);
                            value = Math.max(value, 26.0F - MapMath.distanceToSegment(x, y, from.x, from.y, to.x, to.y));
                        }
                        for (Color3 zone : (List<Color3>) this.map.lakes) {
                            // zone.low and zone.high act as a centre and zone.step as extra
                            // height, giving a cone of zone.step + 40 that falls one unit per unit
                            // of distance.
                            value = Math.max(value, zone.step + 40.0F - (float) Math.hypot(zone.low - x, zone.high - y));
                        }
                    } else {
                        // Domain-warped sample position
                        float wideX = x / 480.0F;
                        float wideY = y / 480.0F;
                        float coarseX = ((a0_2) this.warpNoise.e).q(wideX, wideY) * 95.0F + x;
                        float narrowX = x / 170.0F;
                        float narrowY = y / 170.0F;
                        a0_2 warp = (a0_2) this.warpNoise.e;
                        float warpedX = warp.q(narrowX + 20.0F, narrowY) * 34.0F + coarseX;
                        float coarseY = warp.q(wideX - 30.0F, wideY + 11.0F) * 95.0F + y;
                        float warpedY = warp.q(narrowX, narrowY - 20.0F) * 34.0F + coarseY;
                        Ref.FloatRef blended = new Ref.FloatRef();
                        blended.element = -1E09F;
                        Ref.FloatRef nearest = new Ref.FloatRef();
                        nearest.element = -1E09F;
                        for (Unit node : nodes) {
                            // Warped distances feed the blended smooth maximum, while the unwarped
                            // ones feed the plain maximum kept in nearest.
                            smoothMax(blended, nearest, 125.0F - (float) Math.hypot(node.x - warpedX, node.y - warpedY),
                                    125.0F - (float) Math.hypot(node.x - x, node.y - y));
                        }
                        for (Toggle link : links) {
                            Unit from = nodes.get(link.x);
                            Unit to = nodes.get(link.y);
                            smoothMax(blended, nearest, 85.0F - MapMath.distanceToSegment(warpedX, warpedY, from.x, from.y, to.x, to.y),
                                    85.0F - MapMath.distanceToSegment(x, y, from.x, from.y, to.x, to.y));
                        }
                        for (Color3 zone : (List<Color3>) this.map.lakes) {
                            smoothMax(blended, nearest, zone.step + 55.0F - (float) Math.hypot(zone.low - warpedX, zone.high - warpedY),
                                    zone.step + 55.0F - (float) Math.hypot(zone.low - x, zone.high - y));
                        }
                        for (RgbColor region : (List<RgbColor>) this.map.mountains) {
                            smoothMax(blended, nearest, region.blue + 30.0F - (float) Math.hypot(region.red - warpedX, region.green - warpedY),
                                    region.blue + 30.0F - (float) Math.hypot(region.red - x, region.green - y));
                        }
                        a0_2 mountain = (a0_2) this.mountainNoise.e;
                        // Four noise terms with weights 80, 46, 22 and 8 at shrinking scales, then
                        // a ridge term that adds up to 16 where the ridge q value is near zero.
                        float relief = mountain.q(x / 300.0F, y / 300.0F) * 80.0F;
                        relief = mountain.q(x / 120.0F + 31.0F, y / 120.0F - 17.0F) * 46.0F + relief;
                        relief = mountain.q(x / 50.0F - 9.0F, y / 50.0F + 5.0F) * 22.0F + relief;
                        relief = ((a0_2) this.plainsNoise.e).q(x / 21.0F + 4.0F, y / 21.0F) * 8.0F + relief;
                        relief = (0.32F - Math.abs(((a0_2) this.ridgeNoise.e).q(x / 260.0F, y / 260.0F))) * 50.0F + relief;
                        // The floor of nearest minus 60 keeps land where relief is deep: a node
                        // gives 125 - d, so every cell within 65 units of a node stays above zero,
                        // and every cell within 25 units of a link as well.
                        value = Math.max(blended.element + relief, nearest.element - 60.0F);
                    }
                } else {
                    value = -1.0F;
                }
                this.heights[row * cols + col] = value;
            }
        }

        for (int row = 0; row < this.height; row++) {
            for (int col = 0; col < cols; col++) {
                float wetness = 0.0F;
                int index = row * cols + col;
                float x = col * 14.0F + this.bounds.left;
                float y = row * 14.0F + this.bounds.top;
                float base;
                if (this.noise != null) {
                    // Negative world elevation counts as zero, so sea samples give no base
                    // moisture.
                    base = Math.max(0.0F, this.noise.sampleElevation(x, y)) * 0.15F;
                } else {
                    // Smoothstep of height over 0 to 220: a height of 110 gives t = 0.5, so (3 -
                    // 1) * 0.25 = 0.5, times 0.05 makes a base of 0.025.
                    float t = RangesKt.coerceIn((this.heights[index] - 0.0F) / 220.0F, 0.0F, 1.0F);
                    base = 0.05F * ((3.0F - t * 2.0F) * (t * t));
                }
                for (Unit node : this.map.nodes) {
                    float dx = node.x - x;
                    float dy = node.y - y;
                    float distanceSquared = dy * dy + dx * dx;
                    // The fourth terrain kind spreads full wetness, the fifth half of it
                    int ordinal = node.terrain.ordinal();
                    // Gaussian falloff with a 40000 divisor: 200 units from such a node the full
                    // weight is exp(-1), about 0.37.
                    if (ordinal != 3) {
                        if (ordinal == 4) {
                            wetness = Math.max(wetness, (float) Math.exp(-distanceSquared / 40000.0F) * 0.5F);
                        }
                    } else {
                        wetness = Math.max(wetness, (float) Math.exp(-distanceSquared / 40000.0F));
                    }
                }
                for (RgbColor region : (List<RgbColor>) this.map.mountains) {
                    float dx = region.red - x;
                    float dy = region.green - y;
                    float reach = region.blue + 20.0F;
                    // Each mountain region adds up to 0.35 directly to the base; the weight drops
                    // to exp(-1) at region.blue + 20 from its centre.
                    base += (float) Math.exp(-(dy * dy + dx * dx) / (reach * reach)) * 0.35F;
                }
                // Wetness only scales the noise term, so the base alone remains far from wet
                // nodes.
                float value = ((a0_2) this.plainsNoise.e).q(x / 70.0F + 40.0F, y / 70.0F) * 0.13F * wetness + base;
                if (!(this.heights[index] > 0.0F)) {
                    value = 0.0F;
                }
                this.moisture[index] = value;
            }
        }

        // A few single raised blobs in deep water
        Random random = RandomKt.Random(seed * 7 + 1L);
        RectF2 area = this.bounds;
        int placed = 0;
        // Up to 300 tries; each try compares the placed count against a fresh draw of 2 or 3.
        for (int attempt = 0; attempt < 300; attempt++) {
            if (placed < random.nextInt(0, 2) + 2) {
                // Columns land between 3 and cols - 4, so the ellipse centre keeps clear of the
                // border ring.
                int col = random.nextInt(0, cols - 6) + 3;
                int row = random.nextInt(0, rows - 6) + 3;
                // Only cells whose height lies between -320 and -150 get a blob; the blob's long
                // radius is 1 to 1.6 times its short one, at a random angle up to about pi.
                if (!(heightAt(this, col, row) > -150.0F) && !(heightAt(this, col, row) < -320.0F)) {
                    float size = MathAndUtil.scaleOffset(random, 22.0F, 12.0F);
                    raiseRange(this, col * 14.0F + area.left, row * 14.0F + area.top,
                            (random.nextFloat() * 0.6F + 1.0F) * size, size, random.nextFloat() * 3.14F);
                    placed++;
                }
            }
        }

        // Chains of raised ellipses following the height contour
        int chainCount = random.nextInt(0, 3) + 1;
        int attempts = 0;
        int chains = 0;
        while (chains < chainCount) {
            int nextAttempts = attempts + 1;
            if (attempts >= 300) {
                break;
            }
            int offsetCol = random.nextInt(0, cols - 8);
            int col = offsetCol + 4;
            int offsetRow = random.nextInt(0, rows - 8);
            int row = offsetRow + 4;
            float start = heightAt(this, col, row);
            // A chain may only start on water between -230 and -110 high, with the start cell kept
            // at least 4 cells from the left and top.
            if (!(start > -110.0F) && !(start < -230.0F)) {
                // Central differences over the cells either side of the start, so each gradient
                // component spans two grid steps.
                float gradientX = heightAt(this, offsetCol + 5, row) - heightAt(this, offsetCol + 3, row);
                float gradientY = heightAt(this, col, offsetRow + 5) - heightAt(this, col, offsetRow + 3);
                float length = (float) Math.hypot(gradientX, gradientY);
                if (!(length < 0.001F)) {
                    // Rotating the gradient by a quarter turn gives a direction along the height
                    // contour; a near-flat start under 0.001 is skipped but still spends an
                    // attempt.
                    float directionX = -gradientY / length;
                    float directionY = gradientX / length;
                    if (random.nextBoolean()) {
                        directionX = -directionX;
                        directionY = -directionY;
                    }
                    float px = col * 14.0F + area.left;
                    float py = row * 14.0F + area.top;
                    int steps = random.nextInt(0, 5) + 3;
                    float size = MathAndUtil.scaleOffset(random, 22.0F, 26.0F);
                    int stamped = 0;
                    for (int step = 0; step < steps; step++) {
                        int cellCol = (int) ((px - area.left) / 14.0F);
                        int cellRow = (int) ((py - area.top) / 14.0F);
                        // A chain stops early near the border or on ground above -60, which
                        // includes ground raised by its own earlier stamps.
                        if (cellCol < 4 || cellRow < 4 || cellCol > cols - 5 || cellRow > rows - 5 || heightAt(this, cellCol, cellRow) > -60.0F) {
                            break;
                        }
                        float heading = (float) Math.atan2(directionY, directionX);
                        // Each ellipse is stretched along the heading, 1.1 to 1.8 times the size
                        // lengthwise and 0.6 to 0.9 across, with up to 0.4 radians of wobble.
                        float angle = (random.nextFloat() - 0.5F) * 0.8F + heading;
                        raiseRange(this, px, py, (random.nextFloat() * 0.7F + 1.1F) * size, (random.nextFloat() * 0.3F + 0.6F) * size, angle);
                        stamped++;
                        float stepLength = MathAndUtil.scaleOffset(random, 30.0F, 2.2F * size + 18.0F);
                        double turn = (random.nextFloat() - 0.5F) * 0.6F;
                        // Standard rotation by up to 0.3 radians either way; directionX is
                        // replaced only at the end of the step, after the new directionY has used
                        // its old value.
                        float turnedX = (float) Math.cos(turn) * directionX - (float) Math.sin(turn) * directionY;
                        float sinPart = (float) Math.sin(turn) * directionX;
                        directionY = directionY * (float) Math.cos(turn) + sinPart;
                        px = turnedX * stepLength + px;
                        py = stepLength * directionY + py;
                        // The size shrinks to 72 to 92 percent each step but never below 9.
                        size = Math.max(9.0F, (random.nextFloat() * 0.2F + 0.72F) * size);
                        directionX = turnedX;
                    }
                    // Only a chain that stamped at least once counts toward chainCount.
                    if (stamped > 0) {
                        chains++;
                    }
                }
            }
            attempts = nextAttempts;
        }

        // Flood fill the open sea from the left and top border
        boolean[] ocean = new boolean[cols * this.height];
        ArrayDeque<Integer> queue = new ArrayDeque<>();
        float[] grid = this.heights;
        for (int index = 0; index < grid.length; index++) {
            // Row 0 and column 0 are always -1, so every cell there is a seed; the -1 ring also
            // covers the last two rows and columns, which lets the fill reach all four sides.
            if ((index % cols == 0 || index / cols == 0) && grid[index] <= 0.0F) {
                ocean[index] = true;
                queue.addLast(index);
            }
        }
        while (!queue.isEmpty()) {
            int current = queue.removeFirst();
            int currentCol = current % cols;
            int currentRow = current / cols;
            for (Pair<Integer, Integer> offset : NEIGHBOUR_OFFSETS) {
                int neighbourCol = offset.getFirst() + currentCol;
                int neighbourRow = offset.getSecond() + currentRow;
                if (neighbourCol >= 0 && neighbourRow >= 0 && neighbourCol < cols && neighbourRow < this.height) {
                    int neighbour = neighbourRow * cols + neighbourCol;
                    if (!ocean[neighbour] && grid[neighbour] <= 0.0F) {
                        ocean[neighbour] = true;
                        queue.addLast(neighbour);
                    }
                }
            }
        }

        // Small enclosed water bodies are filled up to land
        boolean[] visited = new boolean[cols * this.height];
        // The queue is empty after the ocean fill and is reused for each enclosed water body found
        // here.
        for (int index = 0; index < grid.length; index++) {
            if (!(grid[index] > 0.0F) && !ocean[index] && !visited[index]) {
                ArrayList<Integer> lake = new ArrayList<>();
                queue.addLast(index);
                visited[index] = true;
                while (!queue.isEmpty()) {
                    int current = queue.removeFirst();
                    lake.add(current);
                    int currentCol = current % cols;
                    int currentRow = current / cols;
                    for (Pair<Integer, Integer> offset : NEIGHBOUR_OFFSETS) {
                        int neighbourCol = offset.getFirst() + currentCol;
                        int neighbourRow = offset.getSecond() + currentRow;
                        if (neighbourCol >= 0 && neighbourRow >= 0 && neighbourCol < cols && neighbourRow < this.height) {
                            int neighbour = neighbourRow * cols + neighbourCol;
                            if (!visited[neighbour] && !ocean[neighbour] && grid[neighbour] <= 0.0F) {
                                visited[neighbour] = true;
                                queue.addLast(neighbour);
                            }
                        }
                    }
                }
                // Each cell covers 196 square units, so components of up to 142 cells (27832) are
                // raised to height 20, while 143 cells (28028) stay water.
                if (lake.size() * 14.0F * 14.0F < 28000.0F) {
                    for (Integer cell : lake) {
                        grid[cell] = 20.0F;
                    }
                }
            }
        }

        // A separate seed drives the outline jitter, so the other build stages do not change its
        // random sequence.
        this.traceContours(RandomKt.Random(seed * 3 + 11));
        // Under the even-odd rule, an outline nested inside another cuts a hole in the filled
        // area.
        this.riverPath.setFillType(Path.FillType.EVEN_ODD);
    }

    // Lifts the heights inside a rotated, noise-warped ellipse
    public static final void raiseRange(DistanceField field, float centerX, float centerY, float radiusX, float radiusY, float angle) {
        double theta = angle;
        float cos = (float) Math.cos(theta);
        float sin = (float) Math.sin(theta);
        // The cell window extends 30 units beyond the larger radius, which leaves room for the
        // warp offsets below.
        float reach = Math.max(radiusX, radiusY) + 30.0F;
        a0_2 warpNoise = field.warpNoise;
        int cols = field.width;
        int span = (int) (reach / 14.0F) + 1;
        RectF2 bounds = field.bounds;
        int centerCol = (int) ((centerX - bounds.left) / 14.0F);
        int centerRow = (int) ((centerY - bounds.top) / 14.0F);
        // Rows stop at 1 and height - 3, and columns at 1 and cols - 3, so the -1 ring the ocean
        // fill depends on is never raised.
        int rowStart = Math.max(1, centerRow - span);
        int rowEnd = Math.min(field.height - 3, centerRow + span);
        for (int row = rowStart; row <= rowEnd; row++) {
            int colStart = Math.max(1, centerCol - span);
            int colEnd = Math.min(cols - 3, centerCol + span);
            for (int col = colStart; col <= colEnd; col++) {
                float x = col * 14.0F + bounds.left;
                float y = row * 14.0F + bounds.top;
                float noiseX = x / 60.0F;
                float noiseY = y / 60.0F;
                // Sample positions are warped by up to 0.45 times radiusX, so the ellipse edge
                // wobbles in proportion to its size.
                float warpedX = ((a0_2) warpNoise.e).q(noiseX, noiseY) * radiusX * 0.45F + x;
                float warpedY = ((a0_2) warpNoise.e).q(noiseX + 9.0F, noiseY) * radiusX * 0.45F + y;
                float dx = warpedX - centerX;
                float dy = warpedY - centerY;
                // along and across are the offset rotated by -angle and divided by each radius, so
                // a point on the ellipse edge has a combined length of 1.
                float along = (dy * sin + dx * cos) / radiusX;
                int index = row * cols + col;
                float[] heights = field.heights;
                float across = (dy * cos + -dx * sin) / radiusY;
                float previous = heights[index];
                float falloff = 1.0F - (float) Math.sqrt(across * across + along * along);
                // Peak lift is the smaller radius: radii 30 and 20 give 20 at the centre, 0 on the
                // edge and negative values beyond it.
                float lift = Math.min(radiusX, radiusY) * falloff;
                float roughened = ((a0_2) field.plainsNoise.e).q(x / 24.0F, y / 24.0F) * 9.0F + lift;
                // Taking the maximum with the previous value means a stamp only ever raises cells;
                // deep water outside the ellipse keeps its height.
                heights[index] = Math.max(previous, ((a0_2) field.ridgeNoise.e).q(x / 40.0F, y / 40.0F) * 6.0F + roughened);
            }
        }
    }

    /**
     * Reads column x, row y with no range check; callers keep both inside the grid.
     */
    public static final float heightAt(DistanceField field, int x, int y) {
        return field.heights[y * field.width + x];
    }

    /**
     * Midpoint of point i and point i + 1 in an interleaved x, y array, wrapping at v points; midY
     * gives the matching y.
     */
    public static final float midX(int v, int i, float[] arr_f) {
        return (arr_f[i % v * 2] + arr_f[(i + 1) % v * 2]) / 2;
    }

    public static final float midY(int v, int i, float[] arr_f) {
        return (arr_f[i % v * 2 + 1] + arr_f[(i + 1) % v * 2 + 1]) / 2;
    }

    // Collects runs of consecutive matching points (at least minLength long) as (x, y, nx, ny) strokes
    public static final void extractStrokes(int v, float[] arr_f, float[] arr_f1, Function1<? super Integer, Boolean> function10, int v1, ArrayList arrayList0) {
        // Emits into arrayList0 one array per run, taking positions from arr_f and normals from
        // arr_f1. If every point matches, no start is found and nothing is added.
        Iterator<Integer> iterator0 = RangesKt.until(0, v).iterator();
        Integer integer0;
        // Start scanning at the first point that does not match, so no run is split by the wrap-around
        do {
            if (!iterator0.hasNext()) {
                integer0 = null;
                break;
            }
            integer0 = iterator0.next();
        } while (function10.invoke(integer0));

        if (integer0 != null) {
            int v3 = integer0;
            int v4 = 0;
            // v4 counts offsets from the first non-matching point. With v = 6 and matches at 0, 1,
            // 4 and 5, scanning starts at 2 and finds one run 4, 5, 0, 1 of length 4.
            while (v4 < v) {
                int runStart = v3 + v4;
                if (!function10.invoke(runStart % v)) {
                    v4++;
                    continue;
                }
                int v5;
                // Scans forward to the end of the current run; the loop body is empty on purpose.
                for (v5 = v4; v5 < v && function10.invoke((v3 + v5) % v); v5++) {
                }
                int v9 = v5 - v4;
                if (v9 >= v1) {
                    // Each point takes four floats, and indices wrap modulo v so a run may cross
                    // index 0.
                    float[] arr_f2 = new float[v9 * 4];
                    for (int v7 = 0; v7 < v9 * 4; ++v7) {
                        int v8 = (v7 / 4 + runStart) % v;
                        float v10 = v7 % 4 == 0 ? arr_f[v8 * 2] : (v7 % 4 == 1 ? arr_f[v8 * 2 + 1] : (v7 % 4 == 2 ? arr_f1[v8 * 2] : arr_f1[v8 * 2 + 1]));
                        arr_f2[v7] = v10;
                    }
                    arrayList0.add(arr_f2);
                }
                v4 = v5;
            }
        }
    }

    // Smooth maximum of the warped values plus a plain maximum of the unwarped ones
    public static final void smoothMax(Ref.FloatRef blended, Ref.FloatRef nearest, float value, float plainValue) {
        // overlap falls from 1 when the two values match to 0 when they are 110 or more apart.
        float overlap = Math.max(110.0F - Math.abs(blended.element - value), 0.0F) / 110.0F;
        // Equal inputs gain 27.5 over their maximum, inputs 55 apart gain 6.875, and inputs 110
        // apart gain nothing. The -1E09 start therefore makes the first call return its value
        // unchanged.
        blended.element = overlap * overlap * 110.0F * 0.25F + Math.max(blended.element, value);
        nearest.element = Math.max(nearest.element, plainValue);
    }

    // Links two contour edges in both directions; each edge has at most two neighbours
    public static final void addEdge(HashMap<Integer, int[]> links, int first, int second) {
        List<Pair<Integer, Integer>> pairs = CollectionsKt.listOf(new Pair<>(first, second), new Pair<>(second, first));
        for (Pair<Integer, Integer> pair : pairs) {
            int key = pair.getFirst();
            int value = pair.getSecond();
            // A missing key gets its first neighbour with -1 in the second slot, the value the
            // contour walk treats as an open end.
            int[] ends = links.get(key);
            if (ends == null) {
                links.put(key, new int[]{value, -1});
                continue;
            }
            // A later link for the same key overwrites the second slot; marching squares links
            // each edge from at most two cells.
            ends[1] = value;
        }
    }

    /**
     * Interpolates bilinearly between the four surrounding samples, or returns -1000 outside the
     * grid, including on the last row and column.
     */
    public final float sampleHeight(float x, float y) {
        RectF2 bounds = this.bounds;
        float gridX = (x - bounds.left) / 14.0F;
        float gridY = (y - bounds.top) / 14.0F;
        int v4 = (int) gridX;
        int v5 = (int) gridY;
        // The explicit sign check is needed because a cast to int rounds -0.5 toward zero, which
        // would look like a valid cell.
        if (!(gridX < 0.0F) && !(gridY < 0.0F)) {
            int cols = this.width;
            if (v4 < cols - 1 && v5 < this.height - 1) {
                float f3 = gridX - v4;
                float f4 = gridY - v5;
                int v6 = v5 * cols + v4;
                float[] heights = this.heights;
                float topLeft = heights[v6];
                // The top pair is blended by mapRange with fraction f3, the bottom pair inline,
                // and the result between them by f4.
                float v7 = MathAndUtil.mapRange(heights[v6 + 1], topLeft, f3, topLeft);
                int below = (v5 + 1) * cols + v4;
                float v8 = heights[below];
                return ((heights[below + 1] - v8) * f3 + v8 - v7) * f4 + v7;
            }
        }

        return -1000f;
    }

    /**
     * Lights the moisture grid as a surface and returns one ARGB value per cell, plus the
     * rectangle the cell grid covers.
     */
    public final Pair<int[], RectF2> renderShading() {
        int v = this.width;
        int v1 = this.height;
        int[] arr_v = new int[v * v1];
        for (int v2 = 1; v2 < v1 - 1; ++v2) {
            for (int v3 = 1; v3 < v - 1; ++v3) {
                int v4 = v2 * v + v3;
                // Water cells and the outermost ring stay 0, which is fully transparent.
                if (!(this.heights[v4] <= 0.0f)) {
                    float[] moisture = this.moisture;
                    // Central difference over two cells, scaled by 260, turns the moisture change
                    // into a slope.
                    float f = (moisture[v4 + 1] - moisture[v4 - 1]) * 260.0f / (2 * 14.0f);
                    float f1 = (moisture[v4 + v] - moisture[v4 - v]) * 260.0f / (2 * 14.0f);
                    // Dot product of the surface normal (-f, -f1, 1), normalised, with the light
                    // vector (-0.62, -0.42, 0.66); a flat cell gives exactly 0.66 and takes the
                    // highlight branch with zero alpha.
                    float f2 = (-f * -0.62F - f1 * -0.42F + 0.66F) / (float) Math.sqrt(f1 * f1 + f * f + 1.0F);
                    int alpha;
                    int rgb;
                    if (f2 < 0.66F) {
                        // Shadow alpha tops out at 0.17 * 255 = 43. For example, f2 = 0.5 gives
                        // 0.16 * 255 = 40 in the top byte.
                        alpha = (int) (RangesKt.coerceIn((0.66F - f2) * 1.0F, 0.0F, 0.17F) * 255) << 24;
                        // dark brown shadow
                        rgb = 0x4A3E2A;
                    } else {
                        alpha = (int) (RangesKt.coerceIn((f2 - 0.66F) * 0.9F, 0.0F, 0.15F) * 255) << 24;
                        // light cream highlight
                        rgb = 0xF4ECD6;
                    }
                    arr_v[v4] = alpha | rgb;
                }
            }
        }

        RectF2 bounds = this.bounds;
        float half = 14.0F / 2;
        // The rectangle starts half a cell before the bounds, so each output pixel sits centred on
        // its grid sample.
        RectF2 rectF0 = new RectF2(bounds.left - half, bounds.top - half, MathAndUtil.mapRange(v, 0.5f, 14f, bounds.left), MathAndUtil.mapRange(v1, 0.5f, 14f, bounds.top));
        return new Pair<>(arr_v, rectF0);
    }

    /**
     * Links zero crossings cell by cell, walks each chain of links into a loop of points, then
     * builds the smoothed, sampled and displaced forms of every long enough loop.
     */
    public final void traceContours(Random randomSource0) {
        // Marching squares; an edge id is cell * 2, plus 1 for the vertical edge below the cell
        HashMap<Integer, int[]> hashMap0 = new HashMap<>();
        float[] heights = this.heights;
        int cols = this.width;
        for (int v = 0; v < this.height - 1; ++v) {
            for (int v1 = 0; v1 < cols - 1; ++v1) {
                int v2 = v * cols + v1;
                float f = heights[v2];
                int right = v2 + 1;
                float f1 = heights[right];
                int below = (v + 1) * cols + v1;
                float f2 = heights[below];
                float f3 = heights[below + 1];
                // v3 is the cell's top edge, v4 its right edge (the vertical edge of the next
                // cell), v5 its bottom edge (the top edge of the cell below) and v6 its left edge.
                int v3 = v2 * 2;
                int v5 = below * 2;
                int v6 = v3 + 1;
                int v4 = right * 2 + 1;
                ArrayList<Integer> list0 = new ArrayList<>(4);
                if (f > 0.0f != f1 > 0.0f) {
                    list0.add(v3);
                }

                if (f1 > 0.0f != f3 > 0.0f) {
                    list0.add(v4);
                }

                if (f2 > 0.0f != f3 > 0.0f) {
                    list0.add(v5);
                }

                if (f > 0.0f != f2 > 0.0f) {
                    list0.add(v6);
                }

                // One or three crossings cannot happen with four corners; zero crossings add
                // nothing.
                if (list0.size() == 2) {
                    addEdge(hashMap0, list0.get(0), list0.get(1));
                } else if (list0.size() == 4) {
                    // Saddle cell: the average decides how the crossings pair up
                    if ((f + f1 + f2 + f3) / 4 > 0.0f == f > 0.0f) {
                        addEdge(hashMap0, v3, v4);
                        addEdge(hashMap0, v5, v6);
                    } else {
                        addEdge(hashMap0, v3, v6);
                        addEdge(hashMap0, v4, v5);
                    }
                }
            }
        }

        HashSet<Integer> hashSet0 = new HashSet<>();
        ArrayList<Float> arrayList0 = new ArrayList<>();
        Set<Integer> keys = hashMap0.keySet();
        // The keys are copied to a list so the walk can read the map while marking edges in
        // hashSet0.
        for (Integer object0 : CollectionsKt.toList(keys)) {
            int v7 = object0;
            if (hashSet0.contains(v7)) {
                continue;
            }
            arrayList0.clear();
            int v8 = -1;
            // The walk ends when it returns to a visited edge, which closes the loop, or at a -1
            // end.
            while (!hashSet0.contains(v7)) {
                hashSet0.add(v7);
                int v9 = v7 / 2;
                int v10 = v9 % cols;
                int v11 = v9 / cols;
                int v12 = v7 % 2 == 0 ? v10 + 1 : v10;
                int v13 = v7 % 2 == 0 ? v11 : v11 + 1;
                float v14 = heights[v11 * cols + v10];
                // Linear position of the zero crossing along the edge: corner heights 10 and -30
                // give 10 / 40 = 0.25 of the way toward the second corner.
                float f4 = RangesKt.coerceIn(v14 / (v14 - heights[v13 * cols + v12]), 0.0f, 1.0f);
                RectF2 bounds = this.bounds;
                arrayList0.add(((v12 - v10) * f4 + v10) * 14f + bounds.left);
                arrayList0.add(((v13 - v11) * f4 + v11) * 14f + bounds.top);
                // The next edge is whichever link is not the one just left; on the first step v8
                // is -1, so the first stored link is taken.
                int[] arr_v = MapsKt.getValue(hashMap0, v7);
                int v15 = arr_v[0];
                if (v15 == v8) {
                    v15 = arr_v[1];
                }
                if (v15 < 0) {
                    break;
                }

                v8 = v7;
                v7 = v15;
            }

            // Loops with fewer than 6 points are dropped.
            if (arrayList0.size() < 12) {
                continue;
            }

            float[] arr_f = CollectionsKt.toFloatArray(arrayList0);
            int v16 = arr_f.length / 2;
            float f5 = DistanceField.midX(v16, 0, arr_f);
            float f6 = DistanceField.midY(v16, 0, arr_f);
            // Starts at the midpoint after point 0 and uses each original point as the control of
            // a quadratic to the next midpoint, so the curve is smooth and passes through none of
            // the corners.
            this.contourPath.moveTo(f5, f6);
            for (int v17 = 1; v17 <= v16; ++v17) {
                int v18 = v17 % v16 * 2;
                this.contourPath.quadTo(arr_f[v18], arr_f[v18 + 1], DistanceField.midX(v16, v17, arr_f), DistanceField.midY(v16, v17, arr_f));
            }

            this.contourPath.close();

            // Sample the same quadratic curve into a dense point list
            ArrayList<Float> arrayList1 = new ArrayList<>();
            int v19 = 0;
            // Walks the same quadratic segments as contourPath, each from one midpoint through
            // point i + 1 to the next.
            while (v19 < v16) {
                float f7 = DistanceField.midX(v16, v19, arr_f);
                float f8 = DistanceField.midY(v16, v19, arr_f);
                v19++;
                float f9 = DistanceField.midX(v16, v19, arr_f);
                float f10 = DistanceField.midY(v16, v19, arr_f);
                int control = v19 % v16 * 2;
                float f11 = arr_f[control];
                float f12 = arr_f[control + 1];
                // The sample count is the control polygon length divided by 4, at least 1, so
                // samples sit about 4 units apart or closer.
                int v23 = Math.max(1, (int) (((float) Math.hypot(f11 - f7, f12 - f8) + (float) Math.hypot(f9 - f11, f10 - f12)) / 4.0F));
                // t runs from 0 up to but not including 1, so a segment's end is not repeated as
                // the next segment's start.
                for (int v24 = 0; v24 < v23; ++v24) {
                    float f16 = (float) v24 / v23;
                    float f17 = 1 - f16;
                    float startWeight = f17 * f17;
                    float controlWeight = 2 * f17 * f16;
                    float endWeight = f16 * f16;
                    arrayList1.add(endWeight * f9 + (controlWeight * f11 + startWeight * f7));
                    arrayList1.add(endWeight * f10 + (controlWeight * f12 + startWeight * f8));
                }
            }

            int v25 = arrayList1.size() / 2;
            if (v25 < 8) {
                continue;
            }

            float[] arr_f1 = new float[v25 * 2];
            float[] arr_f2 = new float[v25];
            boolean[] arr_z = new boolean[v25];
            for (int v26 = 0; v26 < v25; v26++) {
                float f22 = arrayList1.get(v26 * 2);
                float f23 = arrayList1.get(v26 * 2 + 1);
                int nextIndex = (v26 + 1) % v25 * 2;
                float f24 = arrayList1.get(nextIndex);
                int previousIndex = (v26 + v25 - 1) % v25 * 2;
                float f25 = f24 - arrayList1.get(previousIndex);
                float f26 = arrayList1.get(nextIndex + 1) - arrayList1.get(previousIndex + 1);
                // The tangent comes from the previous and next samples; the 0.001 floor avoids
                // division by zero when they coincide.
                float f27 = Math.max(0.001f, (float) Math.hypot(f25, f26));
                float f28 = f26 / f27;
                float f29 = -f25 / f27;
                // Normals point towards lower ground
                if (this.sampleHeight(f22 + f28 * 10.0f, f23 + f29 * 10.0f) > this.sampleHeight(f22 - f28 * 10.0f, f23 - f29 * 10.0f)) {
                    f28 = -f28;
                    f29 = -f29;
                }

                arr_f1[v26 * 2] = f28;
                arr_f1[v26 * 2 + 1] = f29;
                a0_2 mountainNoise = this.mountainNoise;
                // A noise weight of (q + 0.25) * 2.2 clamped to 0..1, so q = 0 gives 0.55. It
                // scales the displacement and decides shade strokes above 0.5.
                arr_f2[v26] = RangesKt.coerceIn((((a0_2) mountainNoise.e).q(f22 / 340.0f + 50.0f, f23 / 340.0f) + 0.25f) * 2.2f, 0.0f, 1.0f);

                // Rugged near a region or near a hills or mountains node
                BattleState board = this.map;
                boolean rugged = false;
                for (RgbColor region : (List<RgbColor>) board.mountains) {
                    if ((float) Math.hypot(region.red - f22, region.green - f23) < region.blue + 160.0F) {
                        rugged = true;
                        break;
                    }
                }
                if (!rugged) {
                    Iterator<Unit> iterator1 = board.nodes.iterator();
                    Unit nearest;
                    if (!iterator1.hasNext()) {
                        nearest = null;
                    } else {
                        nearest = iterator1.next();
                        if (iterator1.hasNext()) {
                            float f33 = (float) Math.hypot(nearest.x - f22, nearest.y - f23);
                            do {
                                Unit candidate = iterator1.next();
                                float f34 = (float) Math.hypot(candidate.x - f22, candidate.y - f23);
                                if (Float.compare(f33, f34) > 0) {
                                    f33 = f34;
                                    nearest = candidate;
                                }
                            } while (iterator1.hasNext());
                        }
                    }
                    if (nearest != null && (float) Math.hypot(nearest.x - f22, nearest.y - f23) < 260.0F) {
                        Terrain terrain = nearest.terrain;
                        rugged = terrain == Terrain.HILLS || terrain == Terrain.MOUNTAINS;
                    }
                }

                // A point is hatched when its weight exceeds 0.5 and a second noise value clears
                // the threshold, which is lowered from 0.08 to -0.2 on rugged ground.
                arr_z[v26] = arr_f2[v26] > 0.5F && ((a0_2) mountainNoise.e).q(f22 / 380.0F - 70.0F, f23 / 380.0F + 20.0F) > (rugged ? -0.2F : 0.08F);
            }

            float[] arr_f3 = new float[v25 * 2];
            for (int v29 = 0; v29 < v25; ++v29) {
                float f35 = arrayList1.get(v29 * 2);
                float f36 = arrayList1.get(v29 * 2 + 1);
                // Displacement combines noise with weights 19, 10 and 4.5, scaled between 0.35 and
                // 1 by the weight, plus random jitter of up to 1.7 times the weight either way.
                float f37 = arr_f2[v29] * 0.65F + 0.35F;
                a0_2 plains = (a0_2) this.plainsNoise.e;
                float f41 = plains.q(f35 / 40.0F, f36 / 40.0F) * 19.0F;
                float f40 = plains.q(f35 / 14.0F + 7.0F, f36 / 14.0F) * 10.0F + f41;
                float f42 = (plains.q(f35 / 5.5F - 3.0F, f36 / 5.5F + 9.0F) * 4.5F + f40) * f37;
                // One random float is drawn per point, so the jitter depends on the point count
                // and the loop order.
                float f43 = (randomSource0.nextFloat() - 0.5F) * 3.4F * arr_f2[v29] + f42;
                arr_f3[v29 * 2] = arr_f1[v29 * 2] * f43 + f35;
                arr_f3[v29 * 2 + 1] = arr_f1[v29 * 2 + 1] * f43 + f36;
                this.outlineStrokes.add(new float[]{arr_f3[v29 * 2], arr_f3[v29 * 2 + 1], arr_f1[v29 * 2], arr_f1[v29 * 2 + 1]});
            }

            // The displaced points are joined with straight lines, unlike the curved contourPath.
            this.riverPath.moveTo(arr_f3[0], arr_f3[1]);
            for (int v31 = 1; v31 < v25; ++v31) {
                this.riverPath.lineTo(arr_f3[v31 * 2], arr_f3[v31 * 2 + 1]);
            }

            this.riverPath.close();
            // Both stroke sets use the displaced positions together with the undisplaced normals.
            DistanceField.extractStrokes(v25, arr_f3, arr_f1, index -> arr_z[index], 7, this.hatchStrokes);
            DistanceField.extractStrokes(v25, arr_f3, arr_f1, index -> arr_f2[index] > 0.5f, 8, this.shadeStrokes);
        }
    }
}
