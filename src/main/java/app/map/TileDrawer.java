/*
 * Draws map overlays on a CanvasHolder: arrows, dashed and chevron lines, curved dotted links,
 * rings, dials, glows, crowns and unit markers. It reuses the paints, paths, rect and float
 * buffers that the default constructor stores in the fields. Built with mode 1, the same fields
 * instead hold the lists and sets that recordWrite and recordRead fill and that notifyForgotten,
 * abandonPending and runSideEffects drain; setObservers and clear reset them. Each method expects
 * the fields in the role its instance was built for. Drawing methods reset and overwrite the
 * shared scratch objects, so calls on one instance must not overlap.
 */
package app.map;

import android.graphics.Canvas;
import android.os.Trace;

import app.compose.MathAndUtil;
import app.graphics.CanvasHolder;
import app.draw.GradientShader;
import app.draw.Paint2;
import app.draw.PaintStyle;
import app.draw.Path2;
import app.draw.RectF2;
import app.draw.StrokeCap;
import app.draw.StrokeJoin;
import app.draw.TextAlign;
import android.graphics.Typeface;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

/**
 * Drawing helpers for map markers, arrows, rings and dials. Built with mode 1 the same fields
 * instead hold the bookkeeping for remember observers and side effects.
 */
public final class TileDrawer {

    /**
     * Drawing role: the fill paint. Mode 1: the Set that setObservers stores and that recordRead,
     * notifyForgotten and abandonPending read.
     */
    public Object abandonSet;
    /**
     * Drawing role: the stroke paint with round cap and join. Mode 1: the i1.d_2 context from
     * setObservers, passed to j5.a_2.S when a callback in notifyForgotten throws.
     */
    public Object strokePaint;
    /**
     * Drawing role: the centered text paint. Mode 1: the list recordWrite starts appending to,
     * walked in order by the second phase of notifyForgotten.
     */
    public final Object drawnNodes;
    /**
     * Drawing role: the scratch RectF2. Mode 1: the list recordRead appends to in its else branch,
     * walked from last to first by notifyForgotten.
     */
    public final Object pathsPending;
    /**
     * Drawing role: the scratch Path2 that most shape methods reset before use. Mode 1: the list
     * of g5.a_2 actions that runSideEffects runs.
     */
    public final Object sidePaths;
    /**
     * Drawing role: the body path for building markers. Mode 1: the o.k0_2 that notifyForgotten
     * tests to choose between a() and c() on t0.g_2 values.
     */
    public Object observers;
    /**
     * Drawing role: the roof path for building markers. Mode 1: it is only nulled by clear.
     */
    public Object effects;
    /**
     * Drawing role: the fill paint whose shader drawGlow replaces on every call. Mode 1: the
     * o.k0_2 that recordWrite adds to and recordRead tests.
     */
    public Object bucketPaint;
    /**
     * Drawing role: the dash endpoint buffer, four floats per dash, doubled when full.
     */
    public Object ticks;
    /**
     * Drawing role: the chevron buffer, eight floats per chevron, doubled when full. Mode 1: an
     * optional o.k0_2 read by recordRead and nulled by notifyForgotten.
     */
    public Object linePoints;
    /**
     * Drawing role: the chevron stroke paint. Mode 1: the list recordWrite appends to; clear
     * points it back at drawnNodes.
     */
    public Object fillPaint;

    /**
     * Mode 1 selects the bookkeeping role; every other value builds the drawing objects.
     */
    public TileDrawer(int mode) {
        switch (mode) {
            case 1:
                {
                    // One list goes into both drawnNodes and fillPaint, so recordWrite appends to
                    // it until something else is stored in fillPaint. abandonSet, strokePaint,
                    // observers, effects, ticks and linePoints stay null until setObservers or
                    // recordRead's callers fill them.
                    u0.b_2 remembering = (u0.b_2) (drawnNodes = new u0.b_2(new t0.x1_2[16]));
                    o.k0_2 sharedSet = o.r0_2.a;
                    bucketPaint = new o.k0_2();
                    this.fillPaint = remembering;
                    pathsPending = new u0.b_2(new Object[16]);
                    sidePaths = new u0.b_2(new g5.a_2[16]);
                    return;
                }
            default:
                {
                    // Each paint is built with flag 1. The chained assignments capture the fill
                    // style, the round cap and the round join so the glow and chevron paints below
                    // can copy them.
                    Typeface typeface = Typeface.DEFAULT;
                    Paint2 fill = new Paint2(1);
                    PaintStyle fillStyle = fill.style = PaintStyle.FILL;
                    abandonSet = fill;
                    Paint2 stroke = new Paint2(1);
                    PaintStyle strokeStyle = stroke.style = PaintStyle.STROKE;
                    StrokeCap roundCap = stroke.strokeCap = StrokeCap.ROUND;
                    StrokeJoin roundJoin = stroke.strokeJoin = StrokeJoin.ROUND;
                    strokePaint = stroke;
                    Paint2 text = new Paint2(1);
                    text.typeface = typeface;
                    text.textAlign = TextAlign.CENTER;
                    text.color = -16777216;
                    drawnNodes = text;
                    pathsPending = new RectF2();
                    sidePaths = new Path2();
                    observers = new Path2();
                    effects = new Path2();
                    Paint2 glow = new Paint2(1);
                    glow.style = fillStyle;
                    bucketPaint = glow;
                    // 512 floats hold 128 dashes and 256 floats hold 32 chevrons before the first
                    // doubling.
                    ticks = new float[512];
                    linePoints = new float[256];
                    Paint2 chevronStroke = new Paint2(1);
                    chevronStroke.style = strokeStyle;
                    chevronStroke.strokeCap = roundCap;
                    chevronStroke.strokeJoin = roundJoin;
                    this.fillPaint = chevronStroke;
                    return;
                }
        }
    }

    /**
     * Appends a closed rectangle subpath without resetting, so repeated calls build one multi-part
     * path, as drawMarker does for bodies, crenels and towers.
     */
    public static void addRect(Path2 p, float x0, float y0, float x1, float y1) {
        p.moveTo(x0, y0);
        p.lineTo(x1, y0);
        p.lineTo(x1, y1);
        p.lineTo(x0, y1);
        p.close();
    }

