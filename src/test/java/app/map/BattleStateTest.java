package app.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import campaign.Level;
import campaign.Rule;
import campaign.TimeElapsedCondition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

/** Battles played headless through the game's engine: no view is attached. */
public class BattleStateTest {

    /** Side 0 is left to the player, so only the other sides get an AI. */
    private static final FrameStyle PLAYED = new FrameStyle(0.5f, false, false, false, true, false);

    private static void play(BattleState battle, float seconds) {
        for (int tick = 0; tick < seconds * 20 && battle.status == GameState.RUNNING; tick++) {
            battle.advance(0.05f);
        }
    }

    /**
     * Side 0 with 30 troops beside a neutral town of 4 troops and 7 walls, 200 units away, and a
     * town of side 1 that no link reaches.
     */
    private static MapData threeTowns() {
        MapData map = new MapData();
        map.nodes.add(new Tile(0, 0, 0, 30, Fortification.BASE, 1, false, false, Terrain.NONE));
        map.nodes.add(new Tile(200, 0, -1, 4, Fortification.BASE, 1, false, false, Terrain.NONE));
        map.nodes.add(new Tile(900, 900, 1, 10, Fortification.BASE, 1, false, false, Terrain.NONE));
        MapData.addEdgeIfAbsent(map, 0, 1);
        return map;
    }

    @Test
    public void aiSidesPlayAGeneratedMapToItsResult() {
        MapData map = MapGenerator.generate(new SpawnParams(2, 3, false, 0.5f, 7L, null, null, null, 0f, null,
                null, null, null, null, 0x1D240));
        BattleState battle = new BattleState(map, PLAYED, null, 0);
        assertEquals(2, battle.agents.size());
        play(battle, 600);
        assertTrue(battle.status == GameState.WON || battle.status == GameState.LOST);
        int owned = 0;
        for (Unit node : battle.nodes) {
            if (node.owner == 0) {
                owned++;
            }
        }
        // LOST leaves side 0 nothing and names a live rival as the winner.
        assertEquals(battle.status == GameState.LOST, owned == 0);
        assertNotEquals(-1, battle.winnerId);
    }

    @Test
    public void aSendMovesTheTroopsAskedAndACaptureChangesTheOwner() {
        BattleState battle = new BattleState(threeTowns(), PLAYED, null, 0);
        Unit home = battle.nodes.get(0);
        assertEquals(15, battle.transferTroops(0, 1, 0, home.troops / 2, null));
        assertEquals(15, home.troops);
        assertEquals(15, battle.transferTroops(0, 1, 0, home.troops, null));
        assertEquals(0, home.troops);
        // A side cannot send from a town it does not own.
        assertEquals(0, battle.transferTroops(1, 0, 0, 4, null));
        play(battle, 3);
        Unit taken = battle.nodes.get(1);
        assertEquals(0, taken.owner);
        // 30 against 4 troops and 7 walls leaves 19, plus what grew since.
        assertTrue(taken.troops >= 19);
        assertEquals(1, battle.captureCounts[0]);
    }

    @Test
    public void aLevelRuleEndsTheBattleAsTheLevelSays() {
        // Once 30 s have passed the rule runs, and 2.5 s later its slot 1 ends the battle won.
        Rule clock = new Rule("clock", new TimeElapsedCondition(30f), new ArrayList<>(), 1, 0);
        Level level = new Level(new HashMap(), new HashMap(), null, null, new HashSet(), new HashMap(),
                new HashMap(), null, new HashSet(), null, new HashSet(), new HashMap(), new HashSet(), new HashMap(),
                new ArrayList(), new HashSet(), new HashSet(), new ArrayList(), true, List.of(clock), new int[0]);
        BattleState battle = new BattleState(threeTowns(), PLAYED, level, 0);
        play(battle, 32);
        assertEquals(GameState.RUNNING, battle.status);
        play(battle, 1);
        assertEquals(GameState.WON, battle.status);
        assertEquals(1, battle.maxTurns);
        // Run without its level (mask bit 0x20), the same map never ends by the clock.
        BattleState free = new BattleState(threeTowns(), PLAYED, level, 0x20);
        play(free, 40);
        assertEquals(GameState.RUNNING, free.status);
    }

    @Test
    public void aSurvivorWinsWhenTheObjectiveTimeIsOver() {
        MapData map = threeTowns();
        map.objective = new Policy(ActionType.SURVIVE, 20f);
        BattleState battle = new BattleState(map, PLAYED, null, 0);
        play(battle, 19);
        assertEquals(GameState.RUNNING, battle.status);
        play(battle, 2);
        assertEquals(GameState.WON, battle.status);
        assertEquals(0, battle.winnerId);
    }

    /** A higher difficulty setting never gives the computer less skill, also across the quarter. */
    @Test
    public void aHigherDifficultyGivesTheComputerMoreSkill() {
        float last = -1f;
        for (float difficulty : new float[] {0.2f, 0.25f, 0.27f, 0.5f, 1f}) {
            BattleState battle = new BattleState(threeTowns(), new FrameStyle(difficulty, false, false, false, true, false), null, 0);
            float skill = ((AiPlayer) battle.agents.get(0)).settings.skill;
            assertTrue(difficulty + " gives " + skill + " after " + last, skill > last);
            last = skill;
        }
    }
}
