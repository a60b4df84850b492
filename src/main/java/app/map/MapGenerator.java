package app.map;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Set;

import json.JsonArray;
import json.JsonObject;

/**
 * Makes maps: new random maps from SpawnParams, and maps read back from the payload that
 * MapData.buildPayload writes. Also holds the player colours and the small helpers the
 * generator's lambdas (ProjectionFunction, PathComparator, SwitchComparator, CoordinateMatcher)
 * call.
 */
public abstract class MapGenerator {

    /**
     * Colours of players 0 to 3. Player 0, the human, is green.
     */
    public static final int[] PLAYER_COLORS = {0xFF5DB760, 0xFFD9534A, 0xFF4A86D9, 0xFFE0B040};

    /**
     * Colour of towns that belong to no player.
     */
    public static final int NEUTRAL_COLOR = 0xFFA8A8A8;

    /**
     * When set, getColor reads the player colours from here instead of PLAYER_COLORS.
     * PaletteReset clears it when the screen that set it goes away.
     */
    public static int[] customPalette;

    /**
     * Closest two towns may stand, in map units.
     */
    public static final float SPACING = 130.0f;

    // =========================
    // Colours
    // =========================

    /**
     * The colour of player i; -1 and any index past the palette give the neutral colour.
     */
    public static int getColor(int player) {
        int[] palette = customPalette != null ? customPalette : PLAYER_COLORS;
        return player >= 0 && player < palette.length ? palette[player] : NEUTRAL_COLOR;
    }

    /**
     * Moves each colour channel the given fraction of the way to black; alpha is kept.
     */
    public static int darkenColor(float fraction, int color) {
        float keep = 1.0f - fraction;
        return (color & 0xFF000000) | ((int) (((color >> 16) & 255) * keep) << 16)
                | ((int) (((color >> 8) & 255) * keep) << 8) | (int) ((color & 255) * keep);
    }

    /**
     * Moves each colour channel the given fraction of the way to white; alpha is kept.
     */
    public static int lightenColor(float fraction, int color) {
        int red = (color >> 16) & 255;
        int green = (color >> 8) & 255;
        int blue = color & 255;
        return (color & 0xFF000000) | ((int) (red + (255 - red) * fraction) << 16)
                | ((int) (green + (255 - green) * fraction) << 8) | (int) (blue + (255 - blue) * fraction);
    }

    /**
     * from at t = 0, to at t = 1, straight between; t is not clamped.
     */
    public static float lerpFloat(float from, float to, float t) {
        return (to - from) * t + from;
    }

    // =========================
    // Geometry
    // =========================

    public static Object makePair(int first, int second) {
        return new r4.f_2(Integer.valueOf(first), Integer.valueOf(second));
    }

    /**
     * Straight-line length of the road between the two tiles of nodes that the pair names.
     */
    public static float edgeLength(List nodes, r4.f_2 pair) {
        Tile from = (Tile) nodes.get(((Number) pair.d).intValue());
        Tile to = (Tile) nodes.get(((Number) pair.e).intValue());
        return (float) Math.hypot(to.x - from.x, to.y - from.y);
    }

    public static float pairLength(MapData map, r4.f_2 pair) {
        return edgeLength(map.nodes, pair);
    }

    /**
     * Distance from (x, y) to the nearest piece of the polyline, held as x, y pairs. A polyline
     * of fewer than two points is infinitely far.
     */
    public static float distanceToPolyline(float[] points, float x, float y) {
        float nearest = Float.POSITIVE_INFINITY;
        for (int i = 0; i + 3 < points.length; i += 2) {
            nearest = Math.min(nearest, MapMath.distanceToSegment(x, y, points[i], points[i + 1], points[i + 2], points[i + 3]));
        }
        return nearest;
    }

    /**
     * Neighbour lists of n nodes joined by the pairs (r4.f_2 of two node indices), both ways.
     */
    public static ArrayList<Integer>[] buildAdjacency(int n, List pairs) {
        ArrayList<Integer>[] adjacency = new ArrayList[n];
        for (int i = 0; i < n; i++) {
            adjacency[i] = new ArrayList<>();
        }
        for (Object o : pairs) {
            int from = ((Number) ((r4.f_2) o).d).intValue();
            int to = ((Number) ((r4.f_2) o).e).intValue();
            adjacency[from].add(to);
            adjacency[to].add(from);
        }
        return adjacency;
    }

