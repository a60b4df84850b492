/*
 * Computes terrain height for any world point from a TerrainSpec. The constructor seeds eight a0_2
 * instances from config.maxLevel. For LAND terrain it also builds an island outline as two lists
 * of two-argument functions that return signed values. sampleRawHeight and sampleLandElevation
 * read these shared samplers, partly through the coordinate warps in warpX and warpY.
 * sampleElevation picks a method by terrain ordinal and returns a normalised height. Every field
 * is final and filled in the constructor.
 */
package app.map;

import androidx.lifecycle.a0_2;
import app.compose.HazardShape;
import app.compose.MathAndUtil;
import java.util.ArrayList;
import kotlin.jvm.functions.Function2;
import math.MathUtil;
import random.RandomSource;

public final class HeightMap {
  public final TerrainSpec config;
  public final a0_2 coarseNoise;
  public final a0_2 mediumNoise;
  public final a0_2 baseNoise;
  public final a0_2 detailNoise;
  public final a0_2 continentNoise;
  public final a0_2 ridgeNoise;
  public final a0_2 fineNoise;
  public final a0_2 warpNoise;
  public final float minSize;
  /**
   * Functions whose largest value at a point forms the outline. The list stays empty unless
   * terrain is LAND.
   */
  public final java.util.ArrayList shapes;
  /**
   * Functions that are min-ed with the outline, so a low hazard value carves into it.
   */
  public final java.util.ArrayList hazards;

