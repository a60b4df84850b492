package app.map;

import app.compose.MathAndUtil;
import app.compose.Strings;
import app.graphics.CanvasHolder;
import campaign.Level;
import campaign.Realm;
import drawing.Paint2;
import drawing.PaintStyle;
import drawing.Path2;
import drawing.RectF2;
import java.util.ArrayList;
import java.util.List;
import random.RandomSource;
import util.MathUtil;

/**
 * All paints, paths and rects here are shared statics that each draw method overwrites and leaves
 * changed. Only one drawing may run at a time, and callers must not keep path or rect between
 * calls. Each method sets the colour and width it needs before drawing.
 */
public final class IconDrawer {
   public static final Paint2 strokePaint;
   public static final Paint2 fillPaint;
   public static final Path2 secondaryPath;
   public static final Path2 path;
   public static final RectF2 rect;
   public static final int[] palette;
   public static final Paint2 highlightPaint;
   public static final String[] iconNames;
   public static final Paint2 gradientPaint;
   /**
    * When this is null or has no realm, drawRealmLegend picks a random name from map_realms.
    */
   public static Level currentRegion;
   public static final float[] angleTable;
   public static final Paint2 labelTextPaint;
   public static final Paint2 accentPaint;

   public static final PositionedItem findNearest(float x, float y, androidx.lifecycle.a0_2 noiseWrapper, ArrayList<Unit> units) {
      float nx = x / 160.0F;
      float ny = y / 160.0F;
      androidx.lifecycle.a0_2 v = (androidx.lifecycle.a0_2) noiseWrapper.e;
      // Displaces the query point by noise sampled at 1/160 scale, times 70. The y sample is
      // offset by (9, -4) so it gets a different value than x.
      float warpX = x + v.q(nx, ny) * 70.0F;
      float warpY = y + v.q(nx + 9.0F, ny - 4.0F) * 70.0F;
      Unit nearest = null;
      float best = Float.MAX_VALUE;
      float bestE = Float.MAX_VALUE;
      Unit nearestE = null;

      for(Unit c : units) {
         // speed and range serve as the unit's x and y here.
         float d = (float)Math.hypot(c.speed - warpX, c.range - warpY);
         if (d < best) {
            best = d;
            nearest = c;
         }

         // Distance to the edge of the unit's sight circle, negative inside it.
         d = (float)Math.hypot(c.speed - x, c.range - y) - c.getSightRange();
         if (d < bestE) {
            bestE = d;
            nearestE = c;
         }
      }

      // A unit whose sight edge lies within 70 overrides the warped nearest one.
      if (bestE < 70.0F) {
         nearest = nearestE;
      }

      // With no units, best and bestE stay Float.MAX_VALUE and the terrain is NONE.
      Terrain resource = nearest != null ? nearest.order : null;
      return new PositionedItem(resource == null ? Terrain.NONE : resource, best, bestE);
   }

   public static final boolean isPlaceable(MapGenerator2 source, BattleState regionState, float x, float y, float margin, float spacing) {
      float t = source.sampleHeight(x, y);
      // The negated comparison also rejects a NaN height. The height must exceed 0.6 × spacing.
      if (!(t > spacing * 0.6F)) {
         return false;
      } else if (isNearEdge(regionState, x, y, margin)) {
         return false;
      } else {
         List<float[]> roads = regionState.roadNetwork.roads;
         for(float[] pts : roads) {
            if (MapGeometry.distanceToPolyline(pts, x, y) < spacing) {
               return false;
            }
         }

         List<Color3> obstacles = regionState.obstacles;
         for(Color3 o : obstacles) {
            // o.step acts as the obstacle's radius, added to the required clearance.
            if ((float)Math.hypot(x - o.low, y - o.high) < spacing + o.step) {
               return false;
            }
         }

         return true;
      }
   }

   public static void drawArrow(CanvasHolder canvas, float x, float y, float dirX, float dirY) {
      float len = (float)Math.hypot(dirX, dirY);
      // Directions shorter than 1 draw nothing. Otherwise the plank is 38 long (19 each way) and
      // 16 wide.
      if (!(len < 1.0F)) {
         float ux = dirX / len;
         float uy = dirY / len;
         Path2 plank = path;
         plank.reset();
         float alongX = ux * 19.0F;
         float backX = x - alongX;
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
         // clamp(0.5) × 255 gives alpha 127 over RGB 0x5c513c.
         strokePaint.color = (int)(MathUtil.clamp(0.5F, 0.0F, 1.0F) * 255) << 24 | 0x5c513c;

         // Five cross lines spaced 6.5 apart along the direction.
         for(int i = -2; i < 3; i++) {
            float step = i;
            // Offsets from -13 to 13 stay inside the plank's ±19 length.
            float lineX = MathAndUtil.offsetAlong(ux, step, 6.5F, x);
            float lineY = MathAndUtil.offsetAlong(uy, step, 6.5F, y);
            canvas.drawLineSegment(lineX - sideX, lineY + sideY, lineX + sideX, lineY - sideY, strokePaint);
         }
      }
   }