    /**
     * Offers the road of the pair to the map, for ProjectionFunction. The road goes in together
     * with its images under the map's symmetry (orbits[g][i] is the town that town i becomes
     * under symmetry g), and only when every one of them is at most maxDistSq long squared,
     * joins no two capitals, takes no town past maxDegree roads, and crosses no road of roads, no
     * mountain of the map and no other town. taken collects the pairs already offered, so each
     * pair is tried once; total adds up the length of the roads put in. Returns whether the roads
     * went in.
     */
    public static Boolean collectValidEdges(int[][] orbits, List roads, MapData map, boolean[] capitals, Set taken,
                                            h5.o_2 total, float maxDistSq, int maxDegree, r4.f_2 pair) {
        int a = ((Number) pair.d).intValue();
        int b = ((Number) pair.e).intValue();
        if (!taken.add(pairKey(a, b))) {
            return Boolean.FALSE;
        }
        List<Tile> nodes = map.nodes;
        ArrayList<int[]> images = new ArrayList<>();
        HashSet<Long> imageKeys = new HashSet<>();
        for (int[] orbit : orbits) {
            int from = orbit[a];
            int to = orbit[b];
            if (from == to) {
                return Boolean.FALSE;
            }
            if (imageKeys.add(pairKey(from, to))) {
                images.add(new int[]{from, to});
            }
        }
        for (int[] image : images) {
            Tile from = nodes.get(image[0]);
            Tile to = nodes.get(image[1]);
            float dx = to.x - from.x;
            float dy = to.y - from.y;
            if (dx * dx + dy * dy > maxDistSq || (capitals[image[0]] && capitals[image[1]])
                    || degree(roads, image[0]) >= maxDegree || degree(roads, image[1]) >= maxDegree
                    || isBlocked(map, roads, images, image)) {
                return Boolean.FALSE;
            }
        }
        for (int[] image : images) {
            roads.add(new Toggle(image[0], image[1], false));
            taken.add(pairKey(image[0], image[1]));
            total.d += edgeLength(nodes, new r4.f_2(image[0], image[1]));
        }
        return Boolean.TRUE;
    }

    /**
     * Whether the road passes within 38 of another town, through a mountain, or across a road of
     * roads or another image of the same road.
     */
    private static boolean isBlocked(MapData map, List roads, List<int[]> images, int[] image) {
        List<Tile> nodes = map.nodes;
        Tile from = nodes.get(image[0]);
        Tile to = nodes.get(image[1]);
        for (int i = 0; i < nodes.size(); i++) {
            Tile town = nodes.get(i);
            if (i != image[0] && i != image[1] && MapMath.distanceToSegment(town.x, town.y, from.x, from.y, to.x, to.y) < 38.0f) {
                return true;
            }
        }
        for (RgbColor mountain : map.mountains) {
            if (MapMath.distanceToSegment(mountain.red, mountain.green, from.x, from.y, to.x, to.y) < mountain.blue) {
                return true;
            }
        }
        ArrayList<int[]> others = new ArrayList<>(images);
        for (Object o : roads) {
            Toggle road = (Toggle) o;
            others.add(new int[]{road.x, road.y});
        }
        for (int[] other : others) {
            if (other == image || other[0] == image[0] || other[0] == image[1] || other[1] == image[0] || other[1] == image[1]) {
                continue;
            }
            Tile c = nodes.get(other[0]);
            Tile d = nodes.get(other[1]);
            if (MapMath.segmentHit(new float[]{c.x, c.y, d.x, d.y}, from.x, from.y, to.x, to.y) != null) {
                return true;
            }
        }
        return false;
    }

    private static int degree(List roads, int town) {
        int count = 0;
        for (Object o : roads) {
            Toggle road = (Toggle) o;
            if (road.x == town || road.y == town) {
                count++;
            }
        }
        return count;
    }

    private static long pairKey(int a, int b) {
        return Math.min(a, b) * 100000L + Math.max(a, b);
    }

    // =========================
    // Random maps
    // =========================