    /**
     * Draws an arrow line from (x1,y1) to (x2,y2): solid when a solid color is given, dashed otherwise.
     * Bits of {@code defaults} select the default width, alpha and dash color.
     */
    public static void drawArrow(TileDrawer drawer, CanvasHolder canvas, float x1, float y1, float x2, float y2, Integer solidColor, float width, float alpha, float startGap, float endGap, int dashColor, int defaults) {
        // Bit 0x40 forces a 4 px width, 0x80 forces full alpha and 0x400 replaces the dash color
        // with a fixed one. The solid color is never overridden.
        float strokeWidth = (defaults & 0x40) != 0 ? 4.0f : width;
        if ((defaults & 0x80) != 0) {
            alpha = 1.0f;
        }
        int color = (defaults & 0x400) != 0 ? -6117975 : dashColor;
        float dx = x2 - x1;
        float dy = y2 - y1;
        float len = (float) Math.hypot(dx, dy);
        // Nothing is drawn when the gaps plus the 16 px trim at each end use up the whole length.
        if (len <= startGap + endGap + 32.0f) {
            return;
        }
        // The ends are pulled inward along the unit direction. For (0,0)→(100,0) with both gaps 0,
        // the line runs from x=16 to x=84.
        float ux = dx / len;
        float uy = dy / len;
        float startOffset = startGap + 16.0f;
        float sx = ux * startOffset + x1;
        float sy = startOffset * uy + y1;
        float endOffset = endGap + 16.0f;
        float ex = x2 - ux * endOffset;
        float ey = y2 - uy * endOffset;
        Paint2 p = (Paint2) drawer.strokePaint;
        p.strokeWidth = strokeWidth;
        // With a solid color the whole trimmed segment is one stroke in that color. Otherwise it
        // becomes 12 px dashes with 11 px spaces and phase 0, in the dash color at the same alpha.
        if (solidColor != null) {
            p.color = IconDrawer.withAlpha(alpha, solidColor.intValue());
            canvas.drawLineSegment(sx, sy, ex, ey, (Paint2) drawer.strokePaint);
            return;
        }
        p.color = IconDrawer.withAlpha(alpha, color);
        drawer.drawDashes(canvas, sx, sy, ex, ey, 12.0f, 11.0f, 0.0f, (Paint2) drawer.strokePaint);
    }