   public static void drawRealmLegend(CanvasHolder canvas, RectF2 bounds, MapGenerator2 terrain, ArrayList<RectF2> occupied, RandomSource rng) {
      // A limit of -1 keeps empty trailing fields. split always returns at least one element, so
      // the random pick below always has a candidate.
      String[] realmParts = Strings.get("map_realms").split(",", -1);
      ArrayList<String> realmNames = new ArrayList<>();
      for(String part : realmParts) {
         realmNames.add(part.trim());
      }

      Level region = currentRegion;
      Realm realm;
      String realmName;
      if (region != null && (realm = region.realm) != null) {
         realmName = realm.getName();
      } else {
         realmName = realmNames.get(rng.nextInt(0, realmNames.size()));
      }

      Paint2 textPaint = labelTextPaint;
      // Size and spacing must be set before measureText. The 56 added leaves 28 on each side of
      // the text, out to the rolled ends.
      textPaint.textSize = 22.0F;
      textPaint.letterSpacing = 0.12F;
      float labelWidth = textPaint.measureText(realmName) + 56.0F;
      ArrayList<float[]> spots = new ArrayList<>();

      // Spots lie on a 40-unit grid, kept 50 plus half the label from the sides, 70 from the top
      // and 120 from the bottom. A label too wide for the bounds yields no spots, and nothing is
      // drawn.
      for(float spotY = bounds.top + 70.0F; spotY < bounds.bottom - 120.0F; spotY += 40.0F) {
         float left = bounds.left;
         float halfWidth = labelWidth / 2;
         for(float spotX = left + halfWidth + 50.0F; spotX < bounds.right - halfWidth - 50.0F; spotX += 40.0F) {
            spots.add(new float[]{spotX, spotY});
         }
      }

      ArrayList<float[]> sorted = new ArrayList<>(spots);
      sorted.sort(new SpotComparator(0, bounds));
      float[] chosen = null;

      candidates:
      for(float[] spot : sorted) {
         float sx = spot[0];
         float two = 2;
         float halfWidth = labelWidth / two;
         // The tested box pads the 40-tall banner by 20 at the sides, 16 above and 66 below, so it
         // also covers the scale bar and its caption.
         float boxLeft = sx - halfWidth - 20.0F;
         float sy = spot[1];
         float halfHeight = 40.0F / two;
         float boxTop = sy - halfHeight - 16.0F;
         float boxRight = sx + halfWidth + 20.0F;
         float boxBottom = sy + halfHeight + 66.0F;

         for(int idx = 0; idx < occupied.size(); idx++) {
            RectF2 taken = occupied.get(idx);
            // Strict comparisons, so a box that only touches an occupied rect still counts as
            // free.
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
         // When no spot fits, nothing is drawn and occupied is left unchanged.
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
      fillPaint.color = withAlpha(0.75F, -3555681);
      canvas.drawRectWithPaint(box, fillPaint);
      strokePaint.color = withAlpha(0.45F, -10727108);
      strokePaint.strokeWidth = 1.3F;
      canvas.drawRectWithPaint(box, strokePaint);
      float[] sides = {-1.0F, 1.0F};

      // Rolled ends on both sides of the banner.
      for(int s = 0; s < 2; s++) {
         float endX = sides[s] * labelWidth / two + cx;
         box.set(endX - 7.0F, top - 5.0F, endX + 7.0F, bottom + 5.0F);
         canvas.drawRoundRectWithPaint(box, 7.0F, 7.0F, fillPaint);
         canvas.drawRoundRectWithPaint(box, 7.0F, 7.0F, strokePaint);
         canvas.drawCircleAt(endX, top - 1.0F, 3.0F, strokePaint);
      }

      textPaint.style = PaintStyle.FILL;
      textPaint.color = withAlpha(0.6F, -10727108);
      canvas.drawTextAt(realmName, cx, cy + 8.0F, textPaint);
      float barY = bottom + 24.0F;
      // barSpan is 60, so the four 30-wide segments run from cx - 60 to cx + 60, and "10" sits at
      // the centre.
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
            canvas.drawRectWithPaint(box, fillPaint);
         }
         canvas.drawRectWithPaint(box, strokePaint);
      }

      textPaint.textSize = 13.0F;
      textPaint.letterSpacing = 0.05F;
      textPaint.color = withAlpha(0.55F, -10727108);
      float labelY = barY - 4.0F;
      canvas.drawTextAt("0", barLeft, labelY, textPaint);
      canvas.drawTextAt("10", barSpan + barLeft, labelY, textPaint);
      canvas.drawTextAt("20", 4 * 30.0F + barLeft, labelY, textPaint);
      canvas.drawTextAt(Strings.get("map_leagues"), cx, barY + 22.0F, textPaint);
      // Registers the banner and scale bar with a margin of 10, so later labels avoid them.
      occupied.add(new RectF2(left - 10.0F, top - 10.0F, right + 10.0F, barY + 30.0F));
   }