  public HeightMap(TerrainSpec world) {
    this.config = world;
    // Each layer gets a distinct seed from its own multiplier and offset. With maxLevel 5, coarse
    // gets 56 and medium gets 67.
    int seed = world.maxLevel;
    long seedLong = seed;
    this.coarseNoise = new a0_2(4, 11L * seedLong + 1L);
    this.mediumNoise = new a0_2(4, 13L * seedLong + 2);
    this.baseNoise = new a0_2(4, 17L * seedLong + 3);
    this.detailNoise = new a0_2(4, 19L * seedLong + 4);
    this.continentNoise = new a0_2(4, 23L * seedLong + 5);
    this.ridgeNoise = new a0_2(4, 29L * seedLong + 6);
    this.fineNoise = new a0_2(4, 31L * seedLong + 7);
    this.warpNoise = new a0_2(4, seedLong * 37L + 8);
    float width = world.minChance;
    float height = world.maxChance;
    // The smaller of the two extents. warpX and warpY use it so that displacement scales with the
    // map.
    this.minSize = Math.min(width, height);
    this.shapes = new java.util.ArrayList<>();
    this.hazards = new java.util.ArrayList<>();
    if (world.terrain == TerrainType.LAND) {
      // seed >> 31 is 0 for a non-negative seed and -1 for a negative one.
      RandomSource random = new RandomSource(seed, seed >> 31);
      // These signs mirror the asymmetric layouts below along each axis.
      float dirX = random.nextBoolean() ? 1.0f : -1.0f;
      float dirY = random.nextBoolean() ? 1.0f : -1.0f;
      // the layout of the island is picked by minLevel; shapes are unioned, hazards are cut out
      int num = world.minLevel;
      switch (num) {
        case 1: {
          this.shapes.add(new EllipseSdf(0.0f, 1.15f * width, -0.38f * height * dirY, height * 0.78f));
          float armRadius = width * 0.46f;
          float elbowX = width * 0.32f * dirX;
          float elbowY = height * 0.5f * dirY;
          // Kind-2 capsules run from (ay, bx) to (by, cx) with radius ax. This one goes from the
          // origin to the elbow, and the next, 12% thinner, goes from the elbow to a tip beyond
          // the main ellipse.
          this.shapes.add(new SdfShape(armRadius, 0.0f, 0.0f, elbowX, elbowY, 2));
          this.shapes.add(new SdfShape(armRadius * 0.88f, elbowX, elbowY, width * 0.62f * dirX, height * 1.12f * dirY, 2));
          break;
        }
        case 2: {
          this.shapes.add(new EllipseSdf(0.0f, width * 1.22f, 0.0f, height * 1.12f));
          // The off-centre ellipse is passed to HazardShape with 1, so it enters the min over
          // hazards instead of the union.
          EllipseSdf bite = new EllipseSdf(width * 0.78f * dirX, width * 0.62f, 0.12f * height * dirY, height * 0.46f);
          this.hazards.add(new HazardShape(1, bite));
          break;
        }
        case 3: {
          float offsetX = width * 0.16f * dirX;
          float radiusX = width * 1.12f;
          float radiusY = 0.52f * height;
          // Two equal ellipses mirrored through the origin, at ±offsetX and ±0.6 height.
          this.shapes.add(new EllipseSdf(-offsetX, radiusX, -0.6f * height, radiusY));
          this.shapes.add(new EllipseSdf(offsetX, radiusX, height * 0.6f, radiusY));
          break;
        }
        case 4: {
          // Islands are spaced 2π/count apart from a random start, and each angle is jittered by
          // (nextFloat - 0.5) × 0.4.
          int count = random.nextInt(0, 3) + 3;
          float offset = random.nextFloat() * 2 * 3.1415927f;
          for (int i = 0; i < count; i++) {
            float countF = count;
            double angle = (random.nextFloat() - 0.5f) * 0.4f + (i * 2 * 3.1415927f / countF + offset);
            float x = (float) Math.cos(angle) * width * 0.95f;
            float y = (float) Math.sin(angle) * height * 0.9f;
            // Radii shrink as islands are added. Count 4 gives scale 1.5 / 2 = 0.75, so radii of
            // 0.525 width and 0.375 height.
            float scale = 1.5f / (float) Math.sqrt(countF);
            this.shapes.add(new EllipseSdf(x, 0.7f * width * scale, y, height * 0.5f * scale));
          }
          // With four or more islands, a small central ellipse is added too.
          if (count >= 4) {
            this.shapes.add(new EllipseSdf(0.0f, width * 0.4f, 0.0f, height * 0.32f));
          }
          break;
        }
        case 5: {
          // scatter non-overlapping round islets: {x, y, radius}
          java.util.ArrayList<float[]> list2 = new java.util.ArrayList<>();
          // The site count follows area and is clamped to 6..16. Width 400 and height 300 give
          // (int) (120000 / 21000) = 5, which is raised to 6.
          int sites = MathUtil.clampInt((int) (width * height / 21000.0f), 6, 16);
          // Rejection sampling stops after 3000 attempts, so fewer than sites islets may be
          // placed.
          for (int tries = 0; list2.size() < sites && tries < 3000; tries++) {
            float angle = random.nextFloat() * 2 * 3.1415927f;
            // If nextFloat is uniform, the square root spreads candidates evenly by area instead
            // of bunching them at the centre.
            float dist = (float) Math.sqrt(random.nextFloat());
            float px = (float) Math.cos(angle) * dist * width * 1.35f;
            float py = (float) Math.sin(angle) * dist * height * 1.3f;
            float radius = MathAndUtil.scaleOffset(random, 125.0f - 70.0f, 70.0f);
            boolean overlaps = false;
            for (float[] site : list2) {
              // A candidate is rejected when its centre is closer than both radii plus a 36-unit
              // gap to any islet already accepted.
              if ((float) Math.hypot(site[0] - px, site[1] - py) < site[2] + radius + 36.0f) {
                overlaps = true;
                break;
              }
            }
            if (!overlaps) {
              list2.add(new float[] {px, py, radius});
            }
          }
          for (float[] arr : list2) {
            // sq squashes one randomly chosen axis of each islet, turning it into an ellipse.
            float sq = MathAndUtil.scaleOffset(random, 1.0f - 0.5f, 0.5f);
            EllipseSdf islet;
            if (random.nextBoolean()) {
              islet = new EllipseSdf(arr[0], sq * arr[2], arr[1], arr[2]);
            } else {
              islet = new EllipseSdf(arr[0], arr[2], arr[1], sq * arr[2]);
            }
            this.shapes.add(islet);
          }
          break;
        }
        case 6: {
          this.shapes.add(new EllipseSdf(0.0f, 1.16f * width, 0.0f, 1.1f * height));
          int count2 = random.nextInt(0, 2) + 2;
          float angleStart = random.nextFloat() * 3.1415927f;
          for (int i2 = 0; i2 < count2; i2++) {
            // Angles cover only π, because a centred channel already runs both ways. Spacing them
            // π/count2 apart, plus jitter, keeps them separated.
            float angle2 = (random.nextFloat() - 0.5f) * 0.5f + (i2 * 3.1415927f / count2 + angleStart);
            float centerX = (random.nextFloat() - 0.5f) * width * 0.5f;
            float centerY = (random.nextFloat() - 0.5f) * height * 0.5f;
            double angle2D = angle2;
            float dx = (float) Math.cos(angle2D) * width * 1.6f;
            float dy = (float) Math.sin(angle2D) * height * 1.6f;
            float radius = MathAndUtil.scaleOffset(random, 62.0f - 20.0f, 20.0f);
            // Kind 0 is a capsule centred at (centerX, centerY) with half-extent (dx, dy), so it
            // reaches 1.6 times the extents in both directions. hypot minus radius is negative
            // inside, which cuts a channel across the island.
            this.hazards.add(new SdfShape(centerX, dx, centerY, dy, radius, 0));
          }
          break;
        }
        case 7: {
          // a winding chain of capsules along a sine curve
          float spine = random.nextBoolean() ? 0.0f : 3.1415927f;
          float amplitude = 0.62f * width;
          float radius = width * 0.42f;
          float prevX = 0.0f;
          float prevY = 0.0f;
          // 29 points give 28 capsules. t runs from 0 to 1 in steps of 1/28, while y spans ±1.075
          // height.
          for (int k = 0; k < 29; k++) {
            float t = k / 28.0f;
            float xPos = (float) Math.sin(MathAndUtil.multiplyAdd(t, 3, 3.1415927f, spine)) * amplitude * dirX;
            float yPos = (t - 0.5f) * 2.15f * height * dirY;
            // The first point has no predecessor, so capsules start at k = 1 and each joins two
            // consecutive points.
            if (k > 0) {
              this.shapes.add(new SdfShape(radius, prevX, prevY, xPos, yPos, 2));
            }
            prevX = xPos;
            prevY = yPos;
          }
          break;
        }
        default: {
          this.shapes.add(new EllipseSdf(0.0f, 1.18f * width, 0.0f, height * 1.12f));
          int count3 = random.nextInt(0, 2) + 2;
          for (int i3 = 0; i3 < count3; i3++) {
            float baseAngle = random.nextFloat() * 2 * 3.1415927f;
            float tipAngle = (random.nextFloat() - 0.5f) * 0.6f + baseAngle;
            double baseAngleD = baseAngle;
            // Each inlet starts at 1.35 width and 1.3 height along baseAngle, outside the main
            // ellipse's 1.18 and 1.12 radii. It runs to a point at reach times the extents, at a
            // jittered angle.
            float fx = (float) Math.cos(baseAngleD) * width * 1.35f;
            float fy = (float) Math.sin(baseAngleD) * height * 1.3f;
            float reach = MathAndUtil.scaleOffset(random, 0.45f - 0.2f, 0.2f);
            double tipAngleD = tipAngle;
            float ex = (float) Math.cos(tipAngleD) * width * reach;
            float ey = (float) Math.sin(tipAngleD) * height * reach;
            float radius = MathAndUtil.scaleOffset(random, 26.0f - 18.0f, 18.0f);
            // Kind 1 is a segment from (fx, fy) to (ex, ey) with radius cx, negative inside, so
            // the min in sampleRawHeight removes it from the outline.
            this.hazards.add(new SdfShape(fx, fy, ex, ey, radius, 1));
          }
          break;
        }
      }
    }
  }

