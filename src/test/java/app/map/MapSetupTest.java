/*
 * Turns a map from MapTheme to OptionState, plus a side count, into a Setup with
 * MapSetup.buildSetup. The tests check the result of the default states, that an objective set ON
 * wins over themes set RANDOM and is left out of the rolled list, and that the LANES layout
 * depends on the side count.
 */
package app.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** The skirmish rules of the settings turned into one game's Setup. */
public class MapSetupTest {

    @Test
    public void theStandardRulesGiveAPlainConquestWithUpgrades() {
        Setup setup = MapSetup.buildSetup(MapSetup.defaultStates, 2);
        assertEquals(ActionType.CONQUEST, setup.victory);
        assertEquals(MapLayout.SCATTER, setup.layout);
        assertTrue(setup.upgrades);
        assertFalse(setup.mountains || setup.fog || setup.towers);
        // An empty rolled list means no theme was picked at random under the default states.
        assertEquals(List.of(), setup.rolled);
        ZoneConfig zone = setup.zoneFor(2);
        assertEquals(0, zone.priority + zone.level);
    }

    @Test
    public void anObjectiveSetOnWinsOverRandomOnesAndIsNotCountedAsRolled() {
        // A LinkedHashMap copy leaves defaultStates untouched for the other tests and keeps its
        // order.
        Map<MapTheme, OptionState> states = new LinkedHashMap<>(MapSetup.defaultStates);
        states.put(MapTheme.HOLD, OptionState.ON);
        states.put(MapTheme.CAPITALS, OptionState.RANDOM);
        states.put(MapTheme.TOWERS, OptionState.ON);
        Setup setup = MapSetup.buildSetup(states, 2);
        assertEquals(ActionType.HOLD, setup.victory);
        assertFalse(setup.rolled.contains(MapTheme.HOLD));
        // With TOWERS on, side 2's zone has priority 2, where the standard rules gave priority
        // plus level of 0.
        assertEquals(2, setup.zoneFor(2).priority);
    }

    @Test
    public void lanesAreOfferedOnlyToTwoSides() {
        Map<MapTheme, OptionState> states = new LinkedHashMap<>(MapSetup.defaultStates);
        states.put(MapTheme.LANES, OptionState.ON);
        assertEquals(MapLayout.LANES, MapSetup.buildSetup(states, 2).layout);
        // Three sides with LANES on get another layout, so the side count, not the state alone,
        // decides.
        assertNotEquals(MapLayout.LANES, MapSetup.buildSetup(states, 3).layout);
    }
}