   public static void drawRibbon(CanvasHolder canvas, float[] pts, RandomSource rng, androidx.lifecycle.a0_2 noiseWrapper) {
      // Each record in pts is four floats: x, y, then a direction that ribbonEdgeX/Y scale by the
      // width to reach the outer edge. At least two records are needed, since t divides by n - 1.
      int n = pts.length / 4;
      float[] w = new float[n];

      for(int i = 0; i < n; ++i) {
         float t = i / (n - 1.0F);
         // Tapers the width near both ends: env climbs from 0 at either end to 1 at 20% of the
         // length, e.g. t = 0.1 gives 0.5.
         float env = Math.min(1.0F, Math.min(t, 1.0F - t) * 5.0F);
         int base = i * 4;
         float nx = pts[base] / 90.0F;
         float ny = pts[base + 1] / 90.0F;
         w[i] = MathAndUtil.envelopeScale(env, 0.7F, 0.3F, (((androidx.lifecycle.a0_2) noiseWrapper.e).q(nx, ny) + 0.5F) * 9.0F + 12.0F);
      }

      Path2 outline = path;
      outline.reset();
      outline.moveTo(pts[0], pts[1]);

      for(int i = 1; i < n; ++i) {
         int base = i * 4;
         outline.lineTo(pts[base], pts[base + 1]);
      }

      int last = n - 1;

      // Walks back along the offset edge, so the closed outline covers the band between the
      // centreline and the edge.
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
         // When the direction is unit length, this is its dot product with (0.8, 0.6) shifted into
         // 0..1, so the fill alpha below runs from 0.05 to 0.35.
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

      // Hatch strokes start on the centreline and reach (0.5 + 0.38 × nextFloat()) of the local
      // width.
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
         if (rng.nextFloat() < 0.5F) {
            int base = i * 4;
            int iy = base + 3;
            // (px, py) is the direction turned a quarter turn.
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
    * The outer edge of a record is its point plus its direction times its width.
    */
   public static final float ribbonEdgeX(float[] pts, float[] widths, int index) {
      int base = index * 4;
      float x = pts[base];
      return pts[base + 2] * widths[index] + x;
   }

   public static final float ribbonEdgeY(float[] pts, float[] widths, int index) {
      int base = index * 4;
      float y = pts[base + 1];
      return pts[base + 3] * widths[index] + y;
   }

   public static void drawCompass(CanvasHolder canvas, float cx, float cy, float size, float alpha) {
      strokePaint.color = withAlpha(alpha, -10727108);
      strokePaint.strokeWidth = 1.6F;
      canvas.drawCircleAt(cx, cy, size, strokePaint);
      canvas.drawCircleAt(cx, cy, 0.82F * size, strokePaint);

      // Eight points, long and short in turn; each half filled on one side and outlined on the other.
      for(int i = 0; i < 8; i++) {
         int parity = i % 2;
         float reach = (parity == 0 ? 1.25F : 0.7F) * size;
         float w = (parity == 0 ? 0.16F : 0.1F) * size;
         // i = 0 gives -π/2, so the first long point lies at (cx, cy - 1.25 × size). On a canvas
         // whose y grows downward, that is straight up.
         double ang = i * 3.1415927F / 4.0F - 1.5707964F;
         float px = (float)Math.cos(ang) * reach + cx;
         float py = (float)Math.sin(ang) * reach + cy;
         // Perpendicular half-width. The filled half and the outlined half use opposite signs.
         float nx = -(float)Math.sin(ang) * w;
         float ny = (float)Math.cos(ang) * w;
         Path2 pointPath = path;
         pointPath.reset();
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
      float gap = size * 0.12F;
      float lx = cx - gap;
      // The letter spans 1.35 to 1.75 × size above the centre, just clear of the 1.25 × size tip.
      float top = cy - 1.55F * size;
      float half = size * 0.2F;
      float topA = top - half;
      float topB = top + half;
      canvas.drawLineSegment(lx, topB, lx, topA, strokePaint);
      float rx = cx + gap;
      canvas.drawLineSegment(lx, topA, rx, topB, strokePaint);
      canvas.drawLineSegment(rx, topB, rx, topA, strokePaint);
   }
}
