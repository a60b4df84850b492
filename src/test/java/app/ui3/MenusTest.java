package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.prisania.opacha.Screen;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import app.compose.Settings;
import app.compose.Strings;
import app.compose.UndoStack;
import app.map.MapTheme;
import app.map.MapView;
import app.map.PeopleKey;
import app.map.SceneView;
import app.map.SoundHub;
import app.map.Unit;
import java.io.File;
import java.util.List;
import runtime.MutableState;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The title's cards, the settings page and the menus, run from the app's start as a user runs
 * them: each tap changes the screen or a setting, and a setting lands in the preferences file.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class MenusTest {

    private Screen screen;

    /** The back stack is static and outlives an activity; a new start begins at the title. */
    @Before
    public void start() {
        // The sound pool outlives an activity in one process; a new process loads it from its own cacheDir.
        SoundHub.soundPool = null;
        screen = new Screen();
    }

    /** The activity gone as a finished one goes (its window's views detached), the title on top again. */
    @After
    public void finish() {
        screen.close();
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("opacha", Context.MODE_PRIVATE);
    }

    /** The three cards under the title: settings (left), play (centre), exit (right). */
    private void tapCard(int card) {
        screen.tap(159 + 252 * card, 1007);
        screen.idle(2);
    }

    /** A finger drawn up the screen's middle from y to y - distance, as a scroll. */
    private void drag(float y, float distance) {
        long now = SystemClock.uptimeMillis();
        View window = screen.window();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 411, y, 0));
        for (int step = 1; step <= 10; step++) {
            window.dispatchTouchEvent(MotionEvent.obtain(now, now + 16 * step, MotionEvent.ACTION_MOVE, 411,
                    y - distance * step / 10, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, 411, y - distance, 0));
        screen.idle(1);
    }

    @Test
    public void graphicsSoundAndFullScreenChangeAndAreStored() {
        tapCard(0);
        boolean sound = (Boolean) Settings.sound.getValue();
        boolean fullScreen = (Boolean) Settings.fullScreen.getValue();
        screen.tapText(Strings.get("sound"));
        screen.tapText(Strings.get("full_screen"));
        assertEquals(!sound, prefs().getBoolean("sound", sound));
        assertEquals(!fullScreen, prefs().getBoolean("fullScreen", fullScreen));
        assertEquals(!sound, Settings.sound.getValue());
        screen.tap(180, 487);
        screen.idle(1);
        assertEquals(0, prefs().getInt("graphics", -1));
        assertTrue(screen.texts().contains(Strings.get("gfx0")));
    }

    /** Full screen hides or shows the system bars as soon as it is switched, not on the next focus gain. */
    @Test
    public void fullScreenHidesAndShowsTheSystemBarsAtOnce() {
        tapCard(0);
        screen.tapText(Strings.get("full_screen"));
        assertTrue(barsShown());
        screen.tapText(Strings.get("full_screen"));
        assertFalse(barsShown());
    }

    /** Whether the window's insets controller has the status and navigation bars shown. */
    private boolean barsShown() {
        int bars = WindowInsets.Type.systemBars();
        return (screen.window().getWindowInsetsController().getRequestedVisibleTypes() & bars) == bars;
    }

    /** A menu button clicks with sound on and vibrates with vibration on; with both off it does neither. */
    @Test
    public void aMenuButtonClicksAndVibratesAsTheSettingsSay() {
        String click = new File(screen.activity.getCacheDir(), "fx_click_v1.wav").getPath();
        Settings.haptics.setValue(false);
        tapCard(1);
        screen.tapText(Strings.get("skirmish"));
        assertFalse(shadowOf(SoundHub.soundPool).wasPathPlayed(click));
        assertEquals(-1, shadowOf(screen.composeView()).lastHapticFeedbackPerformed());
        screen.tapText("‹");
        Settings.sound.setValue(true);
        Settings.haptics.setValue(true);
        screen.idle(1);
        screen.tapText(Strings.get("skirmish"));
        assertTrue(shadowOf(SoundHub.soundPool).wasPathPlayed(click));
        assertEquals(HapticFeedbackConstants.TEXT_HANDLE_MOVE, shadowOf(screen.composeView()).lastHapticFeedbackPerformed());
    }

    @Test
    public void eachGameplayToggleFlipsItsSettingAndIsStored() {
        tapCard(0);
        String[] labels = {"send_half", "adaptive", "advanced_difficulty", "scatter_setting", "supply_setting",
                "spectate_setting", "lock_button", "velocity", "vibration"};
        MutableState[] settings = {Settings.sendHalf, Settings.adaptive, Settings.advDifficulty, Settings.scatter,
                Settings.supplyLines, Settings.spectate, Settings.lockButton, Settings.velocitySlider, Settings.haptics};
        String[] keys = {"sendHalf", "adaptive", "advDifficulty", "scatter", "supplyLines", "spectate", "lockButton",
                "velocitySlider", "haptics"};
        for (int i = 0; i < labels.length; i++) {
            if (i == 5) drag(1500, 700);
            boolean before = (Boolean) settings[i].getValue();
            screen.tapText(Strings.get(labels[i]));
            assertEquals(keys[i], !before, settings[i].getValue());
            assertEquals(keys[i], !before, prefs().getBoolean(keys[i], before));
        }
    }

    @Test
    public void theLanguageDialogSwitchesTheTextsToRussian() {
        tapCard(0);
        screen.tapText(Strings.get("language"));
        screen.tapText("Русский");
        assertEquals("ru", prefs().getString("language", null));
        assertTrue(screen.texts().contains("Настройки"));
    }

    /** The system Back closes How to play, then leaves the settings page, then at the title finishes the app. */
    @Test
    public void theQuestionMarkShowsHowToPlayAndBackClosesItThenThePage() {
        tapCard(0);
        screen.tapText("?");
        assertTrue(screen.texts().toString(), screen.texts().contains(Strings.get("help_title")));
        screen.activity.onBackPressed();
        screen.idle(1);
        List<Object> texts = screen.texts();
        assertTrue(texts.toString(), !texts.contains(Strings.get("help_title")) && texts.contains(Strings.get("settings")));
        screen.activity.onBackPressed();
        screen.idle(1);
        assertEquals(1, UndoStack.items.size());
        assertFalse(screen.activity.isFinishing());
        screen.activity.onBackPressed();
        assertTrue(screen.activity.isFinishing());
    }

    @Test
    public void backReturnsToTheTitle() {
        tapCard(0);
        screen.tapText("‹");
        screen.idle(1);
        assertEquals(1, UndoStack.items.size());
        assertTrue(screen.texts().toString(), !screen.texts().contains(Strings.get("settings")));
    }

    @Test
    public void thePlayCardOpensTheMainMenuAndTheModeRowSwitchesIt() {
        tapCard(1);
        assertTrue(screen.texts().contains(Strings.get("tutorial")));
        screen.tapText(Strings.get("mode_fantasy"));
        screen.idle(1);
        assertEquals("BASIC", prefs().getString("mode", null));
        assertTrue(screen.texts().toString(), screen.texts().contains(Strings.get("user_levels")));
        assertTrue(screen.texts().contains(Strings.get("editor")));
    }

    @Test
    public void theSkirmishSetupChangesItsRowsAndStoresThem() {
        tapCard(1);
        screen.tapText(Strings.get("mode_fantasy"));
        screen.idle(1);
        screen.tapText(Strings.get("skirmish"));
        screen.idle(1);
        screen.tapText(Strings.get("mountains"));
        screen.tapText(Strings.get("ai_only"));
        assertTrue(prefs().getString("skRules", ""), prefs().getString("skRules", "").contains("MOUNTAINS=1"));
        assertTrue(prefs().getBoolean("skAiOnly", false));
        assertTrue(screen.texts().contains(Strings.get("size1")));
        screen.tap(140, 345);
        screen.idle(1);
        assertEquals(0, prefs().getInt("skSize", -1));
        assertTrue(screen.texts().toString(), screen.texts().contains(Strings.get("size0")));
    }

    @Test
    public void advancedRulesChangeAndAreStored() {
        tapCard(1);
        screen.tapText(Strings.get("mode_fantasy"));
        screen.idle(1);
        screen.tapText(Strings.get("skirmish"));
        screen.idle(1);
        screen.tapText(Strings.get("advanced"));
        screen.idle(1);
        screen.tapText(Strings.get("adv_all_random"));
        screen.idle(1);
        assertTrue(prefs().getString("skRules", ""), prefs().getString("skRules", "").contains("MOUNTAINS=2"));
        assertEquals("RANDOM", String.valueOf(Settings.getSkRules().get(MapTheme.LANES)));
        screen.tap(482, 642); // "Off" in the first row (Mountains)
        screen.idle(1);
        assertEquals("OFF", String.valueOf(Settings.getSkRules().get(MapTheme.MOUNTAINS)));
        assertTrue(prefs().getString("skRules", ""), prefs().getString("skRules", "").contains("MOUNTAINS=0"));
        screen.tapText("‹");
        screen.idle(1);
        assertTrue(screen.texts().toString(), screen.texts().contains(String.format(Strings.get("adv_changed"),
                AdvancedOptions.countChanged())));
    }

    /**
     * A new start of the app in fantasy mode, on the skirmish setup with its "Your people" row set
     * to the step (0 Random, 1 Choose, 2 Choose on the map), then Start.
     */
    private void startFantasySkirmish(int pick) {
        screen.close();
        prefs().edit().clear().putString("mode", "FANTASY").putInt("modeV", 2).commit();
        screen = new Screen();
        tapCard(1);
        screen.tapText(Strings.get("skirmish"));
        // The row's three steps stand side by side across the card, under its title.
        screen.tap(181 + 230 * pick, 955);
        screen.idle(1);
        assertEquals(pick, Settings.fantasyPick.getIntValue());
        screen.tapText(Strings.get("start"));
    }

    @Test
    public void aPeopleChosenFromTheListPlaysTheFantasySkirmishAsSideZero() {
        startFantasySkirmish(1);
        List<Object> texts = screen.texts();
        // One row a side follows the hint: the third is side 2's people.
        String people = (String) texts.get(texts.indexOf(Strings.get("choose_hint_list")) + 3);
        screen.tapText(people);
        MapView battle = (MapView) screen.find(SceneView.class).scene;
        assertEquals(people, GameScreensKt.personName(battle.state.regionAt(0)));
    }

    /** The map fits under the card, so the topmost rival start is tapped where it is drawn. */
    @Test
    public void aPeopleChosenOnTheMapPlaysTheFantasySkirmishAsSideZero() {
        startFantasySkirmish(2);
        SceneView view = screen.find(SceneView.class);
        MapView map = (MapView) view.scene;
        Unit town = null;
        for (Unit each : map.state.nodes) {
            if (each.owner > 0 && (town == null || each.y < town.y)) town = each;
        }
        PeopleKey people = map.state.regionAt(town.owner);
        int[] place = new int[2];
        view.getLocationInWindow(place);
        float y = place[1] + (town.y - map.offsetY) * map.zoom + view.getHeight() / 2f;
        float cardEnd = 0;
        screen.draw();
        for (Object[] drawn : screen.composeView().drawnTexts) {
            if (Strings.get("new_map").equals(drawn[0])) cardEnd = ((p1.c_2) drawn[1]).d;
        }
        assertTrue("the town at " + y + " is under the card, which ends at " + cardEnd, cardEnd > 0 && y > cardEnd);
        screen.tap(place[0] + (town.x - map.offsetX) * map.zoom + view.getWidth() / 2f, y);
        screen.idle(1);
        MapView battle = (MapView) screen.find(SceneView.class).scene;
        assertTrue(battle != map);
        assertEquals(GameScreensKt.personName(people), GameScreensKt.personName(battle.state.regionAt(0)));
    }

    @Test
    public void theExitCardFinishesTheActivity() {
        tapCard(2);
        assertTrue(screen.activity.isFinishing());
    }
}
