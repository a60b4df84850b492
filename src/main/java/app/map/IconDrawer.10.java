package app.map;
import draw.GradientShader;
import draw.Paint2;
import draw.Path2;
import draw.RectF2;
import app.graphics.CanvasHolder;
import java.util.List;

/** Vector icons built from paths and simple shapes. */
public final class IconDrawer {

    // Shared drawing state, reused by every call.
    public static final Paint2 fillPaint;
    public static final Paint2 strokePaint;
    /** Carries the radial-gradient shader of the bubble behind an icon. */
    public static final Paint2 gradientPaint;
    /** Primary scratch path. */
    public static final Path2 path;
    /** Second scratch path. */
    public static final Path2 secondaryPath;
    /**
     * Every drawing call overwrites these scratch objects, so calls must not overlap.
     */
    public static final RectF2 rect;

    public static final String[] iconNames;

    /** Draw the icon for an id centred at (cx, cy). Ids without their own case get the default shape. */
    public static void drawIcon(CanvasHolder c, float cx, float cy, int iconId) {
        // The bubble is drawn before scaling, so its radius 38 stays unscaled while the icon
        // shrinks to 85%.
        float S = 0.85f; // icon scale

        // Soft radial bubble behind the icon; the shader is cleared again right after use.
        GradientShader g = new GradientShader(cx, cy - 6, 38, new int[]{withAlpha(0.5f, 0xFFC9BE9F),
                withAlpha(0.35f, 0xFFC9BE9F), withAlpha(0f, 0xFFC9BE9F)}, new float[]{0,.6f,1});
        gradientPaint.shader = g;
        c.drawCircleAt(cx, cy - 6, 38, gradientPaint);
        // gradientPaint is shared, and a shader left on it would affect every later draw with this
        // paint.
        gradientPaint.shader = null;
        // Scale the icon about its centre (cx, cy): p' = c + S*(p - c).
        c.saveCanvas();
        c.translateCanvas(cx, cy);
        c.scaleCanvas(S, S);
        c.translateCanvas(-cx, -cy);

        final int ink    = 0xFF8A7C62;
        // ink at 20% alpha, used to shade the right part of shapes.
        int inkHi        = withAlpha(0.2f, 0xFF8A7C62);
        // The shared stroke paint keeps whatever a previous case or drawCloud left, so its colour
        // and width are reset on every call.
        strokePaint.color = 0xFF8A7C62;
        strokePaint.strokeWidth = 1.6f;
        RectF2 r = rect;
        Path2 p = path;
        Paint2 fill = fillPaint;

        // Any id without a case, including 0 and negative ids, falls to default.
        switch (iconId) {
            case 1: { // ring of rounded blocks around an ellipse
                strokePaint.strokeWidth = 1.3f; strokePaint.color = withAlpha(0.6f, 0xFF8A7B5C);
                c.drawOvalRect(cx - 26, cy - 6, cx + 26, cy + 8, strokePaint);
                strokePaint.color = ink;
                for (Number n : (List<Number>) s4.l_2.D0(m1.f_2.a0(0, 7), new NodeOrder(7))) {
                    int i = n.intValue();
                    float a = i * 2 * (float) Math.PI / 7 + 0.4f;
                    // Blocks sit on an ellipse with radii 24 by 9. ns runs from 11 to 14, e.g. i =
                    // 1 gives 11 + 5 % 4 = 12.
                    float nx = cx + (float) Math.cos(a) * 24, ny = cy + (float) Math.sin(a) * 9, ns = 11 + (i * 5) % 4;
                    // The block height is ns + 2*sin(a), so blocks with negative sine lose up to 2
                    // units.
                    float top = ny - ((float) Math.sin(a) * 2 + ns);
                    r.set(nx - 3.5f, top, nx + 3.5f, ny);
                    fill.color = 0xFFDAD3BF; c.drawRoundRectRect(r, 2.5f, 2.5f, fill);
                    fill.color = inkHi; c.drawRectCanvas(nx + .5f, top + 1f, nx + 3f, ny - .5f, fill);
                    c.drawRoundRectRect(r, 2.5f, 2.5f, strokePaint);
                }
                break;
            }
            case 2: { // central block with chimneys between two side wings
                for (Number side : (List<Number>) s4.k_2.b0(new Integer[]{-1, 1})) {
                    float sd = side.intValue();
                    float lx = cx + sd * 9, lxBase = cx + sd * 27;
                    // min/max keep left below right for both sides: side -1 gives cx-27..cx-9 and
                    // side +1 gives cx+9..cx+27.
                    r.set(Math.min(lx, lxBase), cy - 13, Math.max(lx, lxBase), cy);
                    fill.color = 0xFFDAD3BF; c.drawRectInBounds(r, fill); c.drawRectInBounds(r, strokePaint);
                    // small blocks along the wing's top
                    for (int w = 0; w < 3; w++) { float wx = Math.min(lx, lxBase) + 2 + w * 6; c.drawRectCanvas(wx, cy - 17, wx + 3.5f, cy - 13, fill); c.drawRectCanvas(wx, cy - 17, wx + 3.5f, cy - 13, strokePaint); }
                }
                float bx1 = cx - 10, bx2 = cx + 10;
                r.set(bx1, cy - 30, bx2, cy);
                fill.color = 0xFFDAD3BF; c.drawRectInBounds(r, fill);
                fill.color = inkHi; c.drawRectCanvas(cx + 3, cy - 30, bx2, cy, fill); c.drawRectInBounds(r, strokePaint);
                // fill still holds inkHi from the shading above, and the chimneys need the base
                // colour back.
                fill.color = 0xFFDAD3BF;
                for (int s = -1; s < 2; s++) { float sx = cx + s * 7; c.drawRectCanvas(sx - 2.5f, cy - 35, sx + 2.5f, cy - 30, fill); c.drawRectCanvas(sx - 2.5f, cy - 35, sx + 2.5f, cy - 30, strokePaint); }
                p.reset(); p.moveTo(cx - 4, cy); p.lineTo(cx - 4, cy - 7); p.quadTo(cx, cy - 11, cx + 4, cy - 7); p.lineTo(cx + 4, cy); p.close();
                fill.color = 0xFF8A7C62; c.drawPathWithPaint(p, fill);
                break;
            }
            case 3: { // arch with hatching and an opening
                p.reset(); p.moveTo(cx - 30, cy); p.quadTo(cx - 18, cy - 22, cx, cy - 22); p.quadTo(cx + 18, cy - 22, cx + 30, cy); p.close();
                fill.color = blendColor(0.3f, colorFor(Terrain.HILLS), 0xFFC9BE9F); c.drawPathWithPaint(p, fill);
                // The clip keeps the hatching inside the arch, and the restore drops the clip
                // before the outline is stroked.
                c.saveCanvas(); c.clipPathCanvas(p);
                strokePaint.color = withAlpha(0.45f, 0xFF8A7C62); strokePaint.strokeWidth = 1.1f;
                for (int i = 0; i < 6; i++) { float rx = cx + 4 + i * 5; c.drawLineSegment(rx, cy - 22, rx - 6, cy, strokePaint); }
                c.restoreCanvas();
                // The hatching changed the stroke, so the default is restored for the outline.
                strokePaint.color = ink; strokePaint.strokeWidth = 1.6f; c.drawPathWithPaint(p, strokePaint);
                p.reset(); p.moveTo(cx - 5, cy); p.lineTo(cx - 5, cy - 7); p.quadTo(cx, cy - 12, cx + 5, cy - 7); p.lineTo(cx + 5, cy); p.close();
                fill.color = 0xFF8A7C62; c.drawPathWithPaint(p, fill);
                break;
            }
            case 4: { // jagged pillar with a crack and scattered stones
                p.reset(); p.moveTo(cx - 9, cy); p.lineTo(cx - 9, cy - 30); p.lineTo(cx - 4, cy - 26); p.lineTo(cx - 1, cy - 33); p.lineTo(cx + 3, cy - 24); p.lineTo(cx + 9, cy - 28); p.lineTo(cx + 9, cy); p.close();
                fill.color = 0xFFDAD3BF; c.drawPathWithPaint(p, fill);
                // The shading rectangle reaches above the peak at cy-33, and the clip trims it to
                // the pillar's right part.
                c.saveCanvas(); c.clipPathCanvas(p);
                fill.color = inkHi; c.drawRectCanvas(cx + 3, cy - 40, cx + 10, cy, fill);
                c.restoreCanvas();
                c.drawPathWithPaint(p, strokePaint);
                strokePaint.strokeWidth = 1.2f;
                c.drawLineSegment(cx - 2, cy - 22, cx + 1, cy - 15, strokePaint);
                c.drawLineSegment(cx + 1, cy - 15, cx - 1, cy - 8, strokePaint);
                // The clipped shading left inkHi in fill, so the stones need the base colour
                // again.
                fill.color = 0xFFDAD3BF;
                for (r4.f_2 o : (List<r4.f_2>) s4.k_2.b0(new r4.f_2[]{new r4.f_2(14f, -2f), new r4.f_2(19f, -4f), new r4.f_2(17f, -7f), new r4.f_2(-15f, -2f)})) {
                    float ox = cx + ((Number) o.d).floatValue(), oy = cy + ((Number) o.e).floatValue();
                    c.drawCircleAt(ox, oy, 2.8f, fill); c.drawCircleAt(ox, oy, 2.8f, strokePaint);
                }
                break;
            }
            case 5: { // slab + floor line + strata
                // The floor arc is drawn first so the slab covers its middle.
                p.reset(); p.moveTo(cx - 14, cy); p.quadTo(cx, cy - 7, cx + 14, cy); c.drawPathWithPaint(p, strokePaint);
                p.reset(); p.moveTo(cx - 5, cy - 2); p.lineTo(cx - 4, cy - 30); p.lineTo(cx, cy - 35); p.lineTo(cx + 4, cy - 30); p.lineTo(cx + 5, cy - 2); p.close();
                fill.color = 0xFFDAD3BF; c.drawPathWithPaint(p, fill);
                c.saveCanvas(); c.clipPathCanvas(p);
                fill.color = inkHi; c.drawRectCanvas(cx + 1, cy - 36, cx + 6, cy, fill);
                c.restoreCanvas();
                c.drawPathWithPaint(p, strokePaint);
                strokePaint.strokeWidth = 1.0f;
                // Four strata run from cy-26 down to cy-9.5, each slanting 2 down across 3.
                for (int i = 0; i < 4; i++) { float ly = cy - 26 + i * 5.5f; c.drawLineSegment(cx - 1.5f, ly, cx + 1.5f, ly + 2, strokePaint); }
                break;
            }
            case 6: { // base, two posts and a triangular roof
                r.set(cx - 17, cy - 4, cx + 17, cy); fill.color = 0xFFDAD3BF; c.drawRectInBounds(r, fill); c.drawRectInBounds(r, strokePaint);
                // The posts at cx-11..cx-7 and cx+7..cx+11 mirror each other about cx. fill still
                // has the base colour from the step above.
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
                // Ribs step 7 apart from cx-24 to cx+11. Ribs 2 and 3 start 2 higher, and odd ribs
                // end 3 lower.
                for (int i = 0; i < 6; i++) { float rx = cx - 24 + i * 7, ry = cy - 8 - (i >= 2 && i < 4 ? 2 : 0); p.reset(); p.moveTo(rx, ry); p.quadTo(rx - 6, ry - 14, rx + 2, ry - 20 + (i % 2 * 3)); c.drawPathWithPaint(p, strokePaint); }
                p.reset(); p.moveTo(cx + 16, cy - 8); p.lineTo(cx + 26, cy - 14); p.lineTo(cx + 34, cy - 9); p.lineTo(cx + 30, cy - 3); p.lineTo(cx + 19, cy - 2); p.close();
                fill.color = 0xFFDAD3BF; c.drawPathWithPaint(p, fill); c.drawPathWithPaint(p, strokePaint);
                fill.color = ink; c.drawCircleAt(cx + 25, cy - 9, 1.6f, fill);
                break;
            }
            case 8: { // trunk + crown discs + cap
                r.set(cx - 3.5f, cy - 16, cx + 3.5f, cy); fill.color = 0xFFDAD3BF; c.drawRectInBounds(r, fill); c.drawRectInBounds(r, strokePaint);
                // The crown colour lies 55% of the way from the forest colour to the bubble
                // colour.
                int greenery = blendColor(0.55f, colorFor(Terrain.FOREST), 0xFFC9BE9F); // lightened forest colour
                for (r4.k_2 d : (List<r4.k_2>) s4.k_2.b0(new r4.k_2[]{new r4.k_2(-10f, -24f, 10f), new r4.k_2(10f, -24f, 10f), new r4.k_2(0f, -32f, 12f), new r4.k_2(0f, -21f, 9f)})) {
                    float dx = ((Number) d.d).floatValue(), dy = ((Number) d.e).floatValue(), dr = ((Number) d.f).floatValue();
                    fill.color = greenery; c.drawCircleAt(cx + dx, cy + dy, dr, fill); c.drawCircleAt(cx + dx, cy + dy, dr, strokePaint);
                }
                // This disc is drawn last and without an outline, so it covers the crown outlines
                // within radius 8 of (cx, cy-26).
                fill.color = greenery; c.drawCircleAt(cx, cy - 26, 8, fill); // unoutlined disc on top
                break;
            }
            default: { // any other id: three jagged blocks and a tilted slab
                for (r4.k_2 r0 : (List<r4.k_2>) s4.k_2.b0(new r4.k_2[]{new r4.k_2(-26f, 15f, 17f), new r4.k_2(-6f, 12f, 11f), new r4.k_2(10f, 9f, 14f)})) {
                    float rx = ((Number) r0.d).floatValue(), rw = ((Number) r0.e).floatValue(), rh = ((Number) r0.f).floatValue();
                    // Entries are (x offset, width, height). The highest point of the jagged top
                    // is rh+2 above cy.
                    p.reset(); p.moveTo(cx + rx, cy); p.lineTo(cx + rx, cy - rh); p.lineTo(cx + rx + rw * .3f, cy - rh + 3); p.lineTo(cx + rx + rw * .55f, cy - rh - 2); p.lineTo(cx + rx + rw * .8f, cy - rh + 5); p.lineTo(cx + rx + rw, cy - rh + 2); p.lineTo(cx + rx + rw, cy); p.close();
                    fill.color = 0xFFDAD3BF; c.drawPathWithPaint(p, fill);
                    c.saveCanvas(); c.clipPathCanvas(p);
                    // The shading covers the right 35% of each block and starts above its highest
                    // point, so the clip alone gives it its shape.
                    fill.color = inkHi; c.drawRectCanvas(cx + rx + rw * .65f, cy - rh - 4, cx + rx + rw, cy, fill);
                    c.restoreCanvas();
                    c.drawPathWithPaint(p, strokePaint);
                }
                // The slab rotates -18 degrees about (cx+26, cy-3), close to its centre (cx+26.5,
                // cy-3.5). The save confines the rotation to the slab.
                c.saveCanvas(); c.rotateCanvas(-18, cx + 26, cy - 3);
                r.set(cx + 20, cy - 7, cx + 33, cy); fill.color = 0xFFDAD3BF; c.drawRectInBounds(r, fill); c.drawRectInBounds(r, strokePaint);
                c.restoreCanvas();
                break;
            }
        }
        // Undo the icon scale.
        c.restoreCanvas();
    }

