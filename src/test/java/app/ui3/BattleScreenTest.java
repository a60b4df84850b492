package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.prisania.opacha.Screen;
import android.app.Instrumentation;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import app.compose.Settings;
import app.compose.Strings;
import app.map.BattleState;
import app.map.Fortification;
import app.map.GameState;
import app.map.MapTheme;
import app.map.MapView;
import app.map.OptionState;
import app.map.Progress;
import app.map.SceneView;
import app.map.SoundHub;
import app.map.Unit;
import java.io.File;
import java.time.Duration;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowInstrumentation;

/**
 * A skirmish played through the running app as a user plays it: from the title to the skirmish
 * setup, Start, orders given by taps on the map, the pause menu, and the result panel.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class BattleScreenTest {

    private Screen screen;
    private MapView scene;

    /** A basic-mode skirmish of two colours on the smallest map, against the weakest computer. */
    @Before
    public void openSkirmish() {
        prefs().edit().putString("mode", "BASIC").putInt("modeV", 2).putInt("skColors", 2).putInt("skSize", 0)
                .putInt("skLevel", 0).putBoolean("adaptive", true).putFloat("adaptOffset", 0f).commit();
        // The sound pool outlives an activity in one process; a new process loads it from its own cacheDir.
        SoundHub.soundPool = null;
        screen = new Screen();
        // The play card is the large card in the middle of the title.
        View window = screen.window();
        screen.tap(window.getWidth() / 2f, window.getHeight() / 2f);
        screen.idle(1);
        screen.tapText(Strings.get("skirmish"));
        screen.tapText(Strings.get("start"));
        screen.idle(1);
        scene = (MapView) screen.find(SceneView.class).scene;
    }

    /** The activity's window gone as a finished one goes, so that its battle stops with it. */
    @After
    public void leave() {
        screen.close();
    }

    @Test
    public void aTapOnAnOwnTownThenOnANeighbourSendsItsArmy() {
        BattleState battle = scene.state;
        Unit home = ownTown(battle);
        tapMap(home);
        tapMap(battle.nodes.get(neighbour(battle, home.unitId)));
        assertEquals(1, battle.projectiles.size());
        assertEquals(0, home.troops);
    }

    @Test
    public void withTheHalfButtonOnATapSendsHalfTheArmy() {
        BattleState battle = scene.state;
        Unit home = ownTown(battle);
        int army = home.troops;
        // The half button is the third of the 56 dp buttons, 8 dp apart, 10 dp in from the top left.
        tapHud(2);
        tapMap(home);
        tapMap(battle.nodes.get(neighbour(battle, home.unitId)));
        assertEquals(army - army / 2, home.troops);
    }

    /** The sound setting is off unless chosen; a send is heard (its synthesised wav played) once it is on. */
    @Test
    public void aSendIsHeardOnlyWithTheSoundSettingOn() {
        String send = new File(screen.activity.getCacheDir(), "fx_send_v1.wav").getPath();
        BattleState battle = scene.state;
        Unit home = ownTown(battle);
        Unit target = battle.nodes.get(neighbour(battle, home.unitId));
        tapHud(2);
        tapMap(home);
        tapMap(target);
        assertFalse(shadowOf(SoundHub.soundPool).wasPathPlayed(send));
        Settings.sound.setValue(true);
        screen.idle(1);
        tapMap(target);
        assertTrue(shadowOf(SoundHub.soundPool).wasPathPlayed(send));
    }

    @Test
    public void thePauseButtonStopsTheBattlesTimeAndResumeGoesOn() {
        float start = scene.state.elapsedTime;
        screen.idle(1);
        assertTrue(scene.state.elapsedTime > start + 0.9f);
        tapHud(0);
        assertTrue(screen.texts().contains(Strings.get("paused")));
        float time = scene.state.elapsedTime;
        screen.idle(1);
        assertEquals(time, scene.state.elapsedTime, 0f);
        screen.tapText(Strings.get("resume"));
        assertTrue(scene.state.elapsedTime > time);
    }

    /** While the app is paused (the user switched away) the battle holds; back with the focus, it goes on. */
    @Test
    public void theBattleHoldsWhileTheAppIsPausedAndGoesOnWhenItIsBackInFocus() {
        Instrumentation instrumentation = ShadowInstrumentation.getInstrumentation();
        instrumentation.callActivityOnPause(screen.activity);
        screen.activity.onWindowFocusChanged(false);
        screen.idle(1);
        float time = scene.state.elapsedTime;
        screen.idle(3);
        assertEquals(time, scene.state.elapsedTime, 0f);
        instrumentation.callActivityOnResume(screen.activity);
        screen.activity.onWindowFocusChanged(true);
        screen.idle(1);
        assertTrue(scene.state.elapsedTime > time + 0.5f);
    }

    @Test
    public void backPausesTheBattle() {
        screen.activity.onBackPressed();
        screen.idle(1);
        assertTrue(scene.paused);
        assertTrue(screen.texts().contains(Strings.get("paused")));
    }

    /** Adaptive difficulty: a won skirmish raises the offset by 0.03, a lost one lowers it by 0.04. */
    @Test
    public void aWonSkirmishShowsVictoryAndRaisesTheAdaptiveOffset() {
        BattleState battle = scene.state;
        for (Unit town : battle.nodes) town.owner = 0;
        battle.projectiles.clear();
        screen.idle(2);
        assertEquals(GameState.WON, battle.status);
        assertTrue(screen.texts().toString(), screen.texts().contains(Strings.get("victory")));
        assertEquals(0.03f, prefs().getFloat("adaptOffset", 0f), 0.0001f);
    }

    @Test
    public void aLostSkirmishShowsDefeat() {
        BattleState battle = scene.state;
        for (int second = 0; second < 300 && battle.status == GameState.RUNNING; second++) {
            screen.idle(1);
        }
        assertEquals(GameState.LOST, battle.status);
        assertTrue(screen.texts().toString(), screen.texts().contains(Strings.get("defeat")));
        assertEquals(-0.04f, prefs().getFloat("adaptOffset", 0f), 0.0001f);
    }

    /**
     * Zen mode: against the hardest computer the rival sends at the player's town within a minute;
     * with Zen on, set up after Exit, it never does.
     */
    @Test
    public void inZenModeTheRivalsNeverSendAtThePlayersTowns() {
        tapHud(0);
        screen.tapText(Strings.get("exit"));
        // The last of the difficulty's five steps, 30 dp high, 8 dp under its row.
        screen.tap(687, 502);
        assertTrue(screen.texts().contains(Strings.get("level4")));
        startAgain();
        assertTrue(aRivalSendsAtThePlayerInAMinute());
        tapHud(0);
        screen.tapText(Strings.get("exit"));
        screen.tapText(Strings.get("zen"));
        startAgain();
        assertFalse(aRivalSendsAtThePlayerInAMinute());
    }

    @Test
    public void aFlickFromAnOwnTownTowardsANeighbourSetsAStreamAndADoubleTapEndsIt() {
        BattleState battle = scene.state;
        Unit home = ownTown(battle);
        int target = neighbour(battle, home.unitId);
        float[] from = placeOf(home);
        float[] to = placeOf(battle.nodes.get(target));
        // A short flick, a third of the way, is enough.
        screen.drag(from, new float[] {from[0] + (to[0] - from[0]) / 3, from[1] + (to[1] - from[1]) / 3});
        assertEquals(target, home.lastTarget);
        assertEquals(Strings.get("route_set"), scene.labels.get(scene.labels.size() - 1).text);
        tapMap(home);
        tapMap(home);
        assertEquals(-1, home.lastTarget);
        assertEquals(Strings.get("route_cleared"), scene.labels.get(scene.labels.size() - 1).text);
    }

    /** A selected town's buttons show their cost, 10: its own ×2 (the last) and the fortress. */
    @Test
    public void anUpgradeButtonUpgradesASelectedTownOfTenUnitsAndElseSaysWhatItNeeds() {
        BattleState battle = scene.state;
        Unit home = ownTown(battle);
        tapMap(home);
        screen.idle(1);
        screen.tapText("10");
        assertEquals(Fortification.DOUBLE, home.type);
        tapMap(battle.nodes.get(neighbour(battle, home.unitId)));
        screen.tapText("10");
        assertEquals(Fortification.DOUBLE, home.type);
        assertTrue(screen.texts().toString(), screen.texts().contains(String.format(Strings.get("up_need"), 10)));
        // The note fades out after 2.4 s and the battle plays on.
        screen.idle(3);
        assertFalse(screen.texts().contains(String.format(Strings.get("up_need"), 10)));
    }

    /** With Upgrades Off in the advanced rules, as the picker sets it, a selected town shows no buttons. */
    @Test
    public void withUpgradesOffASelectedTownShowsNoUpgradeButtons() {
        tapHud(0);
        screen.tapText(Strings.get("exit"));
        Settings.putSkRule(MapTheme.UPGRADES, OptionState.OFF);
        startAgain();
        tapMap(ownTown(scene.state));
        screen.idle(1);
        assertFalse(screen.texts().toString(), screen.texts().contains("10"));
    }

    /** Fast-forward runs two game seconds a second; with the velocity slider on, its last step runs three. */
    @Test
    public void theFastForwardButtonDoublesTheSpeedAndTheSliderSetsIt() {
        tapHud(1);
        float start = scene.state.elapsedTime;
        screen.idle(1);
        assertEquals(start + 2f, scene.state.elapsedTime, 0.1f);
        Settings.velocitySlider.setValue(true);
        screen.idle(1);
        // The slider stands where the button was: 150 dp wide, 8 dp in at each end, five steps 4 dp apart.
        float dp = screen.activity.getResources().getDisplayMetrics().density;
        screen.tap((10 + 64 + 150 - 8 - 5) * dp, (10 + 28) * dp);
        screen.idle(1);
        Settings.velocitySlider.setValue(false);
        assertEquals(3f, scene.speed, 0f);
    }

    private void startAgain() {
        screen.tapText(Strings.get("start"));
        screen.idle(1);
        scene = (MapView) screen.find(SceneView.class).scene;
    }

    /** Whether a side other than 0 sends at a town of side 0 in the next minute, each send seen as it leaves. */
    private boolean aRivalSendsAtThePlayerInAMinute() {
        BattleState battle = scene.state;
        Set<Progress> seen = Collections.newSetFromMap(new IdentityHashMap<>());
        for (int frame = 0; frame < 60 * 1000 / 16; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            for (Progress sent : battle.projectiles) {
                if (seen.add(sent) && sent.index != 0 && battle.nodes.get(sent.slot).owner == 0) return true;
            }
        }
        return false;
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("opacha", Context.MODE_PRIVATE);
    }

    private static Unit ownTown(BattleState battle) {
        for (Unit town : battle.nodes) {
            if (town.owner == 0) return town;
        }
        throw new AssertionError("no town of side 0");
    }

    /** A town of another side (or a neutral one) that the town links to, -1 when none. */
    private static int neighbour(BattleState battle, int from) {
        for (Unit town : battle.nodes) {
            if (town.owner != 0 && BattleState.hasLinkTo(battle, from, town.unitId)) return town.unitId;
        }
        return -1;
    }

    /** Taps the HUD's button at the index in its top row. */
    private void tapHud(int index) {
        float dp = screen.activity.getResources().getDisplayMetrics().density;
        screen.tap((10 + index * 64 + 28) * dp, (10 + 28) * dp);
        screen.idle(1);
    }

    /** Taps the town where the scene draws it. */
    private void tapMap(Unit town) {
        float[] at = placeOf(town);
        screen.tap(at[0], at[1]);
    }

    /** The window place where the scene draws the town. */
    private float[] placeOf(Unit town) {
        SceneView view = screen.find(SceneView.class);
        int[] place = new int[2];
        view.getLocationInWindow(place);
        return new float[] {place[0] + (town.x - scene.offsetX) * scene.zoom + view.getWidth() / 2f,
                place[1] + (town.y - scene.offsetY) * scene.zoom + view.getHeight() / 2f};
    }
}
