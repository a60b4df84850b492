package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import ai.prisania.opacha.Screen;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import app.compose.ScreensKt;
import app.compose.Settings;
import app.compose.Strings;
import app.compose.UndoStack;
import app.map.BattleState;
import app.map.GameState;
import app.map.MapData;
import app.map.MapView;
import app.map.SceneView;
import app.map.Unit;
import campaign.Campaigns;
import campaign.NodeDefinition;
import campaign.PendingAction;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The end panel's Next after a won battle: the following lesson, realm or story level, as a user reaches it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class NextLevelTest {

    private Screen screen;

    /** Back to the first screen, and the story page shown again in place of the realms, as a new start of the app shows it. */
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
    public void nextAfterARealmOpensTheFollowingRealm() {
        Screen screen = realms();
        screen.tapText("1");
        screen.tapText(Strings.get("tap_to_start"));
        win(screen, battle(screen));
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

    /** The battle's towns stand where the map puts them. */
    private static void assertSameMap(MapData map, BattleState battle) {
        assertEquals(map.nodes.size(), battle.nodes.size());
        for (int i = 0; i < map.nodes.size(); i++) {
            assertEquals(map.nodes.get(i).x, battle.nodes.get(i).speed, 0.01f);
            assertEquals(map.nodes.get(i).y, battle.nodes.get(i).range, 0.01f);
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
