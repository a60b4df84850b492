package app.map;

import android.graphics.RectF;
import app.compose.MathAndUtil;
import app.draw.Paint2;
import app.draw.Path2;
import app.draw.RectF2;
import app.graphics.CanvasHolder;
import campaign.Level;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;

/**
 * Stateless drawing helpers for the map; the static paints, paths and rect below are shared
 * scratch objects that every method reconfigures before use.
 */
public final class IconDrawer {

    /**
     * Shared and mutable: each method sets color and stroke width itself, so a drawing step must
     * never rely on values left by an earlier call.
     */
    public static final Paint2 strokePaint;
    public static final Paint2 fillPaint;
    public static final Paint2 accentPaint;
    public static final Path2 secondaryPath;
    public static final Path2 path;

    // True if (x, y) lies within r of any road link segment.
    public static boolean isNearEdge(Board board, float x, float y, float r) {
        for (Link link : (List<Link>) board.roadLinks) {
            Unit a = (Unit) board.nodes.get(link.x);
            Unit b = (Unit) board.nodes.get(link.y);
            float dx = b.speed - a.speed;
            float dy = b.range - a.range;
            // Projection of (x, y) onto the link, clamped to [0, 1] so the nearest point stays on
            // the segment rather than its extension.
            float t = m1.f_2.r(MathAndUtil.mapRange(y, a.range, dy, (x - a.speed) * dx) / (dy * dy + dx * dx), 0.0f, 1.0f);
            if ((float) Math.hypot((a.speed + dx * t) - x, (a.range + dy * t) - y) < r) {
                return true;
            }
        }
        return false;
    }

    public static Level currentRegion;

    public static void drawNetwork(CanvasHolder canvas, Board board, androidx.lifecycle.a0_2 noise, k5.e_2 rng) {
        ArrayList<Unit> nodes = board.nodes;
        int count = nodes.size();
        // Fewer than four nodes draws no network at all.
        if (count < 4) return;

        Iterable branches = board.roadLinks;
        List disabled = new ArrayList();
        for (Object obj : branches) {
            if (!((Link) obj).enabled) disabled.add(obj);
        }

        float farthest = 0.0f;
        int srcIdx = 0;
        int tgtIdx = 0;
        // Pairwise search is O(n²); strict ">" keeps the first pair found on ties. If every node
        // coincides, both ends stay 0 and no path is traced.
        for (int i = 0; i < count; i++) {
            for (int j = i + 1; j < count; j++) {
                float d = (float) Math.hypot(nodes.get(i).speed - nodes.get(j).speed, nodes.get(i).range - nodes.get(j).range);
                if (d > farthest) {
                    srcIdx = i;
                    tgtIdx = j;
                    farthest = d;
                }
            }
        }

        // Dijkstra over the disabled links, starting at one end of the farthest node pair.
        ArrayList[] adj = new ArrayList[count];
        for (int i = 0; i < count; i++) adj[i] = new ArrayList();
        int numDisabled = disabled.size();
        for (int i = 0; i < numDisabled; i++) {
            Link link = (Link) disabled.get(i);
            adj[link.x].add(link);
            adj[link.y].add(link);
        }
        float[] dist = new float[count];
        for (int i = 0; i < count; i++) dist[i] = Float.MAX_VALUE;
        Link[] via = new Link[count];
        boolean[] done = new boolean[count];
        dist[srcIdx] = 0.0f;

        // Linear-scan selection, O(n²) overall. Nodes not reachable over disabled links keep
        // Float.MAX_VALUE, fail "< minDist", and so end the loop.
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
            for (Link link : (ArrayList<Link>) adj[minIdx]) {
                int neighbor = link.x == minIdx ? link.y : link.x;
                // Strict "<" keeps the first predecessor found when two routes tie.
                if (dist[minIdx] + edgeLength(nodes, link) < dist[neighbor]) {
                    dist[neighbor] = dist[minIdx] + edgeLength(nodes, link);
                    via[neighbor] = link;
                }
            }
        }

        // The path back to the other end, plus some random links between plains nodes.
        AbstractCollection kept = new LinkedHashSet();
        int cur = tgtIdx;
        while (cur != srcIdx) {
            Link link = via[cur];
            // A null predecessor means the target is unreachable; the walk stops and only the
            // random plains links remain.
            if (link == null) break;
            kept.add(link);
            cur = link.x == cur ? link.y : link.x;
        }
        for (Object obj : disabled) {
            Link link = (Link) obj;
            Terrain ta = ((Unit) nodes.get(link.x)).order;
            Terrain tb = ((Unit) nodes.get(link.y)).order;
            // rng.c() runs only when both ends are plains, because "&&" short-circuits. Reordering
            // this test changes how many random numbers are consumed and so changes every later
            // draw.
            if (ta == Terrain.PLAINS && tb == Terrain.PLAINS && rng.c() < 0.4f) {
                kept.add(link);
            }
        }