  /**
   * Ordinal 0 maps sampleRawHeight onto a 420-unit scale, ordinal 1 delegates, and any other
   * ordinal throws.
   */
  public final float sampleElevation(float x, float y) {
    switch (this.config.terrain.ordinal()) {
      case 0: {
        float raw = sampleRawHeight(x, y);
        // Heights at or below zero stay linear and unbounded below: raw -210 gives -0.5.
        if (raw <= 0.0f) {
          return raw / 420.0f;
        }
        float normalized = raw / 420.0f;
        // normalized is capped at 1 before the 0.8 power, so base tops out at 0.7.
        float base = (float) Math.pow(normalized > 1.0f ? 1.0f : normalized, 0.8f) * 0.7f;
        float mountain = 1.0f - Math.abs(((a0_2) this.baseNoise.e).q(x / 380.0f, y / 380.0f));
        // lift feeds a smoothstep. Raw 130 gives lift 0.5 and weight (3 - 1) × 0.25 = 0.5, so the
        // mountain term fades in from raw 40 and reaches full strength at 220.
        float lift = MathUtil.clamp((raw - 40.0f) / (220.0f - 40.0f), 0.0f, 1.0f);
        // detailNoise adds a term weighted by 0.06 on top.
        return ((a0_2) this.detailNoise.e).q(x / 150.0f, y / 150.0f) * 0.06f
            + ((3.0f - lift * 2.0f) * (lift * lift) * (mountain * mountain * mountain * 0.4f) + base);
      }
      case 1:
        return sampleLandElevation(x, y);
      default:
        throw new f.b_2(0);
    }
  }

