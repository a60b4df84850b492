/*
 * Generates maps through MapGenerator.generate, each from a fixed seed, mostly via the skirmish
 * helper, and checks the result. The tests cover which sides own towns, whether every town can be
 * reached over the roads from buildAdjacency, the single starred town of a HOLD objective, and
 * that a fantasy map keeps the peoples, terrain and level it was given.
 */
package app.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;

/** Random maps as the skirmish, the calendar and the title backdrop ask MapGenerator for them. */
public class MapGeneratorTest {

    /** Every parameter after the seed, mode and the peoples left at its default (SpawnParams mask bits). */
    private static final int DEFAULTS = 0x3FFE0 & ~0x80;

    /** A middle-sized map for three sides with mountains. */
    private static SpawnParams skirmish(long seed, ActionType mode) {
        // A null mode sets back the 0x80 bit that DEFAULTS clears; with a mode, that bit stays
        // clear. The fantasy test below does the same for its null mode.
        return new SpawnParams(2, 3, true, 0.5f, seed, null, null, mode, 0.0f, null, null, null, null, null,
                mode == null ? DEFAULTS | 0x80 : DEFAULTS);
    }

    @Test
    public void aGeneratedMapHasTheRequestedSidesAndConnectedTowns() {
        MapData map = MapGenerator.generate(skirmish(7L, null));
        Set<Integer> sides = new TreeSet<>();
        for (Tile town : map.nodes) {
            // Towns with a negative owner are skipped, so only sides are collected; three sides
            // must give exactly 0, 1 and 2.
            if (town.owner >= 0) {
                sides.add(town.owner);
            }
        }
        assertEquals(Set.of(0, 1, 2), sides);
        ArrayList<Integer>[] roads = MapGenerator.buildAdjacency(map.nodes.size(), map.getEdgePairs());
        boolean[] reached = new boolean[map.nodes.size()];
        // Breadth-first search from town 0 over the road lists. For example, one town with no road
        // would leave count one short of the town total.
        ArrayDeque<Integer> queue = new ArrayDeque<>(List.of(0));
        // Marking the start before the loop keeps it from being counted again when a neighbour
        // links back to it.
        reached[0] = true;
        int count = 1;
        while (!queue.isEmpty()) {
            for (int next : roads[queue.poll()]) {
                if (!reached[next]) {
                    reached[next] = true;
                    count++;
                    queue.add(next);
                }
            }
        }
        assertEquals(map.nodes.size(), count);
    }

    @Test
    public void aHoldMapStarsOneTownInTheMiddle() {
        MapData map = MapGenerator.generate(skirmish(7L, ActionType.HOLD));
        assertEquals(ActionType.HOLD, map.objective.kind);
        List<Tile> starred = new ArrayList<>();
        for (Tile town : map.nodes) {
            if (town.toHold) {
                starred.add(town);
            }
        }
        assertEquals(1, starred.size());
        // The starred town must sit exactly at the origin, so the tolerance is zero.
        assertEquals(0.0f, starred.get(0).x, 0.0f);
        assertEquals(0.0f, starred.get(0).y, 0.0f);
    }

    @Test
    public void aFantasyMapCarriesItsPeoplesAndItsLand() {
        List<PeopleKey> peoples = List.of(new PeopleKey(Race.HUMANS, Stance.MOUNTED), new PeopleKey(Race.ORCS, Stance.PILLAGING));
        // Unlike skirmish, this call passes peoples, a terrain and a level of 2, and the asserts
        // check that each comes back on the map.
        MapData map = MapGenerator.generate(new SpawnParams(1, 2, true, 0.5f, 3L, null, null, null, 0.0f, null, null, peoples,
                TerrainType.LAND, 2, DEFAULTS & ~0x1000 & ~0x8000 & ~0x10000 | 0x80));
        assertTrue(map.fantasy);
        // Set.copyOf ignores the order and any repeats in map.races.
        assertEquals(Set.of(Race.HUMANS, Race.ORCS), Set.copyOf(map.races));
        assertEquals(TerrainType.LAND, map.world.terrain);
        assertEquals(2, map.world.minLevel);
    }
}