        int color = withAlpha(0.5f, -9477559);
        strokePaint.color = color;
        strokePaint.strokeWidth = 1.15f;
        Iterator it = kept.iterator();
        h5.j_2.d(it, "iterator(...)");
        while (it.hasNext()) {
            Object obj = it.next();
            h5.j_2.d(obj, "next(...)");
            Link link = (Link) obj;
            Unit a = (Unit) nodes.get(link.x);
            Unit b = (Unit) nodes.get(link.y);
            float len = edgeLength(nodes, link);
            float dirX = (b.speed - a.speed) / len;
            float dy = b.range - a.range;
            float dirY = dy / len;
            List waypoints = s4.k_2.b0(new Float[]{Float.valueOf(0.0f), Float.valueOf(1.0f)});
            Iterable segs = board.definition.segments;
            ArrayList hits = new ArrayList();
            for (Object seg : segs) {
                float[] hit = Colors.intersectSegment((float[]) seg, a.speed, a.range, b.speed, b.range);
                if (hit != null) hits.add(hit);
            }
            ArrayList crossings = new ArrayList(s4.m_2.d0(hits));
            Iterator iter = hits.iterator();
            while (iter.hasNext()) {
                Object hit = iter.next();
                float[] h = (float[]) hit;
                crossings.add(Float.valueOf((float) Math.hypot(h[0] - a.speed, h[1] - a.range) / len));
            }
            List splits = s4.l_2.C0(s4.l_2.y0(waypoints, crossings));
            // Trims each end by that node's sight range plus 14 units, so the strokes stop short
            // of the node. A link too short for both trims is skipped.
            float startT = (a.getSightRange() + 14.0f) / len;
            float endT = 1.0f - (b.getSightRange() + 14.0f) / len;
            if (endT <= startT) continue;

            // Two parallel wavy strokes; the wave fades out at every split point.
            float[] offsets = {-2.3f, 2.3f};
            for (float offset : offsets) {
                Path2 path = IconDrawer.path;
                path.reset();
                boolean first = true;
                float t = startT;
                while (t <= endT) {
                    int segIdx = -1;
                    // Finds the last split at or below t. It picks the enclosing interval only if
                    // splits is in ascending order.
                    ListIterator li = splits.listIterator(splits.size());
                    while (li.hasPrevious()) {
                        if (((Number) li.previous()).floatValue() <= t) {
                            segIdx = li.nextIndex();
                            break;
                        }
                    }
                    // Clamped to [0, size - 2] so segIdx + 1 is always valid. A t before every
                    // split gives -1, which becomes 0.
                    segIdx = m1.f_2.s(segIdx, 0, splits.size() - 2);
                    float start = ((Number) splits.get(segIdx)).floatValue();
                    float end = ((Number) splits.get(segIdx + 1)).floatValue();
                    // sin(π·u) is 0 at each split point and 1 halfway between them. For example, u
                    // = 0.5 gives the full wave amplitude of 18, and u = 0 or 1 gives none.
                    float bridge = (float) Math.sin(m1.f_2.r((t - start) / (end - start), 0.0f, 1.0f) * 3.1415927f);
                    float px = MathAndUtil.mapRange(b.speed, a.speed, t, a.speed);
                    float py = a.range + dy * t;
                    float wave = ((androidx.lifecycle.a0_2) noise.e).q((px / 110.0f) + 3.0f, (py / 110.0f) - 6.0f);
                    float amp = bridge * 18.0f;
                    // (-dirY, dirX) is the unit normal of the link. The ±2.3 offsets give two
                    // strokes 4.6 apart, and both get the same wave, so they stay parallel.
                    float nx = px - dirY * (offset + wave * amp);
                    float ny = py + dirX * (offset + wave * amp);
                    if (first) {
                        path.moveTo(nx, ny);
                        first = false;
                    } else {
                        path.lineTo(nx, ny);
                    }
                    // Samples every 8 units along the link whatever its length. The last point can
                    // fall up to one step short of endT.
                    t += 8.0f / len;
                }
                canvas.drawPath(path, strokePaint);
            }
        }
    }

    public static final float edgeLength(ArrayList nodes, Link link) {
        return (float) Math.hypot(
                ((Unit) nodes.get(link.x)).speed - ((Unit) nodes.get(link.y)).speed,
                ((Unit) nodes.get(link.x)).range - ((Unit) nodes.get(link.y)).range);
    }

    public static final RectF2 rect;

    public static void drawIcon(CanvasHolder canvas, float cx, float cy, float scale, IconType type) {
        int color = withAlpha(0.85f, -7701668);
        strokePaint.color = color;
        strokePaint.strokeWidth = 1.4f;
        // Only ordinals 0 through 4 are drawn; any other type throws.
        switch (type.ordinal()) {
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
                // Fill goes first so the outline stays visible on top of it.
                canvas.drawPath(path, fillPaint);
                canvas.drawPath(path, strokePaint);
                canvas.drawLine(cx + head * 0.3f, cy - spread * 0.3f, cx + head * 0.55f, cy - scale * 4.0f, strokePaint);
                canvas.drawLine(cx, cy - scale * 2.0f, cx, cy + scale * 2.5f, strokePaint);
                break;
            }
            case 1: {
                float radius = scale * 7.5f;
                float offset = scale * 2.5f;
                float top = cy - radius - offset;
                fillPaint.color = blendColor(0.5f, -9466805, -3555681);
                canvas.drawCircle(cx, top, radius, fillPaint);
                canvas.drawCircle(cx, top, radius, strokePaint);
                float hole = radius * 0.65f;
                rect.set(cx - hole, top - hole, cx + hole, top + hole);
                canvas.drawArc(rect, -40.0f, 110.0f, strokePaint);
                canvas.drawLine(cx, cy - offset, cx, cy + offset, strokePaint);
                break;
            }
            case 2: {
                float boxW = scale * 4.2f;
                float boxH = scale * 9.0f;
                float gap = scale * 4.0f;
                float top = cy - boxH - gap;
                rect.set(cx - boxW, top - boxH, cx + boxW, top + boxH);
                fillPaint.color = blendColor(0.45f, -5656482, -3555681);
                canvas.drawOval(rect, fillPaint);
                canvas.drawOval(rect, strokePaint);
                canvas.drawLine(cx + boxW * 0.3f, top - boxH * 0.4f, cx + boxW * 0.5f, top + boxH * 0.5f, strokePaint);
                canvas.drawLine(cx, cy - gap, cx, cy + scale * 2.5f, strokePaint);
                float wingSpan = scale * 1.2f;
                float floorY = cy - scale * 1.5f;
                canvas.drawLine(cx - wingSpan, floorY, cx + wingSpan, floorY, strokePaint);
                break;
            }
            case 3: {
                float radius = scale * 8.5f;
                float top = cy - scale * 7.0f;
                float left = cx - radius;
                float right = cx + radius;
                rect.set(left, top - radius, right, top + radius);
                path.reset();
                android.graphics.Path jp = path.androidPath;
                float bl = rect.left;
                float bt = rect.top;
                float br = rect.right;
                float bb = rect.bottom;
                // In Android's y-down system, a start of 180° with a 180° sweep traces the upper
                // half of the oval.
                jp.arcTo(new RectF(bl, bt, br, bb), 180.0f, 180.0f);
                path.lineTo(right, top + scale * 3.0f);
                path.lineTo(left, top + scale * 3.0f);
                path.close();
                fillPaint.color = blendColor(0.5f, -10058646, -3555681);
                canvas.drawPath(path, fillPaint);
                canvas.drawArc(rect, 180.0f, 180.0f, strokePaint);
                // Draws five spokes, for i = -2 through 2.
                for (int i = -2; i < 3; i++) {
                    float spoke = i * radius;
                    float spokeLen = MathAndUtil.mapRange(5.0f, (float) Math.abs(i), scale, top);
                    canvas.drawLine(cx + spoke * 0.4f, top, cx + spoke * 0.42f, spokeLen, strokePaint);
                }
                canvas.drawLine(cx, top, cx, cy + scale * 2.5f, strokePaint);
                break;
            }
            case 4: {
                // Overrides the stroke color set before the switch, for this icon only.
                strokePaint.color = withAlpha(0.7f, -10727108);
                float len = scale * 17.0f;
                canvas.drawLine(cx, cy + scale * 2.5f, cx, cy - len, strokePaint);
                float mid = cy - len * 0.45f;
                canvas.drawLine(cx, mid, cx - 6.0f * scale, cy - len * 0.8f, strokePaint);
                float upper = cy - len * 0.6f;
                canvas.drawLine(cx, upper, cx + 5.5f * scale, cy - len * 0.95f, strokePaint);
                canvas.drawLine(cx - 3.5f * scale, cy - len * 0.65f, cx - 6.5f * scale, upper, strokePaint);
                canvas.drawLine(cx, cy - len * 0.3f, cx + 4.0f * scale, mid, strokePaint);
                break;
            }
            default:
                throw new f.b_2(0);
        }
    }

    public static void addBranches(Branch branch, k5.e_2 rng, ArrayList branches) {
        // Leaf size grows with radius; for example, radius 95 gives 2.05.
        float size = branch.radius / 95.0f + 1.05f;
        // The order of rng calls across these four leaves fixes the random sequence, so reordering
        // them changes the output for the same seed.
        addLeaf(branches, rng, branch.x + (rng.c() - 0.5f) * 8.0f, branch.y + branch.radius * 0.35f, size);
        addLeaf(branches, rng, branch.x - branch.radius * 0.6f, branch.y + branch.radius * 0.5f, size * (0.6f + rng.c() * 0.15f));
        addLeaf(branches, rng, branch.x + branch.radius * 0.6f, branch.y + branch.radius * 0.55f, size * (0.6f + rng.c() * 0.15f));
        addLeaf(branches, rng, branch.x + branch.radius * 0.2f, branch.y - branch.radius * 0.05f, size * 0.8f);
    }

    public static final void addLeaf(ArrayList branches, k5.e_2 rng, float x, float y, float size) {
        // Each record is {x, y, size, rng.f(0, 5), tilt}; whatever reads the list depends on this
        // field order.
        branches.add(new float[]{x, y, size, rng.f(0, 5), (rng.c() - 0.5f) * 0.4f});
    }

    public static void drawRibbon(CanvasHolder canvas, float[] anchors, MapGenerator2 region) {
        // Fewer than four anchor values draws nothing.
        if (anchors.length < 4) return;
        r4.f_2 smoothed = smoothPath(anchors, region);
        // Stride 4 per sample: the center x and y, then a direction scaled by half of widths[k] to
        // reach each bank.
        float[] points = (float[]) smoothed.d;
        float[] widths = (float[]) smoothed.e;
        int n = widths.length;

        Path2 path = IconDrawer.path;
        path.reset();
        for (int k = 0; k < n; k++) {
            float px = points[k * 4] + points[k * 4 + 2] * widths[k] / 2;
            float py = points[k * 4 + 1] + points[k * 4 + 3] * widths[k] / 2;
            if (k == 0) path.moveTo(px, py);
            else path.lineTo(px, py);
        }
        // Walks back along the opposite bank so the closed outline does not cross itself.
        for (int i = n - 1; i >= 0; i--) {
            float px = points[i * 4] - points[i * 4 + 2] * widths[i] / 2;
            float py = points[i * 4 + 1] - points[i * 4 + 3] * widths[i] / 2;
            path.lineTo(px, py);
        }
        path.close();
        fillPaint.color = -7362906;
        canvas.drawPath(path, fillPaint);

        int edgeColor = withAlpha(0.85f, -9797762);
        strokePaint.color = edgeColor;
        strokePaint.strokeWidth = 2.3f;
        float[] sides = {1.0f, -1.0f};
        for (float side : sides) {
            path.reset();
            for (int k = 0; k < n; k++) {
                float px = points[k * 4] + points[k * 4 + 2] * side * widths[k] / 2;
                float py = points[k * 4 + 1] + points[k * 4 + 3] * side * widths[k] / 2;
                if (k == 0) path.moveTo(px, py);
                else path.lineTo(px, py);
            }
            canvas.drawPath(path, strokePaint);
        }
        int innerColor = withAlpha(0.6f, -3877934);
        strokePaint.color = innerColor;
        strokePaint.strokeWidth = 1.5f;
        path.reset();
        // The inner line skips the first sixth of the samples; for example, n = 30 starts at 5,
        // and n < 6 starts at 0.
        int start = n / 6;
        for (int k = start; k < n; k++) {
            if (k == start) path.moveTo(points[k * 4], points[k * 4 + 1]);
            else path.lineTo(points[k * 4], points[k * 4 + 1]);
        }
        canvas.drawPath(path, strokePaint);
    }
}
