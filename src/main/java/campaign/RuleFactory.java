/*
 * Static helpers that build campaign content. Some make rule conditions: they wrap a predicate in
 * a CountingCondition with its own token, then in a RuleMatcher or Requirement. Others build
 * realms, either from a hand-placed layout through MapBuilder or by retrying seeded generation
 * until a caller test accepts the map. buildLevel runs a LevelBuilder setup and copies its
 * collections into a Level next to the map. The integer mask parameters switch individual
 * arguments to defaults.
 */
package campaign;

import app.map.ActionType;
import app.map.ZoneConfig;
import app.map.MapData;
import app.map.MapGenerator;
import app.map.MapLayout;
import app.map.PeopleKey;
import app.map.Race;
import app.map.SpawnParams;
import app.map.TerrainType;
import app.map.Tile;
import app.map.Zone;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class RuleFactory {
    public static final MultiRule defaultConfig;

    static {
        // Shared MultiRule built once with the argument 15.
        defaultConfig = new MultiRule(15);
    }

    public static final Requirement allOf(NodeFilter ... arrnodeFilter) {
        h5.j_2.e(arrnodeFilter, "ts");
        // The filters are wrapped in a Requirement tagged 5; newSendRule builds its Requirement
        // with tag 4.
        return new Requirement(5, arrnodeFilter);
    }

    /*
     * Picks the free town closest in hops to the first home that lies near the second home
     * and is not already its neighbour.
     */
    public static Integer findNearestTown(TownGraph graph) {
        // Hop distances are measured from the first home, while the adjacency and straight-line
        // tests below use the second home.
        int[] distances = graph.hopDistances(graph.findDeepestWithCost(0));
        List nodes = graph.map.nodes;
        Tile home = (Tile) nodes.get(graph.findDeepestWithCost(1));
        m5.b_2 range = m4.a_2.w(nodes);
        ArrayList candidates = new ArrayList<>();
        Iterator iterator = range.iterator();
        while (true) {
            m5.c_2 cursor = (m5.c_2) iterator;
            if (!cursor.f) {
                break;
            }
            Object candidate;
            Object value = candidate = cursor.next();
            int index = ((Number) candidate).intValue();
            Tile tile = (Tile) nodes.get(index);
            // Only tiles with a negative owner (unowned) are considered.
            if (tile.owner < 0) {
                int homeIndex = graph.findDeepestWithCost(1);
                // A candidate must not be adjacent to the second home, must be at most 2 hops from
                // the first home and at most 380 units from the second; a free tile 300 units away
                // but 3 hops out is rejected.
                if (!graph.buildAdjacency()[homeIndex].contains(index) && distances[index] <= 2
                        && (float) Math.hypot(tile.x - home.x, tile.y - home.y) <= 380.0F) {
                    candidates.add(value);
                }
            }
        }
        Iterator candidateIterator = candidates.iterator();
        Object best;
        // With no candidates the method returns null.
        if (!candidateIterator.hasNext()) {
            best = null;
        } else {
            best = candidateIterator.next();
            if (candidateIterator.hasNext()) {
                int bestDistance = distances[((Number) best).intValue()];
                do {
                    Object next;
                    Object nextValue = next = candidateIterator.next();
                    int distance = distances[((Number) next).intValue()];
                    // Strict greater-than keeps the earlier candidate on ties, so the first one
                    // found with the smallest hop count wins.
                    if (bestDistance > distance) {
                        best = nextValue;
                        bestDistance = distance;
                    }
                } while (candidateIterator.hasNext());
            }
        }
        return (Integer) best;
    }

    public static RuleMatcher newTownRule(Integer n, Integer n2, String string, int n3) {
        // Mask bit 2 drops the second Integer and bit 4 drops the label; n is always passed. The
        // TownRule is tagged 1 with a count of 1, and the matcher kind is 0.
        Integer second = (n3 & 2) != 0 ? null : n2;
        String label = (n3 & 4) != 0 ? null : string;
        CountingCondition condition = RuleFactory.counting(1, false, new TownRule(n, second, 1));
        return new RuleMatcher(0, label, condition);
    }

    public static final CountingCondition counting(int n, boolean bl, g5.c_2 predicate) {
        // Each call makes a new token object, so no two CountingConditions built here share one.
        Object token = new Object();
        return new CountingCondition(predicate, token, bl, n);
    }

    public static RuleMatcher newRoadRule(Integer n, String string, int n2, int n3) {
        Integer zero = 0;
        // Mask bits 1, 2 and 4 null out n, the default second value 0 and the label; bit 8
        // replaces n2 with a count of 1. For example, mask 8 with n2 = 3 keeps n and 0 and uses
        // count 1.
        Integer first = (n3 & 1) != 0 ? null : n;
        Integer second = (n3 & 2) != 0 ? null : zero;
        String label = (n3 & 4) != 0 ? null : string;
        CountingCondition condition = RuleFactory.counting((n3 & 8) != 0 ? 1 : n2, false, new TownRule(first, second, 2));
        return new RuleMatcher(1, label, condition);
    }

    /**
     * Builds a MapData with fantasy and heroes switched on. Races and traits are filled from
     * placements in the same order, so index i in each belongs to placement i. setup then gets a
     * MapBuilder to lay out the map, and the same graph is returned.
     */
    public static final TownGraph buildRealm(List placements, g5.c_2 setup) {
        MapData mapData = new MapData();
        mapData.fantasy = true;
        mapData.heroes = true;
        ArrayList races = new ArrayList<>(s4.m_2.d0(placements));
        Iterator iterator = placements.iterator();
        while (iterator.hasNext()) {
            races.add(((PeopleKey) iterator.next()).race);
        }
        mapData.races = races;
        ArrayList traits = new ArrayList<>(s4.m_2.d0(placements));
        Iterator traitIterator = placements.iterator();
        while (traitIterator.hasNext()) {
            traits.add(((PeopleKey) traitIterator.next()).trait);
        }
        mapData.traits = traits;
        TownGraph townGraph = new TownGraph(mapData);
        setup.g(new MapBuilder(townGraph));
        return townGraph;
    }

    public static TownGraph generateRealm(int n, List list, long l, TerrainType terrainType, Integer n2, float f2, g5.c_2 accessor, g5.c_2 accessor2, int n3) {
        // Mask bit 8 nulls the terrain and bit 0x10 the count; bit 0x20 clear selects SCATTER
        // layout, set passes null; bit 0x40 replaces f2 with 1.0.
        TerrainType terrain = (n3 & 8) != 0 ? null : terrainType;
        Integer count = (n3 & 0x10) != 0 ? null : n2;
        MapLayout mapLayout = (n3 & 0x20) == 0 ? MapLayout.SCATTER : null;
        float f3 = (n3 & 0x40) != 0 ? 1.0f : f2;
        // tries up to 60 seeds derived from the given one
        for (int attempt = 0; attempt < 60; attempt++) {
            int size = list.size();
            ZoneConfig battleRules = new ZoneConfig(0, 0, false, false);
            // The seed is attempt * 7919 + l, so attempt 0 uses l itself and attempt 2 uses l +
            // 15838.
            MapData mapData = MapGenerator.build(new SpawnParams(n, size, true, 0.5f, attempt * 7919L + l, mapLayout, battleRules, null, f3, null, null, list,
                    terrain, count, 150144));
            TownGraph townGraph = new TownGraph(mapData);
            // accessor decides whether a generated graph fits; only the first fitting graph
            // reaches accessor2 and is returned.
            if ((Boolean) accessor.g(townGraph)) {
                accessor2.g(townGraph);
                return townGraph;
            }
        }
        // After all 60 maps are rejected, the exception reports the base seed.
        throw new IllegalStateException(("no realm from seed " + l + " fits").toString());
    }

    public static int validIndex(int n, List list) {
        // For example, n = 3 with a list of size 3 gives -1, and any negative n gives -1.
        int n2 = n >= 0 && n < list.size() ? n : -1;
        return n2;
    }

    public static CountingCondition newUnitRule(Zone zone, Integer n) {
        // TownRule tagged 3 with a zone and an Integer, counted once.
        return RuleFactory.counting(1, false, new TownRule(zone, n, 3));
    }

    /**
     * Replaces the race and trait lists from people and clears ownership of tiles whose owner
     * index is now out of range; with 2 people, owner 2 becomes -1 while owners -1, 0 and 1 stay.
     */
    public static final void replaceTowns(TownGraph graph, List people) {
        MapData map = graph.map;
        ArrayList races = new ArrayList<>(s4.m_2.d0(people));
        Iterator iterator = people.iterator();
        while (iterator.hasNext()) {
            races.add(((PeopleKey) iterator.next()).race);
        }
        map.races = races;
        ArrayList traits = new ArrayList<>(s4.m_2.d0(people));
        Iterator traitIterator = people.iterator();
        while (traitIterator.hasNext()) {
            traits.add(((PeopleKey) traitIterator.next()).trait);
        }
        map.traits = traits;
        for (Tile tile : (List<Tile>) map.nodes) {
            if (tile.owner >= people.size()) {
                tile.owner = -1;
            }
        }
    }

    public static Requirement newSendRule(int n) {
        // When bit 4 of n is clear, the SendFilter also requires the event's flagged field; when
        // it is set, any SEND to target 0 matches.
        CountingCondition condition = RuleFactory.counting(1, false, new SendFilter((n & 4) == 0));
        return new Requirement(4, condition);
    }

    /**
     * setup fills a LevelBuilder first. The map is then checked for a starred tile, the builder's
     * collections are copied into a Level, and one color is chosen per race.
     */
    public static final LevelEntry buildLevel(TownGraph graph, g5.c_2 setup) {
        LevelBuilder levelBuilder = new LevelBuilder(graph);
        setup.g(levelBuilder);
        MapData map = graph.map;
        List nodes = map.nodes;
        hasStar: {
            noStar: {
                // The loop leaves through hasStar as soon as any tile has toHold set; an empty
                // node list, or one with no such tile, falls through to the HOLD check.
                if (nodes == null || !nodes.isEmpty()) {
                    Iterator iterator = nodes.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            break noStar;
                        }
                    } while (!((Tile) iterator.next()).toHold);
                    break hasStar;
                }
            }
            // A HOLD objective needs at least one starred tile; any other objective accepts a map
            // without one.
            if (map.objective.kind == ActionType.HOLD) {
                throw new IllegalArgumentException("a hold with no starred town");
            }
        }
        Map townIds = s4.w_2.f0(graph.townIds);
        Map townInfo = s4.w_2.f0(graph.townInfo);
        LocalizedText title = levelBuilder.title;
        LocalizedText subtitle = levelBuilder.subtitle;
        Set linkedPairs = s4.l_2.K0(levelBuilder.pairs);
        Map startingCounts = s4.w_2.f0(levelBuilder.texts);
        Map labels = s4.w_2.f0(levelBuilder.townCounts);
        Float timeLimit = levelBuilder.stoneInterval;
        Set hiddenTowns = s4.l_2.K0(levelBuilder.flags);
        r4.f_2 heroLimit = levelBuilder.heroLimit;
        Set lockedTowns = s4.l_2.K0(levelBuilder.lockSlots);
        Map townNotes = s4.w_2.f0(levelBuilder.weights);
        List intro = s4.l_2.H0(levelBuilder.conditions);
        boolean tutorial = levelBuilder.holding;
        List rules = s4.l_2.H0(levelBuilder.rules);
        Set mutedTowns = s4.l_2.K0(levelBuilder.towns);
        Map townHints = s4.w_2.f0(levelBuilder.linkTargets);
        List townNames = s4.l_2.H0(levelBuilder.plannedSteps);
        Set sealedTowns = s4.l_2.K0(levelBuilder.filterKeys);
        Set pinnedTowns = s4.l_2.K0(levelBuilder.visitedKeys);
        int size = map.races.size();
        int[] colors = new int[size];
        // Colors follow the order of map.races; a race whose ordinal is above 12 throws.
        for (int index = 0; index < size; index++) {
            Race race = (Race) map.races.get(index);
            h5.j_2.e(race, "r");
            int color;
            switch (race.ordinal()) {
                case 0:
                    color = -9262876;
                    break;
                case 1:
                    color = -9247516;
                    break;
                case 2:
                    color = -2513855;
                    break;
                case 3:
                    color = -1007541;
                    break;
                case 4:
                    color = -4158886;
                    break;
                case 5:
                    color = -8550680;
                    break;
                case 6:
                    color = -3557478;
                    break;
                case 7:
                    color = -1543825;
                    break;
                case 8:
                    color = -1908524;
                    break;
                case 9:
                    color = -1650854;
                    break;
                case 10:
                    color = -1662776;
                    break;
                case 11:
                    color = -4921742;
                    break;
                case 12:
                    color = -5083928;
                    break;
                default:
                    throw new f.b_2(0);
            }
            colors[index] = color;
        }
        // The argument order must match the Level constructor. Several neighbouring arguments
        // share a type, so a swapped pair would still compile.
        Level level = new Level(townIds, townInfo, title, subtitle, linkedPairs, startingCounts, labels, timeLimit, hiddenTowns, heroLimit,
                lockedTowns, townNotes, mutedTowns, townHints, townNames, sealedTowns, pinnedTowns, intro, tutorial, rules, colors);
        return new LevelEntry(map, level);
    }

    public static CountingCondition newTownStep(int n, Integer n2) {
        Integer one = 1;
        // Bit 1 drops n2, bit 2 drops the default second value 1, bit 4 lowers the count from 2 to
        // 1, and bit 8 sets the boolean passed to counting; n = 0 gives TownRule(n2, 1, 0) with
        // count 2.
        Integer first = (n & 1) != 0 ? null : n2;
        Integer second = (n & 2) != 0 ? null : one;
        return RuleFactory.counting((n & 4) != 0 ? 1 : 2, (n & 8) != 0, new TownRule(first, second, 0));
    }

}