    /**
     * A map ready to play: build's map, with the peoples set up on fantasy maps, and player 0 put
     * at the start that SpawnParams.phase asks for (0 the easiest, 1 the middle, 2 and more the
     * hardest; 3 and 4 also weaken it, see BoardFeatures.assignRegionSeeds).
     */
    public static MapData generate(SpawnParams params) {
        MapData map = build(params);
        if (!params.labels.isEmpty()) {
            Balance.setupPeoples(map, params.labels);
        }
        if (params.count >= 2) {
            int seat = BoardFeatures.pickExtremeFeature(map, Math.min(params.phase, 2));
            if (seat != 0 && map.races.size() > seat && map.traits.size() > seat) {
                map = Balance.withPlayerSwapped(map, seat);
            } else if (seat != 0) {
                // Without peoples there is nothing but the towns to trade.
                for (Tile town : map.nodes) {
                    town.owner = town.owner == 0 ? seat : town.owner == seat ? 0 : town.owner;
                }
            }
            BoardFeatures.assignRegionSeeds(map, params.phase);
        }
        return map;
    }

    /**
     * A new map from the seed. ownerId is the size (0 to 4) and count the number of sides (1 to
     * 4), each starting with one capital. The layout (source) places the towns: SCATTER unevenly
     * and without symmetry, MIRROR and LANES (two sides only) as mirror images, ISLANDS in
     * clusters joined by single bridges, RING around a central hub. config gives the towers and
     * portals per side, big and small towns (enabled) and special neutrals (visible); blocking
     * puts mountain ridges between the towns; mode is the objective. With active (peoples in
     * labels) the map is a fantasy map: towns get terrain, the peoples' races and traits are
     * stored, heroes follow shown, and filter gives the world's land (its shape from priority,
     * its size scaled by strength). The same params give the same map.
     */
    public static MapData build(SpawnParams params) {
        Random random = new Random(params.seed);
        int sides = Math.max(1, Math.min(4, params.count));
        int size = Math.max(0, Math.min(4, params.ownerId));
        MapLayout layout = params.source != null ? params.source : MapLayout.SCATTER;
        if (layout == MapLayout.LANES && sides != 2) {
            layout = MapLayout.MIRROR;
        }
        ZoneConfig zone = params.config != null ? params.config : ZoneConfig.DEFAULT;
        ActionType objective = params.mode != null ? params.mode : ActionType.CONQUEST;
        // RING has its hub in the middle; a hold needs a star there too.
        boolean hubbed = layout == MapLayout.RING || objective == ActionType.HOLD;
        MapData map = new MapData();

        // The towns of one side's share are placed once and copied to every side by the
        // symmetry; SCATTER places all towns at once.
        SymmetryMap symmetry = layout == MapLayout.SCATTER ? SymmetryMap.IDENTITY
                : new SymmetryMap(sides, layout != MapLayout.RING && (sides == 2 || sides == 4));
        int images = layout == MapLayout.SCATTER ? 1 : sides;
        int perSide = 4 + size * 3 / 2;
        int share = layout == MapLayout.SCATTER ? sides * perSide + 1 + size : perSide;
        float radius = (float) Math.sqrt(sides * perSide + 2 + size) * 78.0f + 120.0f;
        ArrayList<float[]> points = new ArrayList<>();
        for (int attempt = 0; points.size() < share && attempt < share * 400; attempt++) {
            float[] point = samplePoint(layout, symmetry, sides, radius, random);
            if (fits(point, points, symmetry, images, hubbed, SPACING * (layout == MapLayout.SCATTER ? 0.8f + random.nextFloat() * 0.5f : 1.0f))) {
                points.add(point);
            }
        }
        int count = points.size();

        // The start of each side: the share's town farthest out, or for SCATTER the towns that
        // stand farthest apart.
        int[] capitals = new int[sides];
        if (layout == MapLayout.SCATTER) {
            capitals[0] = farthestFrom(points, new float[]{0.0f, 0.0f}, null);
            for (int side = 1; side < sides; side++) {
                capitals[side] = farthestFrom(points, null, java.util.Arrays.copyOf(capitals, side));
            }
        } else {
            int outermost = farthestFrom(points, new float[]{0.0f, 0.0f}, null);
            for (int side = 0; side < sides; side++) {
                capitals[side] = side * count + outermost;
            }
        }

        boolean[] isCapital = new boolean[count * images + 1];
        for (int capital : capitals) {
            isCapital[capital] = true;
        }
        // What each town of the share is: the same for all its images.
        Fortification[] types = new Fortification[count];
        int[] levels = new int[count];
        int[] troops = new int[count];
        Terrain[] terrains = new Terrain[count];
        int towers = layout == MapLayout.SCATTER ? zone.priority * sides : zone.priority;
        for (int i = 0; i < count; i++) {
            types[i] = Fortification.BASE;
            levels[i] = zone.enabled ? (random.nextInt(4) == 0 ? 0 : random.nextInt(3) == 0 ? 2 : 1) : 1;
            troops[i] = 2 + random.nextInt(6 + 2 * size);
            terrains[i] = params.active ? randomTerrain(random) : Terrain.NONE;
            if (isCapital[i]) {
                continue;
            }
            if (towers > 0) {
                types[i] = Fortification.TOWER;
                troops[i] = 10;
                towers--;
            } else if (zone.visible && random.nextInt(5) == 0) {
                types[i] = random.nextBoolean() ? Fortification.SHIELD : Fortification.DOUBLE;
                troops[i] += 6;
            }
        }
        for (int image = 0; image < images; image++) {
            for (int i = 0; i < count; i++) {
                float[] point = symmetry.rotate(points.get(i)[0], points.get(i)[1], image);
                int town = image * count + i;
                int owner = -1;
                for (int side = 0; side < sides; side++) {
                    if (capitals[side] == town) {
                        owner = side;
                    }
                }
                boolean capital = owner >= 0;
                map.nodes.add(new Tile(Math.round(point[0]), Math.round(point[1]), owner, capital ? 20 : troops[i],
                        capital ? Fortification.BASE : types[i], capital ? 1 : levels[i],
                        capital && objective == ActionType.CAPITALS, false, capital && params.active ? Terrain.PLAINS : terrains[i]));
            }
        }
        int hub = -1;
        if (hubbed) {
            hub = map.nodes.size();
            map.nodes.add(new Tile(0.0f, 0.0f, -1, 8 + 2 * size, Fortification.BASE, zone.enabled ? 2 : 1, false,
                    objective == ActionType.HOLD, params.active ? Terrain.HILLS : Terrain.NONE));
        }
        int total = map.nodes.size();
        int[][] orbits = new int[images][total];
        for (int g = 0; g < images; g++) {
            for (int town = 0; town < total; town++) {
                int image = town / Math.max(count, 1);
                int next = symmetry.mirrored ? image ^ g : (image + g) % images;
                orbits[g][town] = town == hub ? hub : next * count + town % count;
            }
        }

        if (params.blocking) {
            placeMountains(map, symmetry, images, 1 + size / 2, radius, random);
        }
        connectTowns(map, orbits, isCapital, layout, random);
        placePortals(map, orbits, zone.level, random);

        map.objective = objective == ActionType.HOLD ? new Policy(ActionType.HOLD, 30.0f)
                : objective == ActionType.SURVIVE ? new Policy(ActionType.SURVIVE, 90.0f) : new Policy(objective, 2);
        if (params.options != null) {
            map.rules = params.options;
        }
        if (params.active) {
            map.fantasy = true;
            map.heroes = params.shown;
            ArrayList races = new ArrayList();
            ArrayList traits = new ArrayList();
            for (Object o : params.labels) {
                races.add(((PeopleKey) o).race);
                traits.add(((PeopleKey) o).trait);
            }
            map.races = races;
            map.traits = traits;
            if (params.filter != null) {
                float strength = params.strength > 0.0f ? params.strength : 1.0f;
                int shape = params.priority != null ? params.priority.intValue() : random.nextInt(8);
                map.world = new TerrainSpec(params.filter, shape, (int) (params.seed & 0xFFFF), radius * strength, radius * strength);
            } else {
                map.template = layout.name().toLowerCase(Locale.ROOT);
            }
        }
        return map;
    }

