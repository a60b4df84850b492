/*
 * Scores map tiles by index in one of two modes, picked by which constructor is used. Putting the
 * evaluator first gives mode 1; putting the height map first gives mode 0. Mode 0 yields an
 * elevation per tile, and mode 1 a noise score plus water bonuses. Both modes read tile positions
 * from layout.nodes and sample measure.q, and they use weights only when it is non-null.
 */
package app.map;

import androidx.lifecycle.a0_2;
import kotlin.jvm.functions.Function1;

import java.util.Iterator;
import java.util.List;

public final class TileScorer implements g5.c_2 {
    public final int mode;
    public final a0_2 measure;
    public final MapData layout;
    public final HeightMap weights;

    public TileScorer(a0_2 evaluator, MapData layout2, HeightMap weights2) {
        this.mode = 1;
        this.measure = evaluator;
        this.layout = layout2;
        this.weights = weights2;
    }

    public TileScorer(HeightMap weights2, MapData layout2, a0_2 evaluator) {
        this.mode = 0;
        this.weights = weights2;
        this.layout = layout2;
        this.measure = evaluator;
    }

    @Override
    public final Object invoke(Object obj) {
        int switchValue = this.mode;
        // The argument must be a valid position in layout.nodes; a null fails on unboxing.
        int idx = (Integer) obj;
        switch (switchValue) {
            case 0: {
                // Elevation from the height map when present, else from scaled noise
                float nx, ny;
                a0_2 noise = this.measure;
                if (this.weights != null) {
                    nx = ((Tile) this.layout.nodes.get(idx)).x;
                    ny = ((Tile) this.layout.nodes.get(idx)).y;
                    return Float.valueOf(this.weights.sampleElevation(nx, ny));
                } else {
                    // Positions are divided by 700 first; e.g. a tile at (1400, 350) is sampled at
                    // (2, 0.5).
                    nx = ((Tile) this.layout.nodes.get(idx)).x / 700.0f;
                    ny = ((Tile) this.layout.nodes.get(idx)).y / 700.0f;
                }
                return Float.valueOf(noise.q(nx, ny));
            }
                
            default: {
                // Noise score, raised near rivers and lakes when a height map is present
                List<Tile> nodes = this.layout.nodes;
                // Positions are scaled by 1/600 and shifted by (31, -7), so a tile at (600, 1200)
                // is sampled at (32, -5).
                float nx = 31.0f + (nodes.get(idx).x / 600.0f);
                float ny = -7.0f + (nodes.get(idx).y / 600.0f);
                float baseScore = this.measure.q(nx, ny);
                float bonus = 0.0f;
                
                HeightMap map = this.weights;
                if (map != null) {
                    float currentX = nodes.get(idx).x;
                    float currentY = nodes.get(idx).y;
                    float riverBonus = 0.0f;
                    
                    // Check distance to rivers
                    List rivers = this.layout.rivers;
                    // The search stops at the first river closer than 160, so the river bonus is
                    // 0.5 at most, however many rivers are near.
                    Iterator riverIt = rivers.iterator();
                    while (true) {
                        if (!riverIt.hasNext()) {
                            break;
                        }
                        float[] riverPolyline = (float[]) riverIt.next();
                        if (MapGenerator.distanceToPolyline(riverPolyline, currentX, currentY) < 160.0f) {
                            riverBonus = 0.5f;
                            break;
                        }
                    }

                    float lakeBonus = 0.0f;
                    // Check distance to lakes
                    List<Color3> lakes = this.layout.lakes;
                    Iterator lakeIt = lakes.iterator();
                    while (true) {
                        if (!lakeIt.hasNext()) {
                            break;
                        }
                        Color3 lake = (Color3) lakeIt.next();
                        double dist = Math.hypot(lake.low - currentX, lake.high - currentY);
                        // A lake counts when the tile lies closer than its step plus 150 to the
                        // point (low, high); e.g. step 50 at (0, 0) reaches a tile at (120, 150),
                        // which is about 192 away.
                        if (((float) dist) < lake.step + 150.0f) {
                            lakeBonus = 0.4f;
                            break;
                        }
                    }
                    // The bonus is 0, 0.4, 0.5 or 0.9. Without a height map no water is checked,
                    // even if rivers and lakes exist.
                    bonus = lakeBonus + riverBonus;
                }
                
                return Float.valueOf(baseScore + bonus);
            }
        }
    }
}