    /**
     * Keep t within 0..1, since channels are not clamped and an overshoot spills into the
     * neighbouring byte. Input alpha is dropped. Example: t = 0.5 from 0x00 to 0xFF gives 0x7F,
     * because the cast truncates 127.5.
     */
    public static int blendColor(float t, int a, int b) { // linear RGB mix from a towards b, fully opaque
        int ar=(a>>16)&0xff, ag=(a>>8)&0xff, ab=a&0xff, br=(b>>16)&0xff, bg=(b>>8)&0xff, bb=b&0xff;
        return 0xFF000000 | ((int)(ar+(br-ar)*t)<<16) | ((int)(ag+(bg-ag)*t)<<8) | (int)(ab+(bb-ab)*t);
    }

    /** Stroked peak outline with a short accent line; s scales the shape, alpha fades the ink. */
    public static void drawCloud(CanvasHolder c, float x, float y, float s, float alpha) {
        // w is half the base width. With s = 1 the shape spans x-22..x+22 and rises 26 above y.
        float w = 22 * s, h = 26 * s;
        Path2 cp = path;
        cp.reset(); cp.moveTo(x, y - h); cp.lineTo(x + w, y); cp.lineTo(x + .15f * w, y); cp.close();
        strokePaint.color = withAlpha(alpha, 0xFF8A7B5C); strokePaint.strokeWidth = 2.2f * s;
        // The path is open, so only the two flanks meeting at the peak (x, y-h) are stroked and
        // the base stays undrawn.
        cp.reset(); cp.moveTo(x - w, y); cp.lineTo(x, y - h); cp.lineTo(x + w, y); c.drawPathWithPaint(cp, strokePaint);
        strokePaint.strokeWidth = 1.5f * s;
        c.drawLineSegment(x - .3f * w, y - .62f * h, x - .12f * w, y - .5f * h, strokePaint);
    }

}