  /**
   * Returns height on the normalised scale, and sampleRawHeight multiplies it by 420.
   */
  public final float sampleLandElevation(float x, float y) {
    // The warp displacement is amplified 1.35 times before shaping.
    float warpedX = (warpX(x, y) - x) * 1.35f + x;
    float warpedY = (warpY(x, y) - y) * 1.35f + y;
    TerrainSpec config = this.config;
    float dx = warpedX / (config.minChance * 1.3f);
    float dy = warpedY / (config.maxChance * 1.22f);
    // lobe is 1 at the warped centre and 0 on an ellipse with semi-axes 1.3 × minChance and 1.22 ×
    // maxChance. For example, warpedX = 0.65 × minChance with warpedY 0 gives dx 0.5 and lobe 0.5.
    float lobe = 1.0f - (float) Math.sqrt(dy * dy + dx * dx);
    float continent = ((a0_2) this.coarseNoise.e).q(x / 520.0f, y / 520.0f) * 0.55f + ((a0_2) this.mediumNoise.e).q((x / 230.0f) + 5.0f, y / 230.0f) * 0.22f + ((a0_2) this.detailNoise.e).q(x / 95.0f, y / 95.0f) * 0.09f + ((a0_2) this.fineNoise.e).q(x / 40.0f, y / 40.0f) * 0.035f + ((a0_2) this.fineNoise.e).q((x / 18.0f) + 50.0f, y / 18.0f) * 0.014f;
    float shaped = 0.74f * lobe + ((0.3f - java.lang.Math.abs(((a0_2) this.warpNoise.e).q(x / 320.0f, y / 320.0f))) * 0.12f + continent);
    float mountain = (1.0f - java.lang.Math.abs(((a0_2) this.baseNoise.e).q(x / 420.0f, y / 420.0f)));
    // At lobe 0.5, lift = 0.45 / 0.35 clamps to 1, so the mountain term applies in full. Below
    // lobe 0.05 it vanishes. The final -0.16 lowers the whole surface.
    float lift = MathUtil.clamp((lobe - 0.05f) / 0.35f, 0.0f, 1.0f);
    return (3.0f - lift * 2.0f) * (lift * lift) * (mountain * mountain * mountain * 0.5f) + shaped - 0.16f;
  }

  /**
   * Returns height in raw units, which sampleElevation divides by 420.
   */
  public final float sampleRawHeight(float x, float y) {
    float height;
    int num = this.config.terrain.ordinal();
    switch (num) {
      case 0: {
        // Only the outline functions use warped coordinates. The layered samples below read the
        // unwarped point.
        float wx = warpX(x, y);
        float wy = warpY(x, y);
        // Starting at -1.0E9 lets the first shape win the max. With no shapes, feature stays at
        // -1.0E9 and the result is far below zero.
        float feature = -1.0E9f;
        for (Object shape : this.shapes) {
          feature = java.lang.Math.max(feature, ((Number) ((Function2) shape).invoke(Float.valueOf(wx), Float.valueOf(wy))).floatValue());
        }
        // Hazards are applied after the union, so they can only lower the feature.
        for (Object shape : this.hazards) {
          feature = java.lang.Math.min(feature, ((Number) ((Function2) shape).invoke(Float.valueOf(wx), Float.valueOf(wy))).floatValue());
        }
        // Five weighted samples, a ridge term of (0.32 - |warpNoise sample|) × 55 and the outline
        // value add up to the height.
        float h = ((a0_2) this.coarseNoise.e).q(x / 420.0f, y / 420.0f) * 112.0f + ((a0_2) this.mediumNoise.e).q((x / 190.0f) + 9.0f, (y / 190.0f) - 4.0f) * 50.0f + ((a0_2) this.detailNoise.e).q((x / 85.0f) + 3.0f, y / 85.0f) * 26.0f + ((a0_2) this.fineNoise.e).q(x / 38.0f, y / 38.0f) * 12.0f + ((a0_2) this.fineNoise.e).q((x / 17.0f) + 50.0f, y / 17.0f) * 5.0f + (0.32f - java.lang.Math.abs(((a0_2) this.warpNoise.e).q(x / 300.0f, y / 300.0f))) * 55.0f + feature;
        return h;
      }
      case 1: {
        // Scaled by 420 so that both terrain kinds report in the same raw units.
        height = sampleLandElevation(x, y) * 420.0f;
        return height;
      }
      default: {
        throw new f.b_2(0);
      }
    }
  }

  /**
   * Shifts x by a broad continentNoise sample scaled with minSize, then adds a finer ridgeNoise
   * sample times 0.13 × minSize.
   */
  public final float warpX(float x, float y) {
    float bend = ((a0_2) this.continentNoise.e).q(x / 560.0f, y / 560.0f);
    float minSize = this.minSize;
    float warped = MathAndUtil.multiplyAdd(bend, minSize, 0.42f, x);
    return ((a0_2) this.ridgeNoise.e).q(x / 210.0f, y / 210.0f) * minSize * 0.13f + warped;
  }

  public final float warpY(float x, float y) {
    // The offsets +40/-25 and +17/+3 sample other positions in the same layers, so the y
    // displacement differs from the x one.
    float bend = ((a0_2) this.continentNoise.e).q(x / 560.0f + 40.0f, y / 560.0f - 25.0f);
    float minSize = this.minSize;
    float warped = MathAndUtil.multiplyAdd(bend, minSize, 0.42f, y);
    return ((a0_2) this.ridgeNoise.e).q(x / 210.0f + 17.0f, y / 210.0f + 3.0f) * minSize * 0.13f + warped;
  }
}
