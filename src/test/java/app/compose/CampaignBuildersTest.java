/*
 * Checks the builders in ScreensKt that turn a level number, lesson number, realm number or story
 * node name into an ItemConfig. The config's kind holds that selection, footer holds a text key,
 * image holds the map and extra holds the level's rules and town names. towns flattens a map's
 * nodes into comparable strings, so two builds can be compared by their towns.
 */
package app.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.map.MapData;
import app.map.Tile;
import campaign.Campaigns;
import campaign.NodeDefinition;
import campaign.Rule;
import campaign.TownGraph;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The games the campaign screens open: a classic level, a lesson, a realm and a story level. */
@RunWith(RobolectricTestRunner.class)
public class CampaignBuildersTest {

    private static List<String> towns(MapData map) {
        // Each tile becomes x,y,owner in map order, so equal lists mean the same towns at the same
        // places with the same owners, in the same order.
        List<String> towns = new ArrayList<>();
        for (Tile tile : (List<Tile>) map.nodes) {
            towns.add(tile.x + "," + tile.y + "," + tile.owner);
        }
        return towns;
    }

    @Test
    public void aClassicLevelIsTheSameMapEveryTimeWithItsMechanicsIntroAndFog() {
        ItemConfig level = ScreensKt.buildLevel(11);
        assertEquals(11, ((LevelState) level.kind).level);
        assertEquals("intro_fog", level.footer);
        assertTrue(level.source.rounded);
        assertFalse(level.source.shadowed);
        // A second build of level 11 gives the same towns, so the builder is repeatable for a
        // level number.
        assertEquals(towns(level.image), towns(ScreensKt.buildLevel(11).image));
    }

    @Test
    public void aLessonIsItsOwnMapWithItsText() {
        ItemConfig lesson = ScreensKt.buildLesson(2);
        assertEquals(2, ((IntState) lesson.kind).value);
        assertEquals("ftut2", lesson.footer);
        // Lesson 2 teaches that roads cross the river only at bridges.
        assertEquals(1, lesson.image.rivers.size());
        assertTrue(lesson.image.fantasy);
    }

    @Test
    public void theLastRealmOfAKingdomIsItsBoss() {
        // Realm 8 ends its kingdom, so its footer is the boss's text key.
        ItemConfig realm = ScreensKt.buildResearchLevel(8);
        assertEquals(8, ((CountState) realm.kind).count);
        assertEquals("fboss1", realm.footer);
    }

    @Test
    public void everyStoryLevelBuildsAndALevelOpensWithItsNodeAndItsScriptedRules() {
        for (NodeDefinition node : (List<NodeDefinition>) Campaigns.levels.getValue()) {
            // Each story node must build by name to a map with at least one town; the node's name
            // is the failure message.
            assertFalse(node.name, ScreensKt.findCollection(node.name).image.nodes.isEmpty());
        }
        ItemConfig story = ScreensKt.findCollection("5-1");
        assertEquals("5-1", ((TextState) story.kind).text);
        assertEquals("5-1", story.action.name);
        List<String> rules = new ArrayList<>();
        for (Rule rule : (List<Rule>) story.extra.rules) {
            rules.add(rule.name);
        }
        assertTrue(rules.contains("sleep"));
    }

    @Test
    public void theLastFreeVillageIsAsManyRoadsFromTheOrcsAsFromTheHalflings() {
        ItemConfig story = ScreensKt.findCollection("4-3");
        TownGraph realm = new TownGraph(story.image);
        // townIndex gives a town's index in image.nodes, used both for the distance array and for
        // the tile.
        int stonecross = story.extra.townIndex("stonecross");
        // hopDistances counts links from a town to every index; stonecross must be equally far
        // from the towns that findDeepestWithCost picks for 0 and for 1, and it must be marked
        // toHold.
        assertEquals(realm.hopDistances(realm.findDeepestWithCost(0))[stonecross],
                realm.hopDistances(realm.findDeepestWithCost(1))[stonecross]);
        assertTrue(story.image.nodes.get(stonecross).toHold);
    }
}
