package app.map;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Scores the starting positions of a generated map from a weighted set of
 * per-region features.
 */
public abstract class BoardFeatures {

  static {
    // The nine names follow the order of each feature row and of each weight array below.
    m4.a_2.F(new String[] {
        "first 2 towns' cost", "first 4 towns' cost", "roads out", "roads to a rival",
        "rivals within 3 roads", "room", "distance from the middle", "contested towns near",
        "plains in room"});
  }

  // Feature weights for maps with at most two regions.
  public static final float[] smallWeights = {-0.00842f, -0.01604f, -0.07645f, 0.00000f, 0.00000f, -0.18475f, -0.02079f, 0.00000f, 0.30803f};
  // Feature weights for maps with more than two regions.
  public static final float[] largeWeights = {-0.00839f, 0.00126f, 0.01911f, 0.11766f, 0.00981f, -0.03883f, 0.21840f, -0.02092f, 0.16605f};

  /** The cost of taking a town: its troops plus an amount that depends on its
   *  fortification type. */
  public static int terrainCost(MapData d, int i) {
    Tile t = d.nodes.get(i);
    // Ordinals 0 and 3 add 7, ordinal 1 adds 15, ordinal 2 adds nothing, and any other ordinal
    // throws. For example, troops 4 with ordinal 1 costs 19.
    int ordinal = t.type.ordinal();
    int extra = 7;
    if (ordinal == 1) extra = 15;
    else if (ordinal == 2) extra = 0;
    else if (ordinal != 0 && ordinal != 3) throw new f.b_2(0);
    return t.troops + extra;
  }

  /** Cost of taking the cheapest free town next to the grown region `steps`
   *  times over, starting from `startIdx`. A step with no free town in reach
   *  counts as 60. */
  public static float greedyPathCost(MapData d, ArrayList<Integer>[] adj, int startIdx, int steps) {
    // The region grows only in this local set, so the map itself is never changed.
    var ownRegion = new HashSet<Integer>(s4.w_2.c0(1));
    ownRegion.add(startIdx);
    var total = 0;
    for (var step = 0; step < steps; step++) {
      var reached = new ArrayList<Integer>();
      // A tile next to several region tiles is collected more than once; this is harmless because
      // only the cheapest tile is taken.
      for (Integer n : ownRegion) s4.q_2.f0(adj[n], reached);
      Integer next = null;
      var nextCost = 0;
      for (Integer n : reached) {
        // An owner other than -1 holds a region index, so only free tiles outside the grown region
        // are candidates.
        if (ownRegion.contains(n) || d.nodes.get(n).owner != -1) continue;
        var cost = terrainCost(d, n);
        if (next == null || nextCost > cost) { next = n; nextCost = cost; }
      }
      // With two steps, a first step costing 19 and a second with no free town give 79.
      if (next == null) total += 60;
      else { total += terrainCost(d, next); ownRegion.add(next); }
    }
    return total;
  }

  /** From three regions on, halves the troops of region 0's capital. From four
   *  regions on, every other region also takes the cheapest free, non-tower
   *  town next to its capital, which gets troops 6. */
  public static void assignRegionSeeds(MapData d, int nRegions) {
    List<Tile> nodes = d.nodes;
    // Maps with one or two regions are left unchanged.
    if (nRegions < 3) return;
    int[] capitals = pickCapitals(d);
    Tile capital = nodes.get(capitals[0]);
    // Rounds up, so troops of 7 become 4 and troops of 1 stay 1.
    capital.troops = (capital.troops + 1) / 2;
    if (nRegions < 4) return;
    ArrayList<Integer>[] adj = MapGenerator.buildAdjacency(nodes.size(), d.getEdgePairs());
    for (int p = 0; p < capitals.length; p++) {
      // Region 0 already gets the lowered capital instead of an extra town.
      if (p == 0) continue;
      Integer far = null;
      var farCost = 0;
      for (Integer n : adj[capitals[p]]) {
        if (nodes.get(n).owner != -1 || nodes.get(n).type == Fortification.TOWER) continue;
        var cost = terrainCost(d, n);
        if (far == null || farCost > cost) { far = n; farCost = cost; }
      }
      // The claimed tile's owner is no longer -1, so a later region next to the same tile skips
      // it.
      if (far != null) { nodes.get(far).owner = p; nodes.get(far).troops = 6; }
    }
  }

