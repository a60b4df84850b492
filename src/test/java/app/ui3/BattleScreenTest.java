package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.prisania.opacha.MainActivity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import app.map.BattleState;
import app.map.GameState;
import app.map.MapGenerator;
import app.map.MapView;
import app.map.SceneView;
import app.map.Unit;
import java.io.FileOutputStream;
import java.time.Duration;
import k2.h1_2;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A skirmish played through the running app as a user plays it: from the title to the skirmish
 * setup, Start, orders given by taps on the map, the pause menu, and the result panel.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class BattleScreenTest {

    private MainActivity activity;

    /** A basic-mode skirmish of two colours on the smallest map, against the weakest computer. */
    @Before
    public void settings() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("opacha", Context.MODE_PRIVATE);
        prefs.edit().putString("mode", "BASIC").putInt("modeV", 2).putInt("skColors", 2).putInt("skSize", 0)
                .putInt("skLevel", 0).putBoolean("adaptive", true).putFloat("adaptOffset", 0f).commit();
        activity = ai.prisania.opacha.Start.launch();
        idle(1);
    }

    @Test
    public void startOpensABattleWhoseSceneDrawsTheMap() throws Exception {
        MapView scene = openSkirmish();
        Unit home = ownTown(scene.state);
        Bitmap shot = draw();
        int[] at = onScreen(home.speed, home.range);
        assertEquals(MapGenerator.getColor(0), shot.getPixel(at[0], at[1]));
        try (FileOutputStream out = new FileOutputStream("target/battle.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void aTapOnAnOwnTownThenOnANeighbourSendsItsArmy() {
        MapView scene = openSkirmish();
        BattleState battle = scene.state;
        Unit home = ownTown(battle);
        int target = neighbour(battle, home.unitId);
        tapMap(home.speed, home.range);
        Unit other = battle.nodes.get(target);
        tapMap(other.speed, other.range);
        assertEquals(1, battle.projectiles.size());
        assertEquals(0, home.team);
    }

    @Test
    public void backPausesAndResumeGoesOn() {
        MapView scene = openSkirmish();
        activity.onBackPressed();
        idle(1);
        assertTrue(texts().contains(app.compose.Strings.get("paused")));
        assertTrue(scene.paused);
        float time = scene.state.elapsedTime;
        idle(1);
        assertEquals(time, scene.state.elapsedTime, 0f);
        tapText(app.compose.Strings.get("resume"));
        idle(1);
        assertTrue(scene.state.elapsedTime > time);
    }

    @Test
    public void aWonSkirmishShowsVictoryAndRaisesTheAdaptiveOffset() {
        MapView scene = openSkirmish();
        BattleState battle = scene.state;
        // Every second, each own town with an army sends it to a linked town of another side.
        for (int second = 0; second < 600 && battle.status == GameState.RUNNING; second++) {
            for (Unit town : battle.nodes) {
                if (town.owner != 0 || town.team < 5) continue;
                int target = neighbour(battle, town.unitId);
                if (target < 0) continue;
                tapMap(town.speed, town.range);
                Unit other = battle.nodes.get(target);
                tapMap(other.speed, other.range);
                tapMap(town.speed, town.range);
            }
            idle(1);
        }
        assertEquals(GameState.WON, battle.status);
        idle(1);
        assertTrue(texts().contains(app.compose.Strings.get("victory")));
        assertTrue(texts().contains(app.compose.Strings.get("skirmish") + " \u2192"));
        float offset = RuntimeEnvironment.getApplication().getSharedPreferences("opacha", Context.MODE_PRIVATE)
                .getFloat("adaptOffset", 0f);
        assertEquals(0.03f, offset, 0.0001f);
    }

    /** Title, main menu, skirmish setup, Start: the battle's scene. */
    private MapView openSkirmish() {
        // The play card is the large card in the middle of the title.
        View window = activity.getWindow().getDecorView();
        tap(window.getWidth() / 2f, window.getHeight() / 2f);
        tapText(app.compose.Strings.get("skirmish"));
        tapText(app.compose.Strings.get("start"));
        idle(2);
        SceneView view = sceneView(composeView());
        assertNotNull(view);
        return (MapView) view.scene;
    }

    private Unit ownTown(BattleState battle) {
        for (Unit town : battle.nodes) {
            if (town.owner == 0) return town;
        }
        throw new AssertionError("no town of side 0");
    }

    /** A town of another side (or a neutral one) that the town links to, -1 when none. */
    private int neighbour(BattleState battle, int from) {
        for (Unit town : battle.nodes) {
            if (town.owner != 0 && BattleState.hasLinkTo(battle, from, town.unitId)) return town.unitId;
        }
        return -1;
    }

    private int[] onScreen(float worldX, float worldY) {
        SceneView view = sceneView(composeView());
        MapView scene = (MapView) view.scene;
        int[] place = new int[2];
        view.getLocationInWindow(place);
        int x = (int) ((worldX - scene.offsetX) * scene.zoom + view.getWidth() / 2f);
        int y = (int) ((worldY - scene.offsetY) * scene.zoom + view.getHeight() / 2f);
        return new int[] {place[0] + x, place[1] + y};
    }

    private void tapMap(float worldX, float worldY) {
        int[] at = onScreen(worldX, worldY);
        tap(at[0], at[1]);
    }

    private void tapText(String text) {
        draw();
        for (Object[] drawn : composeView().drawnTexts) {
            if (text.equals(drawn[0])) {
                p1.c_2 bounds = (p1.c_2) drawn[1];
                int[] place = new int[2];
                composeView().getLocationInWindow(place);
                tap(place[0] + (bounds.a + bounds.c) / 2, place[1] + (bounds.b + bounds.d) / 2);
                idle(1);
                return;
            }
        }
        throw new AssertionError(text + " is not on the screen: " + texts());
    }

    private void tap(float x, float y) {
        View window = activity.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private java.util.List<Object> texts() {
        draw();
        java.util.List<Object> texts = new java.util.ArrayList<>();
        for (Object[] drawn : composeView().drawnTexts) texts.add(drawn[0]);
        return texts;
    }

    private Bitmap draw() {
        View window = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        return bitmap;
    }

    private void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private h1_2 composeView() {
        return (h1_2) ((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
    }

    private static SceneView sceneView(View view) {
        if (view instanceof SceneView) return (SceneView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                SceneView found = sceneView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
