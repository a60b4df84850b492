package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ai.prisania.opacha.Screen;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import app.compose.CalendarDate;
import app.compose.ScreensKt;
import app.compose.Settings;
import app.compose.Strings;
import app.compose.UndoStack;
import app.map.BattleState;
import app.map.FloatingLabel;
import app.map.GameState;
import app.map.MapData;
import app.map.MapView;
import app.map.SceneView;
import app.map.Unit;
import campaign.Campaigns;
import campaign.NodeDefinition;
import campaign.PendingAction;
import java.time.LocalDate;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The campaigns as a user plays them from the title: the classic campaign's grid and its levels,
 * the fantasy tutorial, the realms and the story campaign, and the calendar's daily maps.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class CampaignScreensTest {

    private Screen screen;

    /**
     * Back to the first screen, so that the battle's scene leaves the window and stops asking for frames;
     * the story page shown again in place of the realms, as a new start of the app shows it.
     */
    @After
    public void leave() throws Exception {
        while (UndoStack.items.size() > 1) UndoStack.pop();
        java.lang.reflect.Field realmsOpen = Class.forName("app.ui3.GameScreensKt__GameScreensCampaignKt").getDeclaredField("realmsOpen");
        realmsOpen.setAccessible(true);
        ((androidx.compose.runtime.MutableState<Object>) realmsOpen.get(null)).setValue(false);
        if (screen == null) return;
        screen.idle(2);
        screen.close();
    }

    @Test
    public void theClassicCampaignShowsSixChaptersOf120LevelsAndALockedLevelStaysShut() {
        Screen screen = menu("BASIC", "campaign");
        List<Object> texts = screen.texts();
        for (int chapter = 1; chapter <= 6; chapter++) assertTrue(texts.contains(Strings.get("ch" + chapter)));
        for (int level = 1; level <= 120; level++) assertTrue(texts.contains(String.valueOf(level)));
        screen.tapText("3");
        assertNull(screen.find(SceneView.class));
    }

    @Test
    public void aLevelOpensItsBattleOnTheLevelsMap() {
        Screen screen = menu("BASIC", "campaign");
        screen.tapText("1");
        assertTrue(screen.texts().contains(Strings.get("intro_send")));
        BattleState battle = battle(screen);
        assertSameMap(ScreensKt.buildLevel(1).image, battle);
    }

    @Test
    public void aWonLevelIsDoneAndNextPlaysTheFollowingOne() {
        Screen screen = menu("BASIC", "campaign");
        screen.tapText("1");
        screen.tapText(Strings.get("tap_to_start"));
        win(screen, battle(screen));
        assertTrue(((java.util.Set<?>) Settings.campaignDone.getValue()).contains(1));
        screen.tapText(Strings.get("next"));
        assertSameMap(ScreensKt.buildLevel(2).image, battle(screen));
    }

    /**
     * Classic level 1 shows its title and its hint after its idea card, both gone after ten seconds; the speed
     * slider follows a drag to its last step; level 2 hints the flick.
     */
    @Test
    public void theFirstLevelsShowTheirTitleAndHintAndTheSpeedSliderFollowsADrag() {
        Screen screen = menu("BASIC", "campaign");
        Settings.velocitySlider.setValue(true);
        screen.tapText("1");
        screen.tapText(Strings.get("tap_to_start"));
        assertTrue(screen.texts().contains(Strings.get("level") + " 1"));
        assertTrue(screen.texts().contains(Strings.get("hint1")));
        screen.idle(11);
        assertFalse(screen.texts().contains(Strings.get("level") + " 1"));
        assertFalse(screen.texts().contains(Strings.get("hint1")));
        // The slider stands beside the pause button, 150 dp wide from 74 dp; a drag from its first step to its end.
        float dp = screen.activity.getResources().getDisplayMetrics().density;
        MapView scene = (MapView) screen.find(SceneView.class).scene;
        screen.drag(new float[] {84 * dp, 38 * dp}, new float[] {220 * dp, 38 * dp});
        screen.idle(1);
        assertEquals(3f, scene.speed, 0f);
        win(screen, scene.state);
        screen.tapText(Strings.get("next"));
        if (screen.texts().contains(Strings.get("tap_to_start"))) screen.tapText(Strings.get("tap_to_start"));
        assertTrue(screen.texts().contains(Strings.get("hint2")));
        Settings.velocitySlider.setValue(false);
    }

    @Test
    public void theTutorialListsFiveLessonsAndALessonPlays() {
        Screen screen = menu("FANTASY", "tutorial");
        List<Object> texts = screen.texts();
        for (int lesson = 1; lesson <= 5; lesson++) assertTrue(texts.contains(Strings.get("ftut" + lesson + "_t")));
        screen.tapText(Strings.get("ftut2_t"));
        assertTrue(screen.texts().contains(Strings.get("ftut2")));
        battle(screen);
    }

    @Test
    public void nextAfterLessonFourOpensLessonFive() {
        Screen screen = menu("FANTASY", "tutorial");
        screen.tapText(Strings.get("ftut4_t"));
        screen.tapText(Strings.get("tap_to_start"));
        win(screen, battle(screen));
        screen.tapText(Strings.get("next"));
        assertTrue(screen.texts().contains(Strings.get("ftut5")));
        screen.tapText(Strings.get("tap_to_start"));
        assertSameMap(ScreensKt.buildLesson(5).image, battle(screen));
    }

    @Test
    public void aWonLastLessonIsDoneAndItsPanelGoesOnToTheCampaign() {
        Screen screen = menu("FANTASY", "tutorial");
        screen.tapText(Strings.get("ftut5_t"));
        screen.tapText(Strings.get("tap_to_start"));
        win(screen, battle(screen));
        assertTrue(((java.util.Set<?>) Settings.lessonsDone.getValue()).contains(5));
        screen.tapText(Strings.get("campaign") + " \u2192");
        assertTrue(screen.texts().contains("1-1"));
    }

    @Test
    public void aWonRealmIsDoneAndNextPlaysTheFollowingOne() {
        Screen screen = realms();
        screen.tapText("1");
        // The first realm of a kingdom opens on its intro card.
        screen.tapText(Strings.get("tap_to_start"));
        win(screen, battle(screen));
        assertTrue(((java.util.Set<?>) Settings.talesDone.getValue()).contains(1));
        screen.tapText(Strings.get("next"));
        assertSameMap(ScreensKt.buildResearchLevel(2).image, battle(screen));
    }

    @Test
    public void theLastRealmPlaysAndItsPanelOffersNoNext() {
        Screen screen = realms();
        Settings.talesDone.setValue(new java.util.HashSet<>(java.util.Collections.singleton(23)));
        screen.idle(1);
        screen.tapText("\u265B 24");
        screen.tapText(Strings.get("tap_to_start"));
        BattleState battle = battle(screen);
        assertSameMap(ScreensKt.buildResearchLevel(24).image, battle);
        win(screen, battle);
        assertTrue(((java.util.Set<?>) Settings.talesDone.getValue()).contains(24));
        List<Object> panel = screen.texts();
        assertFalse(panel.contains(Strings.get("next")));
        assertTrue(panel.contains(Strings.get("menu")));
        assertTrue(panel.contains(Strings.get("restart")));
    }

    @Test
    public void theFantasyCampaignShowsTheStoryAndItsFooterOpensTheRealms() {
        Screen screen = menu("FANTASY", "campaign");
        List<Object> story = screen.texts();
        assertTrue(story.contains("1-1"));
        assertTrue(story.contains("6-4"));
        swipeUp(screen);
        screen.tapText(Strings.get("realms_d"));
        List<Object> realms = screen.texts();
        for (int kingdom = 1; kingdom <= 3; kingdom++) assertTrue(realms.contains(Strings.get("fch" + kingdom)));
        assertTrue(realms.contains("\u265B 24"));
        screen.tapText("1");
        battle(screen);
    }

    @Test
    public void aChaptersFirstLevelOpensOnItsIntroThenTellsItsDialogueLineByLineThenItsBattlePlays() {
        Screen screen = menu("FANTASY", "campaign");
        screen.tapText("1-1");
        NodeDefinition level = (NodeDefinition) ((List<?>) Campaigns.levels.getValue()).get(0);
        String first = ((PendingAction) level.links.get(0)).listener.getText();
        String second = ((PendingAction) level.links.get(1)).listener.getText();
        assertTrue(screen.texts().contains(Strings.get("chapter").toUpperCase(java.util.Locale.ROOT) + " 1"));
        assertFalse(screen.texts().contains(first));
        screen.tapText(Strings.get("next"));
        assertTrue(screen.texts().contains(first));
        assertFalse(screen.texts().contains(second));
        screen.tapText(Strings.get("next"));
        assertTrue(screen.texts().contains(second));
        screen.tapText(Strings.get("skip"));
        screen.tapText(Strings.get("tap_to_start"));
        battle(screen);
    }

    @Test
    public void nextAfterAStoryLevelOpensTheFollowingOneOnItsTalk() {
        Screen screen = menu("FANTASY", "campaign");
        screen.tapText("1-1");
        screen.tapText(Strings.get("next"));
        screen.tapText(Strings.get("skip"));
        screen.tapText(Strings.get("tap_to_start"));
        win(screen, battle(screen));
        screen.tapText(Strings.get("next"));
        NodeDefinition second = (NodeDefinition) ((List<?>) Campaigns.levels.getValue()).get(1);
        assertEquals("1-2", second.name);
        assertTrue(screen.texts().contains(((PendingAction) second.links.get(0)).listener.getText()));
        screen.tapText(Strings.get("skip"));
        screen.tapText(Strings.get("tap_to_start"));
        assertSameMap(ScreensKt.findCollection("1-2").image, battle(screen));
    }

    @Test
    public void aStoryLevelsRulesShowTheirTownsAndSayTheirLinesDuringItsBattle() {
        Screen screen = menu("FANTASY", "campaign");
        screen.tapText("1-1");
        screen.tapText(Strings.get("next"));
        screen.tapText(Strings.get("skip"));
        screen.tapText(Strings.get("tap_to_start"));
        MapView scene = (MapView) screen.find(SceneView.class).scene;
        // "start": the camera goes to the Bellows for 2 s.
        screen.idle(1);
        Unit bellows = scene.state.nodes.get(scene.state.runState.staging.townIndex("bellows"));
        assertEquals(bellows.x, scene.offsetX, 1f);
        assertEquals(bellows.y, scene.offsetY, 1f);
        java.util.Set<Object> said = new java.util.HashSet<>();
        while (scene.state.elapsedTime < 11) {
            screen.idle(1);
            said.addAll(screen.texts());
            for (FloatingLabel label : scene.labels) said.add(label.text);
        }
        // "ow": a troll town hit by a rock says so over the town; "rail": Wendel's line 10 s in.
        assertTrue(said.toString(), said.contains("Ow. Rock."));
        assertTrue(said.toString(), said.contains("Wendel: They're only hungry, Mother. They ate the bridge rail."));
    }

    @Test
    public void theCountsSoldiersComeUpTheLampRoadEvery8sWhileHeHoldsTheLampGate() {
        Screen screen = menu("FANTASY", "campaign");
        java.util.Set<String> done = new java.util.HashSet<>();
        for (NodeDefinition level : (List<NodeDefinition>) Campaigns.levels.getValue()) {
            if (level.name.equals("3-5")) break;
            done.add(level.name);
        }
        Settings.storyDone.setValue(done);
        swipeUp(screen);
        screen.tapText("3-5");
        screen.tapText(Strings.get("skip"));
        screen.tapText(Strings.get("tap_to_start"));
        MapView scene = (MapView) screen.find(SceneView.class).scene;
        BattleState battle = scene.state;
        Unit gate = battle.nodes.get(battle.runState.staging.townIndex("gate"));
        // "gate": the camera goes to the Lamp Gate at the start.
        screen.idle(1);
        assertEquals(gate.x, scene.offsetX, 1f);
        assertEquals(gate.y, scene.offsetY, 1f);
        java.util.Set<Object> waves = new java.util.HashSet<>();
        collectWaves(screen, battle, gate, waves, 17.5f);
        // The waves of 8 s and 16 s (the first, at the start, is in before the camera leaves the gate).
        assertEquals(2, waves.size());
        // The gate taken from him, no more come.
        gate.owner = 0;
        gate.troops = 60;
        collectWaves(screen, battle, gate, waves, 26);
        assertEquals(2, waves.size());
    }

    /** Every group of 8 of side 2 that comes from off the map to the gate, seen each second until the time. */
    private static void collectWaves(Screen screen, BattleState battle, Unit gate, java.util.Set<Object> waves, float until) {
        while (battle.elapsedTime < until) {
            screen.idle(1);
            for (app.map.Progress group : (List<app.map.Progress>) battle.projectiles) {
                if (group.index == 2 && group.limit < 0 && group.slot == gate.unitId && group.value == 8) waves.add(group);
            }
        }
    }

    @Test
    public void holdingLampfairsGatesWinsTheLastStoryLevelWithItsEnding() {
        Screen screen = menu("FANTASY", "campaign");
        java.util.Set<String> done = new java.util.HashSet<>();
        for (NodeDefinition level : (List<NodeDefinition>) Campaigns.levels.getValue()) done.add(level.name);
        done.remove("6-4");
        Settings.storyDone.setValue(done);
        swipeUp(screen);
        swipeUp(screen);
        screen.tapText("6-4");
        screen.tapText(Strings.get("skip"));
        screen.tapText(Strings.get("tap_to_start"));
        BattleState battle = battle(screen);
        for (String gate : campaign.CampaignData.gateNames) {
            Unit town = battle.nodes.get(battle.runState.staging.townIndex(gate));
            town.owner = 0;
            town.troops = 20;
        }
        screen.idle(35);
        assertEquals(GameState.WON, battle.status);
        assertTrue(screen.texts().contains("At midnight I take the lamp. You can still say no."));
        assertTrue(((java.util.Set<?>) Settings.storyDone.getValue()).contains("6-4"));
        assertEquals(1, Settings.storyEnding.h());
    }

    /**
     * Chapter 3's "The Old Roads" starts with its node's rivals ×0.45 and its table entry's player
     * ×2.3 against the unscaled map, its sides in their peoples' colours and its banner naming the
     * level; a restart gives the same; a skirmish after it keeps the usual colours and names.
     */
    @Test
    public void aChapterThreeLevelStartsWithItsArmiesColoursAndNamesAndARestartGivesTheSame() {
        Screen screen = menu("FANTASY", "campaign");
        Settings.storyDone.setValue(new java.util.HashSet<>(java.util.Arrays.asList("3-1", "3-2", "3-3")));
        swipeUp(screen);
        screen.tapText("3-4");
        screen.tapText(Strings.get("skip"));
        NodeDefinition node = null;
        for (NodeDefinition level : (List<NodeDefinition>) Campaigns.levels.getValue()) if (level.name.equals("3-4")) node = level;
        campaign.LevelEntry plain = (campaign.LevelEntry) ((g5.a_2) node.handler.firstArg).a();
        assertStartsScaled(plain, battle(screen));
        screen.draw();
        for (int side = 0; side < plain.outcome.sortOrder.length; side++) {
            assertEquals(plain.outcome.sortOrder[side], app.map.MapGenerator.getColor(side));
        }
        assertEquals(plain.outcome.title.getText(), app.map.IconDrawer.currentRegion.title.getText());
        screen.tapText(Strings.get("tap_to_start"));
        screen.idle(2);
        screen.activity.onBackPressed();
        screen.idle(1);
        // Restart tapped where it is drawn; the new battle read before a frame of it passes.
        p1.c_2 restart = shown(screen, Strings.get("restart"));
        screen.tap((restart.a + restart.c) / 2, (restart.b + restart.d) / 2);
        MapView again = (MapView) screen.find(SceneView.class).scene;
        assertEquals(0f, again.state.elapsedTime, 0f);
        assertStartsScaled(plain, again.state);
        screen.draw();
        assertEquals(plain.outcome.sortOrder[1], app.map.MapGenerator.getColor(1));
        assertEquals(plain.outcome.title.getText(), app.map.IconDrawer.currentRegion.title.getText());
        while (UndoStack.items.size() > 1) UndoStack.pop();
        screen.idle(1);
        screen.tap(screen.window().getWidth() / 2f, screen.window().getHeight() / 2f);
        screen.idle(1);
        screen.tapText(Strings.get("skirmish"));
        screen.tapText(Strings.get("start"));
        // The first people of "Choose your people".
        screen.tapText((String) screen.texts().get(2));
        battle(screen);
        screen.draw();
        assertEquals(app.map.MapGenerator.PLAYER_COLORS[1], app.map.MapGenerator.getColor(1));
        assertNull(app.map.IconDrawer.currentRegion);
    }

    /** Each town's units: the plain map's player's ×2.3, rivals' ×0.45, rounded half to even, at least 1. */
    private static void assertStartsScaled(campaign.LevelEntry plain, BattleState battle) {
        boolean scaled = false;
        for (int i = 0; i < plain.trigger.nodes.size(); i++) {
            app.map.Tile tile = plain.trigger.nodes.get(i);
            float factor = tile.owner == 0 ? 2.3f : tile.owner > 0 ? 0.45f : 1f;
            int units = Math.max(1, (int) Math.rint(tile.troops * factor));
            // A side's hero comes with 10 more in its town.
            assertEquals(units + (battle.nodes.get(i).hero ? 10 : 0), battle.nodes.get(i).troops);
            scaled |= units != tile.troops;
        }
        assertTrue(scaled);
    }

    /**
     * A day opens its map, the same each time; the arrows beside the month's name turn to the month
     * before and back; a won day is recorded.
     */
    @Test
    public void aDayOfTheCalendarPlaysAndAWinIsRecorded() {
        Screen screen = menu("BASIC", "calendar");
        LocalDate today = LocalDate.now();
        screen.tapText(String.valueOf(today.getDayOfMonth()));
        MapData first = battle(screen).definition;
        screen.activity.onBackPressed();
        screen.idle(1);
        screen.tapText(Strings.get("exit"));
        String[] months = Strings.get("months").split(",");
        LocalDate before = today.minusMonths(1);
        p1.c_2 name = shown(screen, months[today.getMonthValue() - 1] + " " + today.getYear());
        float dp = screen.activity.getResources().getDisplayMetrics().density;
        screen.tap(name.a - 22 * dp, (name.b + name.d) / 2);
        screen.idle(1);
        assertNotNull(shown(screen, months[before.getMonthValue() - 1] + " " + before.getYear()));
        screen.tap(name.c + 22 * dp, (name.b + name.d) / 2);
        screen.idle(1);
        assertNotNull(shown(screen, months[today.getMonthValue() - 1] + " " + today.getYear()));
        screen.tapText(String.valueOf(today.getDayOfMonth()));
        BattleState battle = battle(screen);
        assertSameMap(first, battle);
        win(screen, battle);
        String key = new CalendarDate(today.getYear(), today.getMonthValue(), today.getDayOfMonth()).toString();
        assertTrue(((java.util.Set<?>) Settings.calendarDone.getValue()).contains(key));
    }

    @Test
    public void aDayOfTheFantasyCalendarPlaysWithItsPeoplesAndAWinIsRecorded() {
        Screen screen = menu("FANTASY", "calendar");
        LocalDate today = LocalDate.now();
        screen.tapText(String.valueOf(today.getDayOfMonth()));
        BattleState battle = battle(screen);
        assertTrue(battle.definition.fantasy);
        win(screen, battle);
        String key = new CalendarDate(today.getYear(), today.getMonthValue(), today.getDayOfMonth()).toString();
        assertTrue(((java.util.Set<?>) Settings.fCalendarDone.getValue()).contains(key));
    }

    /** The fantasy campaign's story page, swiped up to its footer, and the footer's realms opened. */
    private Screen realms() {
        Screen screen = menu("FANTASY", "campaign");
        swipeUp(screen);
        screen.tapText(Strings.get("realms_d"));
        return screen;
    }

    /** The app started in the mode, the title's play card tapped, then the menu's entry. */
    private Screen menu(String mode, String entry) {
        SharedPreferences.Editor prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("opacha", Context.MODE_PRIVATE).edit();
        prefs.clear().putString("mode", mode).putInt("modeV", 2).commit();
        screen = new Screen();
        View window = screen.window();
        screen.tap(window.getWidth() / 2f, window.getHeight() / 2f);
        screen.idle(1);
        screen.tapText(Strings.get(entry));
        screen.idle(1);
        return screen;
    }

    private static BattleState battle(Screen screen) {
        screen.idle(1);
        SceneView view = screen.find(SceneView.class);
        assertNotNull("no battle: " + screen.texts(), view);
        return ((MapView) view.scene).state;
    }

    /** A finger drawn up the screen, from near its bottom to near its top. */
    private static void swipeUp(Screen screen) {
        View window = screen.window();
        float x = window.getWidth() / 2f;
        long start = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(start, start, android.view.MotionEvent.ACTION_DOWN, x, window.getHeight() * 0.85f, 0));
        for (int step = 1; step <= 10; step++) {
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(start, start + step * 16, android.view.MotionEvent.ACTION_MOVE,
                    x, window.getHeight() * (0.85f - step * 0.07f), 0));
        }
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(start, start + 176, android.view.MotionEvent.ACTION_UP, x, window.getHeight() * 0.15f, 0));
        screen.idle(1);
    }

    /** Where the text is drawn inside the window (a pager draws its neighbour pages outside it too), or null. */
    private static p1.c_2 shown(Screen screen, String text) {
        screen.texts();
        p1.c_2 found = null;
        for (Object[] drawn : screen.composeView().drawnTexts) {
            p1.c_2 bounds = (p1.c_2) drawn[1];
            if (text.equals(drawn[0]) && bounds.a >= 0 && bounds.c <= screen.window().getWidth()) found = bounds;
        }
        return found;
    }

    /** The battle's towns stand where the map puts them. */
    private static void assertSameMap(MapData map, BattleState battle) {
        assertEquals(map.nodes.size(), battle.nodes.size());
        for (int i = 0; i < map.nodes.size(); i++) {
            assertEquals(map.nodes.get(i).x, battle.nodes.get(i).x, 0.01f);
            assertEquals(map.nodes.get(i).y, battle.nodes.get(i).y, 0.01f);
        }
    }

    /** Every town taken by side 0: the battle's own check ends it won on the next frames. */
    private static void win(Screen screen, BattleState battle) {
        for (Unit town : battle.nodes) town.owner = 0;
        battle.projectiles.clear();
        screen.idle(2);
        assertEquals(GameState.WON, battle.status);
    }
}