    /**
     * A random point of the share of side 0: a wedge (or half, or quarter for mirrors) of the
     * disc of the given radius, or the whole disc for SCATTER.
     */
    private static float[] samplePoint(MapLayout layout, SymmetryMap symmetry, int sides, float radius, Random random) {
        if (layout == MapLayout.LANES) {
            // Three lanes running top to bottom; side 0 holds the lower half.
            float lane = (random.nextInt(3) - 1) * radius * 0.45f;
            return new float[]{lane + (random.nextFloat() - 0.5f) * 40.0f, (0.1f + 0.9f * random.nextFloat()) * radius};
        }
        float arc = symmetry.mirrored ? (float) (sides == 4 ? Math.PI / 2 : Math.PI) : (float) (2 * Math.PI / Math.max(symmetry.order, 1));
        float angle = random.nextFloat() * arc + (symmetry.mirrored ? 0.0f : (float) Math.PI / 2);
        float distance;
        if (layout == MapLayout.RING) {
            distance = (0.55f + 0.45f * random.nextFloat()) * radius;
        } else if (layout == MapLayout.ISLANDS) {
            // Two island centres per share, each town thrown near one of them.
            float centre = random.nextBoolean() ? 0.4f : 0.85f;
            distance = (centre + (float) random.nextGaussian() * 0.12f) * radius;
            angle = (float) (arc * (centre > 0.5f ? 0.3f : 0.7f) + random.nextGaussian() * arc * 0.12f) + (symmetry.mirrored ? 0.0f : (float) Math.PI / 2);
        } else {
            distance = (float) Math.sqrt(random.nextFloat()) * radius;
        }
        return new float[]{(float) Math.cos(angle) * distance, (float) Math.sin(angle) * distance};
    }