  /**
   * Returns a region index chosen by mode. Mode 1 returns the region whose score is nearest zero.
   */
  public static int pickExtremeFeature(MapData d, int mode) {
    var features = computeFeatures(d);
    // Highest score first.
    List<?> order = s4.l_2.D0(new m5.d_2(0, features.length - 1, 1),
        (java.util.Comparator<Object>) (a, b) -> Float.compare(features[((Number) b).intValue()], features[((Number) a).intValue()]));
    if (mode == 0) return ((Number) s4.l_2.m0(order)).intValue();
    if (mode != 1) return ((Number) s4.l_2.s0(order)).intValue();
    // The region whose score lies closest to zero.
    Iterator<?> iterator = order.iterator();
    if (!iterator.hasNext()) throw new NoSuchElementException();
    Object best = iterator.next();
    var bestAbs = Math.abs(features[((Number) best).intValue()]);
    while (iterator.hasNext()) {
      Object o = iterator.next();
      var abs = Math.abs(features[((Number) o).intValue()]);
      // The strict comparison keeps the earlier region in the sorted order when two are tied.
      if (Float.compare(bestAbs, abs) > 0) { best = o; bestAbs = abs; }
    }
    return ((Number) best).intValue();
  }

  /** Weighted feature score of each region's start, minus the mean over all
   *  regions. */
  public static float[] computeFeatures(MapData d) {
    List<Tile> nodes = d.nodes;
    var numberOfTiles = nodes.size();
    ArrayList<Integer>[] adj = MapGenerator.buildAdjacency(numberOfTiles, d.getEdgePairs());
    var regionCapitals = pickCapitals(d);
    var numberOfRegions = regionCapitals.length;
    // Road distance from each region's capital to every tile.
    var hop = new ArrayList<int[]>(numberOfRegions);
    for (var capital : regionCapitals) {
      var dist = new int[adj.length];
      // Half of MAX_VALUE keeps dist[at] + 1 from overflowing. Tiles that cannot be reached keep
      // this value.
      Arrays.fill(dist, Integer.MAX_VALUE / 2);
      dist[capital] = 0;
      var pending = new s4.j_2();
      pending.addLast(capital);
      while (!pending.isEmpty()) {
        int at = ((Number) pending.removeFirst()).intValue();
        for (Integer n : adj[at]) {
          // Every road counts as one step, so breadth-first order fixes each tile's distance the
          // first time it is set.
          if (dist[n] > dist[at] + 1) {
            dist[n] = dist[at] + 1;
            pending.addLast(n);
          }
        }
      }
      hop.add(dist);
    }
    // Each tile's unit of influence is split among the regions nearest to it;
    // each region is then measured against a fair share of the board.
    var fairShare = (float) numberOfTiles / numberOfRegions;
    var tileShare = new float[numberOfRegions];
    var plainsShare = new float[numberOfRegions];
    for (var t = 0; t < numberOfTiles; t++) {
      Iterator<int[]> hops = hop.iterator();
      if (!hops.hasNext()) throw new NoSuchElementException();
      var minHop = hops.next()[t];
      while (hops.hasNext()) minHop = Math.min(minHop, hops.next()[t]);
      var nearestRegions = new ArrayList<Integer>();
      // Tied regions split the tile. A tile two roads from each of two capitals gives 0.5 to each.
      // Tiles that no capital reaches tie across every region.
      for (var p = 0; p < numberOfRegions; p++) if (hop.get(p)[t] == minHop) nearestRegions.add(p);
      for (var p : nearestRegions) {
        tileShare[p] += 1f / nearestRegions.size();
        // A plains tile counts only when exactly one region is nearest to it.
        if (nodes.get(t).terrain == Terrain.PLAINS && nearestRegions.size() == 1)
            plainsShare[p]++;
      }
    }
    double sumX = 0.0;
    for (Tile n : nodes) sumX += (double) n.x;
    var centerX = (float) sumX / numberOfTiles;
    double sumY = 0.0;
    for (Tile n : nodes) sumY += (double) n.y;
    var centerY = (float) sumY / numberOfTiles;
    double spread = 0.0;
    for (Tile n : nodes) {
      float dx = n.x - centerX;
      float dy = n.y - centerY;
      spread += (double) (dy * dy + dx * dx);
    }
    // This is the root-mean-square distance of the tiles from their centroid. It is held at 1 or
    // more so the distance feature stays bounded.
    var mapRadius = (float) Math.sqrt(spread / numberOfTiles);
    if (mapRadius < 1) mapRadius = 1;
    var featureRows = new float[numberOfRegions][];
    for (var p = 0; p < numberOfRegions; p++) {
      var region = regionCapitals[p];
      var hopsHere = hop.get(p);
      var rivals = new ArrayList<Integer>();
      for (var r = 0; r < numberOfRegions; r++) if (r != p) rivals.add(r);
      // A map with a single region throws here, so computeFeatures needs at least two regions.
      if (rivals.isEmpty()) throw new NoSuchElementException();
      var nearestRival = hopsHere[regionCapitals[rivals.get(0)]];
      for (var r : rivals) nearestRival = Math.min(nearestRival, hopsHere[regionCapitals[r]]);
      // The cap of 8 also covers rival capitals that cannot be reached.
      if (nearestRival > 8) nearestRival = 8;
      var rivalsNear = 0;
      for (var r : rivals) if (hopsHere[regionCapitals[r]] <= 3) rivalsNear++;
      // Tiles within two roads of this capital and of some rival's capital.
      var contested = 0;
      for (var t = 0; t < numberOfTiles; t++) {
        if (hopsHere[t] > 2) continue;
        for (var r : rivals) {
          if (hop.get(r)[t] <= 2) { contested++; break; }
        }
      }
      // The entries must keep the order of the weight arrays.
      featureRows[p] = new float[] {
          greedyPathCost(d, adj, region, 2),
          greedyPathCost(d, adj, region, 4),
          (float) adj[region].size(),
          nearestRival, rivalsNear,
          tileShare[p] / fairShare,
          (float) Math.hypot(nodes.get(region).x - centerX,
              nodes.get(region).y - centerY) / mapRadius,
          contested, plainsShare[p] / fairShare};
    }

    var weights = (numberOfRegions <= 2) ? smallWeights : largeWeights;
    var scores = new ArrayList<Float>(numberOfRegions);
    for (var p = 0; p < numberOfRegions; p++) {
      var row = featureRows[p];
      double sum = 0.0;
      // Each weighted term is accumulated in double.
      for (var f = 0; f < row.length; f++) sum += (double) (weights[f] * row[f]);
      scores.add((float) sum);
    }
    var mean = (float) s4.l_2.i0(scores);
    var result = new float[scores.size()];
    for (var p = 0; p < result.length; p++) result[p] = scores.get(p) - mean;
    return result;
  }

  /** For each region, the index of its highest tile. */
  public static int[] pickCapitals(MapData d) {
    List<Tile> nodes = d.nodes;
    // The region count is the highest owner plus one; tiles with owner -1 belong to no region. An
    // empty tile list throws.
    var regions = nodes.stream().mapToInt(t -> t.owner).max().orElseThrow() + 1;
    var capitals = new int[regions];
    for (var s = 0; s < regions; s++) {
      Integer best = null;
      var bestHeight = 0;
      for (var i = 0; i < nodes.size(); i++) {
        if (nodes.get(i).owner != s) continue;
        // The strict comparison keeps the lowest index among tiles of equal troops.
        if (best == null || bestHeight < nodes.get(i).troops) { best = i; bestHeight = nodes.get(i).troops; }
      }
      // Thrown when a region index below the maximum has no tiles, for example owners 0 and 2 with
      // none at 1.
      if (best == null) throw new NoSuchElementException();
      capitals[s] = best;
    }
    return capitals;
  }
}