    /**
     * Searches depth first. For each holder in nodes it calls a(), and only a d1.i_2 result is
     * examined. It returns true as soon as j on that item's e list accepts holder or a deeper
     * level does, and false when the list is exhausted or empty.
     */
    public static final boolean containsNode(t0.x1_2 holder, u0.b_2 nodes) {
        Object[] contents = nodes.d;
        int size = nodes.f;
        for (int index = 0; index < size; index++) {
            t0.w1_2 item = ((t0.x1_2) contents[index]).a();
            if (item instanceof d1.i_2) {
                u0.b_2 children = ((d1.i_2) item).e;
                if (children.j(holder) || containsNode(holder, children)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Bit 0x20 of defaults forces the non-hot ring. The ring always uses radius 175 and multiplier
     * 1.
     */
    public static void drawArc(TileDrawer drawer, CanvasHolder canvas, float x, float y, int owner, float progress, boolean hot, int defaults) {
        drawer.drawRing(canvas, x, y, owner, progress, (defaults & 0x20) != 0 ? false : hot, 175.0f, 1.0f);
    }

    /**
     * Draws a filled triangle pointing from (x1,y1) toward (x2,y2) with its tip just short of the
     * end point, then a thin outline over it.
     */
    public void drawArrowHead(CanvasHolder canvas, float x1, float y1, float x2, float y2, int color, float scale, float gap) {
        Paint2 p = (Paint2) this.strokePaint;
        Path2 path = (Path2) this.sidePaths;
        float dx = x2 - x1;
        float dy = y2 - y1;
        float dist = (float) Math.hypot(dx, dy);
        // Points closer than 1 px have no usable direction, and dividing by such a distance would
        // inflate the unit vector.
        if (dist < 1.0f) {
            return;
        }
        float ux = dx / dist;
        float uy = dy / dist;
        // The tip stands gap+15 px back from the end. That is one pixel inside the 16 px trim
        // drawArrow applies, so the head overlaps the end of a trimmed arrow line.
        float offset = gap + 16.0f - 1.0f;
        float tx = x2 - ux * offset;
        float ty = y2 - offset * uy;
        float len = 17.0f * scale;
        float wid = scale * 9.0f;
        path.reset();
        path.moveTo(tx, ty);
        // The base center lies 17*scale behind the tip. The two base corners sit 9*scale to each
        // side along the perpendicular (uy,-ux), so the head is 18*scale wide.
        float baseX = tx - ux * len;
        float sideX = uy * wid;
        float baseY = ty - uy * len;
        float sideY = ux * wid;
        path.lineTo(baseX - sideX, baseY + sideY);
        path.lineTo(baseX + sideX, baseY - sideY);
        path.close();
        Paint2 fill = (Paint2) abandonSet;
        fill.color = color;
        canvas.drawPathWithPaint(path, fill);
        p.strokeWidth = 1.5f;
        // The outline alpha is 0.6 times the fill color's own alpha. An opaque fill (alpha byte
        // 255) gives 0.6, and a half-transparent fill gives about 0.3.
        p.color = IconDrawer.withAlpha((color >>> 24) / 255.0f * 0.6f, -14803160);
        canvas.drawPathWithPaint(path, p);
    }

    /**
     * Places V-shaped chevrons every spacing px along the line up to progress times its length.
     * Chevrons fade out near both ends of the visible part.
     */
    public void drawDashedLine(CanvasHolder canvas, float x1, float y1, float x2, float y2, int color, float phase, float spacing, float size, float width, float progress) {
        Paint2 p = (Paint2) this.fillPaint;
        Path2 path = (Path2) this.sidePaths;
        float dx = x2 - x1;
        float dy = y2 - y1;
        float dist = (float) Math.hypot(dx, dy);
        // Lines shorter than 4 px draw nothing.
        if (!(dist < 4.0f)) {
            float end = RangesKt.coerceIn(progress, 0.0f, 1.0f) * dist;
            float ux = dx / dist;
            float uy = dy / dist;
            // Each chevron's arms end at p - size*u ± size*perp, with perp = (-uy, ux). The V
            // points along the travel direction with its apex at p.
            float backDx = -ux * size;
            float backDy = -uy * size;
            float forwardDx = ux * size;
            float baseAlpha = (color >>> 24) / 255.0f;
            // Chevrons within 0.9*spacing of the start or of the progress end fade in proportion
            // to that distance.
            float fade = 0.9f * spacing;
            p.strokeWidth = width;
            int count = 0;
            // The phase is wrapped into [0, spacing) even when negative. Phase -5 with spacing 20
            // gives a first chevron at 15.
            for (float pos = (phase % spacing + spacing) % spacing; pos <= end; pos += spacing) {
                // k is the fade factor. With spacing 20 (fade 18), a chevron at pos 9 far from the
                // end gets k = 0.5.
                float k = Math.min(1.0f, Math.min(pos / fade, (end - pos) / fade));
                // Nearly invisible chevrons are skipped. Fully opaque ones are batched into
                // linePoints; the rest are drawn one by one as paths with scaled alpha.
                if (k > 0.02f) {
                    float px = ux * pos + x1;
                    float py = uy * pos + y1;
                    if (k >= 0.999f) {
                        float[] points = (float[]) this.linePoints;
                        int length = points.length;
                        int next = count + 1;
                        // Doubling always suffices because each chevron adds only 8 floats.
                        if (length < next * 8) {
                            this.linePoints = Arrays.copyOf(points, points.length * 2);
                        }
                        int base = count * 8;
                        float[] pts = (float[]) this.linePoints;
                        float backX = px + backDx;
                        pts[base] = backX + backDy;
                        float backY = py + backDy;
                        pts[base + 1] = backY + forwardDx;
                        pts[base + 2] = px;
                        pts[base + 3] = py;
                        pts[base + 4] = px;
                        pts[base + 5] = py;
                        pts[base + 6] = backX - backDy;
                        pts[base + 7] = backY - forwardDx;
                        count = next;
                    } else {
                        p.color = IconDrawer.withAlpha(k * baseAlpha, color);
                        path.reset();
                        float backX = px + backDx;
                        float backY = py + backDy;
                        path.moveTo(backX + backDy, backY + forwardDx);
                        path.lineTo(px, py);
                        path.lineTo(backX - backDy, backY - forwardDx);
                        canvas.drawPathWithPaint(path, p);
                    }
                }
            }
            // All fully opaque chevrons go out in one drawLines call on the underlying Canvas,
            // using the unmodified color and count*8 floats: two segments of four floats each.
            if (count > 0) {
                p.color = color;
                float[] pts = (float[]) this.linePoints;
                ((Canvas) canvas.primary).drawLines(pts, 0, count * 8, j5.a_2.F(p));
            }
        }
    }

    /**
     * Resets the mode 1 bookkeeping: it drops the set and context, calls g on the three lists and
     * b on bucketPaint, and points fillPaint back at drawnNodes. linePoints is left as it is.
     */
    public void clear() {
        this.abandonSet = null;
        this.strokePaint = null;
        u0.b_2 remembering = (u0.b_2) this.drawnNodes;
        remembering.g();
        ((o.k0_2) this.bucketPaint).b();
        this.fillPaint = remembering;
        ((u0.b_2) this.pathsPending).g();
        ((u0.b_2) this.sidePaths).g();
        this.observers = null;
        this.effects = null;
        this.ticks = null;
    }

    /**
     * Draws a crown outline: straight sides, two inner dips and a center peak. With scale 1 it is
     * 26 px wide, its base is 5 px below y, its sides end 6 px above y and its peak is 10 px above
     * y.
     */
    public void drawCrown(CanvasHolder canvas, float x, float y, int color, Integer outline, float scale) {
        Paint2 stroke = (Paint2) this.strokePaint;
        Path2 path = (Path2) this.sidePaths;
        path.reset();
        float halfWidth = 13.0f * scale;
        float height = 10.0f * scale;
        float left = x - halfWidth;
        float bottom = 0.5f * height + y;
        path.moveTo(left, bottom);
        float sideTop = y - 0.6f * height;
        path.lineTo(left, sideTop);
        float innerOffset = 0.45f * halfWidth;
        path.lineTo(x - innerOffset, y);
        path.lineTo(x, y - height);
        path.lineTo(innerOffset + x, y);
        float right = x + halfWidth;
        path.lineTo(right, sideTop);
        path.lineTo(right, bottom);
        path.close();
        Paint2 fill = (Paint2) abandonSet;
        fill.color = color;
        canvas.drawPathWithPaint(path, fill);
        // The outline is drawn only when an outline color is given, at a width of 1.8*scale.
        if (outline != null) {
            stroke.color = outline.intValue();
            stroke.strokeWidth = scale * 1.8f;
            canvas.drawPathWithPaint(path, stroke);
        }
    }

    /**
     * Fills ticks with dash endpoints and draws them with one drawLines call. Lines shorter than 1
     * px draw nothing.
     */
    public void drawDashes(CanvasHolder canvas, float x1, float y1, float x2, float y2, float on, float off, float phase, Paint2 p) {
        float dx = x2 - x1;
        float dy = y2 - y1;
        float len = (float) Math.hypot(dx, dy);
        if (!(len < 1.0f)) {
            float ux = dx / len;
            float uy = dy / len;
            float period = on + off;
            int count = 0;
            // Dashes start phase px before the line start and are clipped to [0, len]. With on 12,
            // off 11, phase 0 and len 50, the dashes are 0–12, 23–35 and 46–50.
            for (float t = -((phase % period + period) % period); t < len; t += period) {
                float a = 0.0f;
                if (!(t < 0.0f)) {
                    a = t;
                }
                float b = t + on;
                if (b > len) {
                    b = len;
                }
                if (b > a) {
                    int next = count + 4;
                    float[] points = (float[]) this.ticks;
                    // Four floats per dash, so one doubling is always enough for the next dash.
                    if (next > points.length) {
                        this.ticks = Arrays.copyOf(points, points.length * 2);
                    }
                    float[] pts = (float[]) this.ticks;
                    pts[count] = ux * a + x1;
                    pts[count + 1] = a * uy + y1;
                    pts[count + 2] = ux * b + x1;
                    pts[count + 3] = b * uy + y1;
                    count = next;
                }
            }
            if (count > 0) {
                float[] pts = (float[]) this.ticks;
                ((Canvas) canvas.primary).drawLines(pts, 0, count, j5.a_2.F(p));
            }
        }
    }

    /**
     * Removes each element through the iterator before calling d() on it. An element whose d()
     * throws is already out of the set, and the ones after it stay in. Nothing happens without a
     * non-empty Set in abandonSet.
     */
    public void abandonPending() {
        Set abandoned = (Set) this.abandonSet;
        if (abandoned == null || abandoned.isEmpty()) {
            return;
        }
        Trace.beginSection("Compose:abandons");
        try {
            Iterator iterator = abandoned.iterator();
            while (iterator.hasNext()) {
                t0.w1_2 instance = (t0.w1_2) iterator.next();
                iterator.remove();
                instance.d();
            }
        } finally {
            Trace.endSection();
        }
    }

    /**
     * Requires a Set in abandonSet; with none it does nothing. It first handles pathsPending from
     * last to first, then drawnNodes from first to last, removing each item from the set before
     * its callback runs.
     */
    public void notifyForgotten() {
        u0.b_2 remembering = (u0.b_2) this.drawnNodes;
        u0.b_2 leaving = (u0.b_2) this.pathsPending;
        Set set = (Set) this.abandonSet;
        if (set != null) {
            // The paused set in linePoints is dropped before any callbacks run.
            this.linePoints = null;
            if (leaving.f != 0) {
                Trace.beginSection("Compose:onForgotten");
                try {
                    o.k0_2 releasing = (o.k0_2) this.observers;
                    // Walks the list in reverse, so the item added last gets its callback first.
                    for (int index = leaving.f - 1; -1 < index; index--) {
                        Object value = leaving.d[index];
                        try {
                            // A value can be both t0.x1_2 and t0.g_2; it then gets both
                            // treatments.
                            if (value instanceof t0.x1_2) {
                                t0.w1_2 item = ((t0.x1_2) value).a();
                                set.remove(item);
                                item.f();
                            }
                            if (value instanceof t0.g_2) {
                                // t0.g_2 values also found in observers get a(); all others get
                                // c().
                                if (releasing != null && releasing.c(value)) {
                                    ((t0.g_2) value).a();
                                } else {
                                    ((t0.g_2) value).c();
                                }
                            }
                        } catch (Throwable th) {
                            // When a context is present, the throwable is passed to j5.a_2.S
                            // together with the failing value, and then it is rethrown. The rest
                            // of the list is not processed, and the trace section still ends
                            // through finally.
                            i1.d_2 traceContext = (i1.d_2) this.strokePaint;
                            if (traceContext != null) {
                                j5.a_2.S(th, new b.o0_2(13, traceContext, value));
                            }
                            throw th;
                        }
                    }
                } finally {
                    Trace.endSection();
                }
            }
            if (remembering.f != 0) {
                Trace.beginSection("Compose:onRemembered");
                try {
                    // The set is read again so the second phase can see changes made by the
                    // forgotten callbacks.
                    Set current = (Set) this.abandonSet;
                    if (current != null) {
                        Object[] contents = remembering.d;
                        int size = remembering.f;
                        int index = 0;
                        // The index advances only after c() returns, and a throw ends the loop
                        // after the same reporting as the first phase.
                        while (index < size) {
                            t0.x1_2 holder = (t0.x1_2) contents[index];
                            t0.w1_2 item = holder.a();
                            current.remove(item);
                            try {
                                item.c();
                                index++;
                            } catch (Throwable th) {
                                i1.d_2 traceContext = (i1.d_2) this.strokePaint;
                                if (traceContext != null) {
                                    j5.a_2.S(th, new b.o0_2(13, traceContext, holder));
                                }
                                throw th;
                            }
                        }
                    }
                } finally {
                    Trace.endSection();
                }
            }
        }
    }

    /**
     * Runs each g5.a_2 action in list order. g is called on the list only after every action
     * returns, so a throwing action leaves the list as it was.
     */
    public void runSideEffects() {
        u0.b_2 sideEffects = (u0.b_2) this.sidePaths;
        if (sideEffects.f != 0) {
            Trace.beginSection("Compose:sideeffects");
            try {
                Object[] contents = sideEffects.d;
                int size = sideEffects.f;
                for (int index = 0; index < size; index++) {
                    ((g5.a_2) contents[index]).a();
                }
                sideEffects.g();
            } finally {
                Trace.endSection();
            }
        }
    }

    /**
     * When bucketPaint's c accepts the instance, it calls l on bucketPaint and adds instance.a()
     * to the set if there is one. Otherwise it appends the instance to pathsPending unless the
     * optional set in linePoints already contains it.
     */
    public void recordRead(t0.x1_2 instance) {
        u0.b_2 composing = (u0.b_2) this.drawnNodes;
        if (((o.k0_2) this.bucketPaint).c(instance)) {
            ((o.k0_2) this.bucketPaint).l(instance);
            if (!((u0.b_2) this.fillPaint).j(instance) && !composing.j(instance)) {
                containsNode(instance, composing);
            }
            Set set = (Set) this.abandonSet;
            if (set != null) {
                set.add(instance.a());
            }
        } else {
            o.k0_2 paused = (o.k0_2) this.linePoints;
            if (paused == null || !paused.c(instance)) {
                ((u0.b_2) this.pathsPending).b(instance);
            }
        }
    }

    /**
     * Valid only in the drawing role, where these three fields hold the fill, stroke and text
     * paints.
     */
    public Paint2 getPaintA() {
        return (Paint2) this.abandonSet;
    }

    public Paint2 getPaintB() {
        return (Paint2) this.strokePaint;
    }

    public Paint2 getPaintC() {
        return (Paint2) this.drawnNodes;
    }

    /**
     * Reads m.red as x, m.green as y and m.blue as the size. It draws three triangles: two smaller
     * ones offset 0.45*size left and right, then a taller one in front.
     */
    public void drawHandles(CanvasHolder canvas, RgbColor m) {
        float x = m.red;
        float sz = m.blue;
        float offset = 0.45f * sz;
        float y = m.green;
        drawTriangle(canvas, x - offset, 0.5f * sz + y, sz * 0.9f, sz * 0.65f);
        drawTriangle(canvas, offset + x, 0.55f * sz + y, sz * 0.85f, sz * 0.6f);
        drawTriangle(canvas, m.red, offset + y, sz * 1.5f, sz * 1.1f);
    }

    /**
     * Draws a marker of radius 23, 30 or 39 px times scale. A building draws a shaped body;
     * anything else draws a circle. Type decorations, an optional ×2 badge, a segmented progress
     * ring and the troop label follow. owner < 0 means neutral, with fixed colors instead of owner
     * colors.
     */
    public void drawMarker(CanvasHolder canvas, float x, float y, int owner, int troops, Fortification type, float progress, float scale, boolean shadow, float textScale, int sizeClass, float ringAlpha, int segments, boolean hidden, boolean building, int badge) {
        Path2 roof = (Path2) this.effects;
        Path2 body = (Path2) this.observers;
        Paint2 textPaint = (Paint2) this.drawnNodes;
        Paint2 fill = (Paint2) this.abandonSet;
        RectF2 rect = (RectF2) this.pathsPending;
        Paint2 stroke = (Paint2) this.strokePaint;
        // sizeClass 0 gives 23, 2 gives 39 and every other value gives 30, before scaling.
        float radius = (sizeClass != 0 ? sizeClass != 2 ? 30.0f : 39.0f : 23.0f) * scale;
        boolean neutral = owner < 0;
        int ownerColor = MapGenerator.getColor(owner);
        int faceColor;
        if (!neutral) {
            faceColor = ownerColor;
        } else {
            faceColor = building ? -1844804 : -12236966;
        }
        int labelColor = -10727108;
        int outlineColor;
        if (building) {
            outlineColor = -10727108;
        } else {
            outlineColor = neutral ? -5656913 : MapGenerator.darkenColor(0.4f, ownerColor);
        }
        float outlineWidth;
        if (neutral && !building) {
            outlineWidth = 3.0f;
        } else {
            outlineWidth = 2.5f;
        }
        // The building ring sits 14 px outside the radius, versus 7 or 12 for non-building
        // markers.
        float buildingRingGap = 14.0f;
        if (building) {
            Path2 path = (Path2) this.sidePaths;
            body.reset();
            roof.reset();
            float roofBase = y - 0.62f * radius;
            float bottom = radius * 0.8f + y;
            // Each ordinal builds body and roof differently. 1 is a crenelated block with two side
            // towers and spires, 2 is a wide block with a stepped roof, 3 is a taller block with
            // three crenels, and every other ordinal is a block with a triangular roof.
            int ordinal = type.ordinal();
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        float halfWidth = radius * 0.95f;
                        addRect(body, x - halfWidth, roofBase, halfWidth + x, bottom);
                        float eave = 1.1f * radius;
                        float eaveY = roofBase + 2.0f;
                        roof.moveTo(x - eave, eaveY);
                        roof.lineTo(x, y - radius * 1.4f);
                        roof.lineTo(eave + x, eaveY);
                        roof.close();
                    } else {
                        float halfWidth = radius * 0.78f;
                        float top = y - radius * 0.95f;
                        addRect(body, x - halfWidth, top, halfWidth + x, bottom);
                        float crenel = 0.28f * radius;
                        for (int i = 0; i < 3; i++) {
                            float cx = MathAndUtil.multiplyAdd(i, 0.56f, radius, x - radius * 0.56f);
                            float half = crenel / 2;
                            addRect(roof, cx - half, top - crenel, cx + half, top + 1.0f);
                        }
                    }
                } else {
                    float halfWidth = 1.05f * radius;
                    addRect(body, x - halfWidth, roofBase, x + halfWidth, bottom);
                    float eave = 1.17f * radius;
                    float eaveY = roofBase + 2.0f;
                    roof.moveTo(x - eave, eaveY);
                    float shoulder = 0.88f * radius;
                    float shoulderY = y - halfWidth;
                    roof.lineTo(x - shoulder, shoulderY);
                    roof.lineTo(x, y - radius * 1.3f);
                    roof.lineTo(shoulder + x, shoulderY);
                    roof.lineTo(x + eave, eaveY);
                    roof.close();
                }
            } else {
                float halfWidth = 0.82f * radius;
                addRect(body, x - halfWidth, roofBase, halfWidth + x, bottom);
                float crenel = 0.26f * radius;
                for (int i = 0; i < 3; i++) {
                    float cx = MathAndUtil.multiplyAdd(i, 0.6f, radius, x - radius * 0.6f);
                    float half = crenel / 2;
                    addRect(roof, cx - half, roofBase - crenel, cx + half, roofBase + 1.0f);
                }
                float[] sides = {-1.0f, 1.0f};
                for (int i = 0; i < 2; i++) {
                    float towerX = MathAndUtil.multiplyAdd(sides[i], 0.92f, radius, x);
                    float halfTower = radius * 0.3f;
                    addRect(body, towerX - halfTower, y - 0.98f * radius, halfTower + towerX, bottom);
                    float spire = radius * 0.36f;
                    float spireY = y - 0.96f * radius;
                    roof.moveTo(towerX - spire, spireY);
                    roof.lineTo(towerX, y - radius * 1.38f);
                    roof.lineTo(towerX + spire, spireY);
                    roof.close();
                }
            }
            // The shadow is the same body and roof, translated by (2.5, 4) inside a save/restore
            // pair so the shift does not leak into the later draws.
            if (shadow) {
                canvas.saveCanvas();
                canvas.translateCanvas(2.5f, 4.0f);
                fill.color = 939524096;
                canvas.drawPathWithPaint(body, fill);
                canvas.drawPathWithPaint(roof, fill);
                canvas.restoreCanvas();
            }
            // The 4.8 px outline is stroked first, and the fill drawn over it hides the inner
            // half. About 2.4 px of outline shows outside the shape.
            stroke.color = outlineColor;
            stroke.strokeWidth = 4.8f;
            canvas.drawPathWithPaint(roof, stroke);
            canvas.drawPathWithPaint(body, stroke);
            fill.color = faceColor;
            canvas.drawPathWithPaint(roof, fill);
            canvas.drawPathWithPaint(body, fill);
            stroke.strokeWidth = 2.4f;
            Fortification tower = Fortification.TOWER;
            // A TOWER gets a pole at +0.3*radius with a small triangular flag in the face color.
            if (type == tower) {
                float poleX = radius * 0.3f + x;
                float poleY = y - radius * 1.23f;
                stroke.strokeWidth = 2.0f;
                float poleTop = poleY - radius * 0.75f;
                canvas.drawLineSegment(poleX, poleY - radius * 0.02f, poleX, poleTop, stroke);
                path.reset();
                path.moveTo(poleX, poleTop);
                path.lineTo(radius * 0.55f + poleX, poleY - radius * 0.6f);
                path.lineTo(poleX, poleY - radius * 0.45f);
                path.close();
                fill.color = faceColor;
                canvas.drawPathWithPaint(path, fill);
                canvas.drawPathWithPaint(path, stroke);
            }
            // badge 2 draws a figure with a rect, two lines to a circle and two wheel circles.
            // badge 1 draws a star on a short staff above the roof. Other values draw neither.
            if (badge != 1) {
                if (badge == 2) {
                    float bx = radius * 1.32f + x;
                    float by = radius * 0.78f + y;
                    // The figure's dimensions are in units of radius/30, so at radius 30 one unit
                    // is one pixel.
                    float unit = radius / 30.0f;
                    stroke.color = outlineColor;
                    stroke.strokeWidth = 2.2f;
                    fill.color = -4217736;
                    float halfWidth = unit * 14.0f;
                    float top = by - 6.0f * unit;
                    rect.set(bx - halfWidth, top, halfWidth + bx, by - unit * 1.0f);
                    canvas.drawRectInBounds(rect, fill);
                    canvas.drawRectInBounds(rect, stroke);
                    float wheelRadius = unit * 4.0f;
                    float jointX = bx + wheelRadius;
                    float jointY = by - 18.0f * unit;
                    canvas.drawLineSegment(bx - unit * 2.0f, top, jointX, jointY, (Paint2) this.strokePaint);
                    canvas.drawLineSegment(jointX, jointY, bx - 16.0f * unit, by - 30.0f * unit, (Paint2) this.strokePaint);
                    float ballX = bx - 17.0f * unit;
                    float ballY = by - 31.0f * unit;
                    float ballRadius = 4.5f * unit;
                    canvas.drawCircleAt(ballX, ballY, ballRadius, fill);
                    canvas.drawCircleAt(ballX, ballY, ballRadius, stroke);
                    float[] offsets = {-9.0f, 9.0f};
                    for (int i = 0; i < 2; i++) {
                        float offset = offsets[i];
                        fill.color = -7439269;
                        float wheelX = offset * unit + bx;
                        canvas.drawCircleAt(wheelX, by, wheelRadius, fill);
                        canvas.drawCircleAt(wheelX, by, wheelRadius, stroke);
                    }
                }
            } else {
                int roofOrdinal = type.ordinal();
                // The staff base follows the top of each ordinal's roof: 1.38, 1.3, 1.25 or 1.4
                // radii above y.
                float starBase = y - (roofOrdinal != 1 ? roofOrdinal != 2 ? roofOrdinal != 3 ? radius * 1.4f : radius * 1.25f : radius * 1.3f
                        : radius * 1.38f);
                float starX;
                // The star moves left on a TOWER so it does not collide with the flag pole at
                // +0.3*radius.
                if (type == tower) {
                    starX = x - radius * 0.3f;
                } else {
                    starX = x;
                }
                stroke.color = outlineColor;
                stroke.strokeWidth = 2.0f;
                float starRadius = radius * 0.32f;
                canvas.drawLineSegment(starX, starBase, starX, starBase - starRadius, stroke);
                float starY = starBase - radius * 0.5f;
                path.reset();
                // Ten vertices 36° apart start at -90°, which is straight up. Even ones are at the
                // full radius and odd ones at 0.45 of it, giving a five-pointed star.
                for (int i = 0; i < 10; i++) {
                    float angle = (i * 36.0f + -90.0f) * 3.1415927f / 180.0f;
                    float r;
                    if (i % 2 == 0) {
                        r = starRadius;
                    } else {
                        r = starRadius * 0.45f;
                    }
                    double ang = angle;
                    float px = (float) Math.cos(ang) * r + starX;
                    float py = (float) Math.sin(ang) * r + starY;
                    if (i == 0) {
                        path.moveTo(px, py);
                    } else {
                        path.lineTo(px, py);
                    }
                }
                path.close();
                fill.color = -863125;
                canvas.drawPathWithPaint(path, fill);
                stroke.strokeWidth = 1.8f;
                canvas.drawPathWithPaint(path, stroke);
            }
        } else if (shadow) {
            fill.color = 1073741824;
            canvas.drawCircleAt(x + 2.0f, y + 4.0f, radius + 1.0f, fill);
        }
        if (!building) {
            // Decorations are drawn before the face circle, which covers their inner parts.
            // Ordinals 0 and 2 add nothing, 1 adds eight rounded spikes, 3 adds four diagonal
            // strokes, and any other ordinal throws.
            int ordinal = type.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw new f.b_2(0);
                        }
                        stroke.color = neutral ? outlineColor : MapGenerator.darkenColor(0.35f, faceColor);
                        stroke.strokeWidth = radius * 0.2f;
                        for (int i = 0; i < 4; i++) {
                            double angle = (i * 90.0f + 45.0f) * 3.1415927f / 180.0f;
                            float ax = (float) Math.cos(angle);
                            float ay = (float) Math.sin(angle);
                            canvas.drawLineSegment(MathAndUtil.multiplyAdd(ax, 0.5f, radius, x), MathAndUtil.multiplyAdd(ay, 0.5f, radius, y),
                                    MathAndUtil.multiplyAdd(ax, 1.5f, radius, x), MathAndUtil.multiplyAdd(ay, 1.5f, radius, y), (Paint2) this.strokePaint);
                        }
                    }
                } else {
                    float spikeWidth = radius * 0.34f;
                    float spikeHeight = radius * 0.3f;
                    for (int i = 0; i < 8; i++) {
                        canvas.saveCanvas();
                        // Each spike is drawn upright and then rotated about the center to 22.5° +
                        // 45°·i. The spike covers 0.9 to 1.2 radii from the center.
                        canvas.rotateCanvas(i * 45.0f + 22.5f, x, y);
                        float half = spikeWidth / 2;
                        float spikeBottom = y - 0.9f * radius;
                        rect.set(x - half, spikeBottom - spikeHeight, half + x, spikeBottom);
                        fill.color = faceColor;
                        float corner = spikeWidth * 0.2f;
                        canvas.drawRoundRectRect(rect, corner, corner, fill);
                        stroke.color = outlineColor;
                        stroke.strokeWidth = outlineWidth;
                        canvas.drawRoundRectRect(rect, corner, corner, stroke);
                        canvas.restoreCanvas();
                    }
                }
            }
        }
        if (!building) {
            fill.color = faceColor;
            canvas.drawCircleAt(x, y, radius, fill);
            stroke.color = outlineColor;
            stroke.strokeWidth = outlineWidth;
            // The stroke is centered at radius - width/2, so the outline lies inside the filled
            // circle instead of growing the marker.
            canvas.drawCircleAt(x, y, radius - outlineWidth / 2, stroke);
        }
        if (!building && type == Fortification.DOUBLE) {
            float offset = radius * 0.74f;
            float badgeX = x + offset;
            float badgeY = y - offset;
            float badgeRadius = 0.46f * radius;
            fill.color = -13947592;
            canvas.drawCircleAt(badgeX, badgeY, badgeRadius, fill);
            stroke.color = outlineColor;
            stroke.strokeWidth = 2.0f;
            canvas.drawCircleAt(badgeX, badgeY, badgeRadius, stroke);
            float badgeTextSize = badgeRadius * 1.15f;
            textPaint.textSize = badgeTextSize;
            textPaint.color = -1;
            // The baseline is lowered by 0.36 of the text size so the "×2" sits visually centered
            // in the badge.
            canvas.drawTextAt("\u00d72", badgeX, badgeTextSize * 0.36f + badgeY, textPaint);
        }
        // The ring uses 7 px segments above 10 segments and 8.5 px otherwise. Its radius clears
        // the marker by half a segment width plus the type's gap.
        if (segments > 0) {
            float segmentWidth;
            if (segments > 10) {
                segmentWidth = 7.0f;
            } else {
                segmentWidth = 8.5f;
            }
            float two = 2;
            float ringRadius = segmentWidth / two + radius + (!building ? type == Fortification.SHIELD ? 12.0f : 7.0f : buildingRingGap);
            int emptyColor = -1775896;
            int filledColor;
            if (building) {
                if (neutral) {
                    filledColor = -10727108;
                } else {
                    filledColor = MapGenerator.darkenColor(0.3f, ownerColor);
                }
            } else if (neutral) {
                filledColor = -1775896;
            } else {
                filledColor = MapGenerator.lightenColor(0.55f, ownerColor);
            }
            if (building) {
                emptyColor = -10727108;
            } else if (!neutral) {
                emptyColor = MapGenerator.lightenColor(0.4f, ownerColor);
            }
            // full is the number of whole segments, clamped to [0, segments], and partial is the
            // fraction of the next one. With segments 4 and progress 2.5, full is 2 and partial is
            // 0.5.
            int full = RangesKt.coerceIn((int) (float) Math.floor(progress), 0, segments);
            float partial = RangesKt.coerceIn(progress - full, 0.0f, 1.0f);
            float segmentAngle = 360.0f / segments;
            // The gap between segments is 20% of a segment's angle, capped at 7°. With 4 segments
            // each is 90°, so the gap is 7°, segment 0 starts at -86.5° and each sweeps 83°.
            float gap = Math.min(7.0f, segmentAngle * 0.2f);
            rect.set(x - ringRadius, y - ringRadius, x + ringRadius, y + ringRadius);
            // A butt cap keeps each arc from spilling into the gaps. The round cap is restored
            // afterwards because the stroke paint is shared with the other draws.
            stroke.strokeCap = StrokeCap.BUTT;
            for (int i = 0; i < segments; i++) {
                float start = gap / two + (i * segmentAngle + -90.0f);
                float sweep = segmentAngle - gap;
                // A filled segment first gets a darker backing arc 2.6 px wider and 1.2° longer,
                // then the filled arc on top. An empty segment gets a faint track, and the first
                // empty one gets a partial arc when partial exceeds 0.02.
                if (i < full) {
                    stroke.color = IconDrawer.withAlpha(ringAlpha * 0.75f, building ? -10727108 : MapGenerator.darkenColor(0.35f, ownerColor));
                    stroke.strokeWidth = 2.6f + segmentWidth;
                    canvas.drawArcOval(rect, start - 0.6f, 1.2f + sweep, stroke);
                    stroke.color = IconDrawer.withAlpha(ringAlpha, filledColor);
                    stroke.strokeWidth = segmentWidth;
                    canvas.drawArcOval(rect, start, sweep, stroke);
                } else {
                    stroke.color = IconDrawer.withAlpha(0.22f * ringAlpha, emptyColor);
                    stroke.strokeWidth = segmentWidth;
                    canvas.drawArcOval(rect, start, sweep, stroke);
                    if (i == full && partial > 0.02f) {
                        stroke.color = IconDrawer.withAlpha(0.85f * ringAlpha, filledColor);
                        canvas.drawArcOval(rect, start, sweep * partial, stroke);
                    }
                }
            }
            stroke.strokeCap = StrokeCap.ROUND;
        }
        float baseTextSize;
        if (sizeClass != 0) {
            if (sizeClass != 2) {
                baseTextSize = 27.0f;
            } else {
                baseTextSize = 33.0f;
            }
        } else {
            baseTextSize = 21.0f;
        }
        // Counts of 100 or more use 80% of the base size so three digits fit.
        textPaint.textSize = (troops >= 100 ? baseTextSize * 0.8f : baseTextSize) * scale * textScale;
        if (!neutral) {
            labelColor = -16777216;
        } else if (!building) {
            labelColor = -2433824;
        }
        textPaint.color = labelColor;
        // Building labels sit 0.09 radii lower. Adding 0.35 of the text size to the baseline
        // centers the digits vertically on textY.
        float textY = building ? radius * 0.09f + y : y;
        canvas.drawTextAt(hidden ? "?" : String.valueOf(troops), x, textPaint.textSize * 0.35f + textY, textPaint);
    }

    /**
     * (x, y) is the bottom center and the apex is h above it. After the whole triangle is filled,
     * a second sliver is painted over its left part, from the apex to a point 0.08*w left of the
     * base center.
     */
    public void drawTriangle(CanvasHolder canvas, float x, float y, float w, float h) {
        Path2 path = (Path2) this.sidePaths;
        path.reset();
        float top = y - h;
        path.moveTo(x, top);
        float half = w / 2;
        path.lineTo(x + half, y);
        float left = x - half;
        path.lineTo(left, y);
        path.close();
        Paint2 fill = (Paint2) this.abandonSet;
        fill.color = -11908003;
        canvas.drawPathWithPaint(path, fill);
        path.reset();
        path.moveTo(x, top);
        path.lineTo(x - w * 0.08f, y);
        path.lineTo(left, y);
        path.close();
        fill.color = -11184278;
        canvas.drawPathWithPaint(path, fill);
    }

    /**
     * Despite its name, this draws dots of radius 3.4 along a quadratic curve from (x1,y1) to
     * (x2,y2), then a knob near each end. Nothing is drawn when the two gaps cover the
     * straight-line length.
     */
    public void drawChevrons(CanvasHolder canvas, float x1, float y1, float x2, float y2, float phase, float gap1, float gap2) {
        Paint2 p = (Paint2) this.abandonSet;
        float dx = x2 - x1;
        float dy = y2 - y1;
        float len = (float) Math.hypot(dx, dy);
        if (len <= gap1 + gap2) {
            return;
        }
        float two = 2;
        // control point of the curve, offset sideways from the midpoint
        float kx = (x1 + x2) / two - dy / len * len * 0.12f;
        // The control point sits 0.12 of the length to the side of the midpoint, so the curve bows
        // to one side of the straight line.
        float ky = MathAndUtil.multiplyAdd(dx / len, len, 0.12f, (y1 + y2) / two);
        // Dots come every 22 px of straight-line distance. The first one is at least 8 px past
        // gap1, and the last one stops 6 px before len - gap2; the phase shifts them within the 22
        // px period.
        for (float a = (phase % 22.0f + 22.0f) % 22.0f + (gap1 + 8.0f); a < len - gap2 - 6.0f; a += 22.0f) {
            float t = a / len;
            float s = 1.0f - t;
            // Alpha peaks at the middle: t = 0.5 gives 0.85 and t = 0 or 1 gives 0.55.
            p.color = IconDrawer.withAlpha((1.0f - Math.abs(t - 0.5f) * 1.2f) * 0.5f + 0.35f, -2503425);
            float s2 = s * s;
            float st = s * two * t;
            float t2 = t * t;
            // This is the quadratic Bézier s²·P1 + 2st·K + t²·P2. It uses a/len as t, so the dot
            // spacing follows the chord, not the arc length.
            canvas.drawCircleAt(t2 * x2 + (st * kx + s2 * x1), t2 * y2 + (st * ky + s2 * y1), 3.4f, p);
        }
        drawKnob(canvas, x1, y1, kx, ky, gap1);
        drawKnob(canvas, x2, y2, kx, ky, gap2);
    }

    /**
     * clear runs first, so any earlier set, context and list contents are dropped before the new
     * set and context are stored.
     */
    public void setObservers(Set set, i1.d_2 traceContext) {
        clear();
        this.abandonSet = set;
        this.strokePaint = traceContext;
    }

    /**
     * Appends the instance to whichever list fillPaint currently holds and adds it to bucketPaint
     * with a.
     */
    public void recordWrite(t0.x1_2 instance) {
        ((u0.b_2) this.fillPaint).b(instance);
        ((o.k0_2) this.bucketPaint).a(instance);
    }

    /**
     * Fills a circle of radius 2*radius + 26 + glow with a new radial gradient. The gradient is
     * transparent inside glow/r, peaks at 0.55 alpha at (glow+3)/r and fades to transparent at the
     * edge. With radius 10 and glow 4, r is 50 and the stops are 0.08, 0.14 and 1.
     */
    public void drawGlow(float x, float y, float radius, float glow, int color, CanvasHolder canvas) {
        float r = radius * 2.0f + (26.0f + glow);
        Paint2 p = (Paint2) this.bucketPaint;
        p.shader = new GradientShader(x, y, r, new int[]{IconDrawer.withAlpha(0.0f, color), IconDrawer.withAlpha(0.55f, color), IconDrawer.withAlpha(0.0f, color)},
                new float[]{glow / r, (glow + 3.0f) / r, 1.0f});
        canvas.drawCircleAt(x, y, r, p);
    }

    /**
     * Places a 6 px knob r + 9 px from (x,y) toward (tx,ty). If the target coincides with the
     * point, len is clamped to 1, the direction is zero and the knob sits on (x,y).
     */
    public void drawKnob(CanvasHolder canvas, float x, float y, float tx, float ty, float r) {
        float dx = tx - x;
        float dy = ty - y;
        float len = (float) Math.hypot(dx, dy);
        if (len < 1.0f) {
            len = 1.0f;
        }
        float offset = r + 9.0f;
        float kx = dx / len * offset + x;
        float ky = dy / len * offset + y;
        Paint2 fill = (Paint2) this.abandonSet;
        fill.color = -2503425;
        canvas.drawCircleAt(kx, ky, 6.0f, fill);
        Paint2 stroke = (Paint2) this.strokePaint;
        stroke.strokeWidth = 1.5f;
        stroke.color = -1;
        canvas.drawCircleAt(kx, ky, 6.0f, stroke);
    }

    /**
     * Draws a faint ring 17 px outside radius, an owner-colored progress arc clockwise from the
     * top when owned and progress > 0, and an eight-vertex star 26 px above the ring.
     */
    public void drawDial(CanvasHolder canvas, float x, float y, float radius, float progress, int owner, float t) {
        Paint2 fill = (Paint2) this.abandonSet;
        Path2 path = (Path2) this.sidePaths;
        float r = radius + 17.0f;
        RectF2 oval = (RectF2) this.pathsPending;
        float top = y - r;
        oval.set(x - r, top, x + r, y + r);
        Paint2 stroke = (Paint2) this.strokePaint;
        stroke.strokeWidth = 4.0f;
        int white = -1;
        stroke.color = IconDrawer.withAlpha(0.18f, -1);
        canvas.drawCircleAt(x, y, r, stroke);
        if (owner >= 0 && progress > 0.0f) {
            stroke.strokeWidth = 5.0f;
            stroke.color = MapGenerator.getColor(owner);
            canvas.drawArcOval(oval, -90.0f, RangesKt.coerceIn(progress, 0.0f, 1.0f) * 360.0f, stroke);
        }
        float starY = top - 26.0f;
        // The star's outer radius comes from scaleAndOffset applied to sin(0.05*t), so it pulses
        // as t advances. The inner vertices stay at 0.36 of it.
        float outer = MathAndUtil.scaleAndOffset((float) Math.sin(0.05f * t), 0.06f, 1.0f, 21.0f);
        float inner = 0.36f * outer;
        path.reset();
        for (int i = 0; i < 8; i++) {
            float angle = (i * 45.0f + -90.0f) * 3.1415927f / 180.0f;
            float len;
            if (i % 2 == 0) {
                len = outer;
            } else {
                len = inner;
            }
            double ang = angle;
            float px = (float) Math.cos(ang) * len + x;
            float py = (float) Math.sin(ang) * len + starY;
            if (i == 0) {
                path.moveTo(px, py);
            } else {
                path.lineTo(px, py);
            }
        }
        path.close();
        // Owned dials fill the star with a lightened owner color; neutral ones use the value held
        // in white.
        fill.color = owner >= 0 ? MapGenerator.lightenColor(0.25f, MapGenerator.getColor(owner)) : white;
        canvas.drawPathWithPaint(path, fill);
        stroke.strokeWidth = 2.0f;
        stroke.color = -1728053248;
        canvas.drawPathWithPaint(path, stroke);
    }

    /**
     * Fills a translucent disc, then draws either a dashed outline (hot) or a thin solid outline.
     * Both alphas grow with progress; mul scales only the hot variant.
     */
    public void drawRing(CanvasHolder canvas, float x, float y, int owner, float progress, boolean hot, float radius, float mul) {
        RectF2 oval = (RectF2) this.pathsPending;
        Paint2 p = (Paint2) this.strokePaint;
        Paint2 fill = (Paint2) this.abandonSet;
        if (hot) {
            int color;
            if (owner < 0) {
                color = -10727108;
            } else {
                color = MapGenerator.darkenColor(0.3f, MapGenerator.getColor(owner));
            }
            // With progress 1 and mul 1, the hot fill alpha is 0.12 and the dash alpha is 0.9.
            fill.color = IconDrawer.withAlpha((0.07f * progress + 0.05f) * mul, color);
            canvas.drawCircleAt(x, y, radius, fill);
            p.strokeWidth = 3.4f;
            p.color = IconDrawer.withAlpha((progress * 0.35f + 0.55f) * mul, color);
            // 0 until 40 step 2 gives the indices 0, 2, … 38: twenty dashes at index·9°, each
            // sweeping 6.75°, with the odd slots left as gaps.
            IntProgression dashes = RangesKt.step(RangesKt.until(0, 40), 2);
            int index = dashes.getFirst();
            int last = dashes.getLast();
            int step = dashes.getStep();
            // This checks that the progression is non-empty in its step's direction before the
            // loop runs.
            if (step > 0 && index <= last || step < 0 && last <= index) {
                while (true) {
                    oval.set(x - radius, y - radius, x + radius, y + radius);
                    float count = 40;
                    canvas.drawArcOval(oval, index * 360.0f / count, 360.0f / count * 0.75f, p);
                    if (index == last) {
                        return;
                    }
                    index += step;
                }
            }
            return;
        }
        int color;
        if (owner < 0) {
            color = -2039066;
        } else {
            color = MapGenerator.lightenColor(0.3f, MapGenerator.getColor(owner));
        }
        fill.color = IconDrawer.withAlpha(0.07f * progress + 0.05f, color);
        canvas.drawCircleAt(x, y, radius, fill);
        p.strokeWidth = 1.5f;
        // The non-hot outline is 1.5 px with alpha 0.3 + 0.35*progress, so 0.65 at progress 1.
        p.color = IconDrawer.withAlpha(progress * 0.35f + 0.3f, color);
        canvas.drawCircleAt(x, y, radius, p);
    }
}