    /**
     * Whether the point and all its images keep the spacing from every placed point and its
     * images, from each other, and from the middle where a hub goes.
     */
    private static boolean fits(float[] point, List<float[]> points, SymmetryMap symmetry, int images, boolean hubbed, float spacing) {
        if ((images > 1 || hubbed) && Math.hypot(point[0], point[1]) < spacing) {
            return false;
        }
        for (int image = 0; image < images; image++) {
            float[] moved = symmetry.rotate(point[0], point[1], image);
            if (image > 0 && Math.hypot(moved[0] - point[0], moved[1] - point[1]) < spacing) {
                return false;
            }
            for (float[] other : points) {
                if (Math.hypot(moved[0] - other[0], moved[1] - other[1]) < spacing) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * The point farthest from the origin, or, with chosen, the point whose nearest chosen point is
     * farthest away.
     */
    private static int farthestFrom(List<float[]> points, float[] origin, int[] chosen) {
        int best = 0;
        double bestDistance = -1.0;
        for (int i = 0; i < points.size(); i++) {
            float[] point = points.get(i);
            double distance = Double.MAX_VALUE;
            if (chosen == null) {
                distance = Math.hypot(point[0] - origin[0], point[1] - origin[1]);
            } else {
                for (int other : chosen) {
                    distance = Math.min(distance, Math.hypot(point[0] - points.get(other)[0], point[1] - points.get(other)[1]));
                }
            }
            if (distance > bestDistance) {
                best = i;
                bestDistance = distance;
            }
        }
        return best;
    }

    private static Terrain randomTerrain(Random random) {
        int roll = random.nextInt(20);
        return roll < 7 ? Terrain.PLAINS : roll < 12 ? Terrain.FOREST : roll < 16 ? Terrain.HILLS : roll < 18 ? Terrain.MOUNTAINS : Terrain.SWAMP;
    }

    /**
     * Ridges in the gaps between towns, copied to every side by the symmetry.
     */
    private static void placeMountains(MapData map, SymmetryMap symmetry, int images, int perSide, float radius, Random random) {
        for (int attempt = 0, placed = 0; placed < perSide && attempt < 300; attempt++) {
            float angle = random.nextFloat() * (float) (2 * Math.PI);
            float distance = (0.3f + 0.6f * random.nextFloat()) * radius;
            float size = 42.0f + random.nextInt(24);
            float[] point = {(float) Math.cos(angle) * distance, (float) Math.sin(angle) * distance};
            boolean clear = true;
            for (int image = 0; image < images && clear; image++) {
                float[] moved = symmetry.rotate(point[0], point[1], image);
                for (Tile town : map.nodes) {
                    clear &= Math.hypot(town.x - moved[0], town.y - moved[1]) > size + 55.0f;
                }
                for (RgbColor mountain : map.mountains) {
                    clear &= Math.hypot(mountain.red - moved[0], mountain.green - moved[1]) > size + mountain.blue;
                }
            }
            if (clear) {
                for (int image = 0; image < images; image++) {
                    float[] moved = symmetry.rotate(point[0], point[1], image);
                    map.mountains.add(new RgbColor(Math.round(moved[0]), Math.round(moved[1]), size));
                }
                placed++;
            }
        }
    }

    /**
     * Roads, shortest first, through ProjectionFunction; then, while the towns fall apart into
     * several groups, the shortest road that joins two groups (ISLANDS gets its bridges this way).
     */
    private static void connectTowns(MapData map, int[][] orbits, boolean[] isCapital, MapLayout layout, Random random) {
        int total = map.nodes.size();
        ArrayList<r4.f_2> candidates = new ArrayList<>();
        for (int a = 0; a < total; a++) {
            for (int b = a + 1; b < total; b++) {
                candidates.add(new r4.f_2(Integer.valueOf(a), Integer.valueOf(b)));
            }
        }
        candidates.sort(new PathComparator(map, 1));
        float reach = SPACING * (layout == MapLayout.ISLANDS ? 1.5f : 2.0f);
        ProjectionFunction offer = new ProjectionFunction(orbits, map.edges, map, isCapital, new HashSet(), new h5.o_2(),
                reach * reach, 4, 0);
        for (r4.f_2 pair : candidates) {
            // Scattered maps skip some roads, for an uneven net.
            if (layout != MapLayout.SCATTER || random.nextInt(6) != 0) {
                offer.invoke(pair);
            }
        }
        while (true) {
            int[] group = groups(map);
            ArrayList<r4.f_2> bridges = new ArrayList<>();
            for (r4.f_2 pair : candidates) {
                if (group[((Number) pair.d).intValue()] != group[((Number) pair.e).intValue()]) {
                    bridges.add(pair);
                }
            }
            if (bridges.isEmpty()) {
                return;
            }
            ProjectionFunction bridge = new ProjectionFunction(orbits, map.edges, map, isCapital, new HashSet(), new h5.o_2(),
                    Float.MAX_VALUE, 99, 0);
            boolean joined = false;
            for (r4.f_2 pair : bridges) {
                if ((Boolean) bridge.invoke(pair)) {
                    joined = true;
                    break;
                }
            }
            if (!joined) {
                // Nothing fits without a crossing: the shortest bridge goes in anyway.
                map.edges.add(new Toggle(((Number) bridges.get(0).d).intValue(), ((Number) bridges.get(0).e).intValue(), false));
            }
        }
    }

    /**
     * The group of each town: towns joined by roads share a number.
     */
    private static int[] groups(MapData map) {
        int total = map.nodes.size();
        int[] group = new int[total];
        for (int i = 0; i < total; i++) {
            group[i] = i;
        }
        boolean changed = true;
        while (changed) {
            changed = false;
            for (Toggle road : map.edges) {
                int low = Math.min(group[road.x], group[road.y]);
                if (group[road.x] != low || group[road.y] != low) {
                    group[road.x] = low;
                    group[road.y] = low;
                    changed = true;
                }
            }
        }
        return group;
    }

    /**
     * Portals: fast links (roads with the enabled flag) between far-apart neutral towns, with
     * their images.
     */
    private static void placePortals(MapData map, int[][] orbits, int perSide, Random random) {
        List<Tile> nodes = map.nodes;
        for (int attempt = 0, placed = 0; placed < perSide && attempt < 200; attempt++) {
            int a = random.nextInt(nodes.size());
            int b = random.nextInt(nodes.size());
            Tile from = nodes.get(a);
            Tile to = nodes.get(b);
            if (a == b || from.owner >= 0 || to.owner >= 0 || map.hasEdge(a, b)
                    || Math.hypot(to.x - from.x, to.y - from.y) < SPACING * 3.0f) {
                continue;
            }
            for (int[] orbit : orbits) {
                if (orbit[a] != orbit[b] && !map.hasEdge(orbit[a], orbit[b])) {
                    map.edges.add(new Toggle(orbit[a], orbit[b], true));
                }
            }
            placed++;
        }
    }

    // =========================
    // Reading maps back
    // =========================

    /**
     * The map that MapData.buildPayload wrote into the object. Missing optional keys give the
     * MapData defaults; a missing or malformed "nodes", "edges" or "mountains" throws
     * JsonException.
     */
    public static MapData parseMap(JsonObject payload) {
        MapData map = new MapData();
        Fortification[] types = Fortification.values();
        Terrain[] terrains = Terrain.values();
        JsonArray nodes = payload.getArray("nodes");
        for (int i = 0; i < nodes.values.size(); i++) {
            JsonArray node = nodes.getArray(i);
            int flags = node.getInt(6);
            map.nodes.add(new Tile(node.getInt(0), node.getInt(1), node.getInt(2), node.getInt(3), types[node.getInt(4)],
                    node.getInt(5), (flags & 1) != 0, (flags & 2) != 0, node.values.size() > 7 ? terrains[node.getInt(7)] : Terrain.NONE));
        }
        JsonArray edges = payload.getArray("edges");
        for (int i = 0; i < edges.values.size(); i++) {
            JsonArray edge = edges.getArray(i);
            map.edges.add(new Toggle(edge.getInt(0), edge.getInt(1), edge.getInt(2) != 0));
        }
        JsonArray mountains = payload.getArray("mountains");
        for (int i = 0; i < mountains.values.size(); i++) {
            JsonArray mountain = mountains.getArray(i);
            map.mountains.add(new RgbColor(mountain.getInt(0), mountain.getInt(1), mountain.getInt(2)));
        }
        Object objective = payload.values.get("objective");
        if (objective instanceof JsonObject) {
            JsonObject policy = (JsonObject) objective;
            map.objective = new Policy(ActionType.valueOf(policy.getString("kind")),
                    (float) j5.a_2.k(policy.getValue("seconds"), "seconds").doubleValue());
        }
        JsonArray rivers = payload.optArray("rivers");
        for (int i = 0; rivers != null && i < rivers.values.size(); i++) {
            JsonArray river = rivers.getArray(i);
            float[] points = new float[river.values.size()];
            for (int k = 0; k < points.length; k++) {
                points[k] = river.getInt(k);
            }
            map.rivers.add(points);
        }
        JsonArray lakes = payload.optArray("lakes");
        for (int i = 0; lakes != null && i < lakes.values.size(); i++) {
            JsonArray lake = lakes.getArray(i);
            map.lakes.add(new Color3(lake.getInt(0), lake.getInt(1), lake.getInt(2)));
        }
        map.fantasy = payload.optBoolean("fantasy", false);
        map.heroes = payload.optBoolean("heroes", false);
        JsonArray world = payload.optArray("world");
        if (world != null) {
            map.world = new TerrainSpec(TerrainType.valueOf(world.getString(0)), world.getInt(1), world.getInt(2),
                    world.getInt(3), world.getInt(4));
        }
        map.template = payload.optString("template", null);
        readLinks(payload.optArray("tunnels"), map.tunnels);
        readLinks(payload.optArray("fords"), map.fords);
        JsonArray races = payload.optArray("races");
        if (races != null) {
            ArrayList list = new ArrayList();
            for (int i = 0; i < races.values.size(); i++) {
                list.add(Race.valueOf(races.getString(i)));
            }
            map.races = list;
        }
        JsonArray traits = payload.optArray("traits");
        if (traits != null) {
            ArrayList list = new ArrayList();
            for (int i = 0; i < traits.values.size(); i++) {
                list.add(Stance.valueOf(traits.getString(i)));
            }
            map.traits = list;
        }
        Object rules = payload.values.get("rules");
        if (rules instanceof JsonObject) {
            JsonObject flags = (JsonObject) rules;
            map.rules = new MapRules(flags.optBoolean("desertion", false), flags.optBoolean("suddenDeath", false),
                    flags.optBoolean("noUpgrades", false));
        }
        return map;
    }

    private static void readLinks(JsonArray links, List<Toggle> into) {
        for (int i = 0; links != null && i < links.values.size(); i++) {
            JsonArray link = links.getArray(i);
            into.add(new Toggle(link.getInt(0), link.getInt(1), false));
        }
    }
}
