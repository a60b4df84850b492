package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ai.prisania.opacha.Screen;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.compose.FormatUtils;
import app.compose.ScreensKt;
import app.compose.Strings;
import app.map.BattleState;
import app.map.MapData;
import app.map.MapGenerator;
import app.map.MapView;
import app.map.SceneView;
import app.map.SoundHub;
import app.map.TerrainSpec;
import app.map.TerrainType;
import app.map.Tile;
import app.map.Unit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A skirmish's pause menu, its camera and, in fantasy, its peoples banner and terrain line, run
 * from the app's start as a user runs them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class PauseAndCameraTest {

    private Screen screen;
    private MapView scene;

    /** The activity's window gone as a finished one goes, so that its battle stops with it. */
    @After
    public void leave() {
        screen.close();
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("opacha", Context.MODE_PRIVATE);
    }

    /**
     * A new start of the app in the mode, then a skirmish of two colours on the smallest map against
     * the weakest computer (0% skill), a fantasy one with the peoples drawn at random.
     */
    private void openSkirmish(String mode) {
        prefs().edit().clear().putString("mode", mode).putInt("modeV", 2).putInt("skColors", 2).putInt("skSize", 0)
                .putInt("skLevel", 0).putBoolean("adaptive", false).putInt("fantasyPick", 0)
                .putBoolean("lockButton", true).commit();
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

    /** The pause button: the first of the HUD's 56 dp buttons, 10 dp in from the top left. */
    private void pause() {
        float dp = screen.activity.getResources().getDisplayMetrics().density;
        screen.tap((10 + 28) * dp, (10 + 28) * dp);
        screen.idle(1);
    }

    /** Window place of the town where the scene draws it. */
    private float[] placeOf(Unit town) {
        SceneView view = screen.find(SceneView.class);
        int[] place = new int[2];
        view.getLocationInWindow(place);
        return new float[] {place[0] + (town.x - scene.offsetX) * scene.zoom + view.getWidth() / 2f,
                place[1] + (town.y - scene.offsetY) * scene.zoom + view.getHeight() / 2f};
    }

    private void tapTown(Unit town) {
        float[] at = placeOf(town);
        screen.tap(at[0], at[1]);
    }

    private static Unit ownTown(BattleState battle) {
        for (Unit town : battle.nodes) {
            if (town.owner == 0) return town;
        }
        throw new AssertionError("no town of side 0");
    }

    /** The summary under "Paused" names the computer's skill and the player's start among the sides. */
    @Test
    public void thePauseMenuSumsUpTheSkirmishAndRestartBeginsItsMapAgain() {
        openSkirmish("BASIC");
        MapData map = scene.state.definition;
        Unit home = ownTown(scene.state);
        for (Unit town : scene.state.nodes) {
            if (town.owner != 0 && BattleState.hasLinkTo(scene.state, home.unitId, town.unitId)) {
                tapTown(home);
                tapTown(town);
                break;
            }
        }
        screen.idle(3);
        pause();
        assertTrue(screen.texts().toString(), screen.texts().contains(FormatUtils.format(Strings.get("made_skill"), 0)
                + "\n" + FormatUtils.format(Strings.get("start_rank"), ScreensKt.startRank(map), 2)));
        // Restart tapped where it is drawn; the new battle read before a frame of it passes.
        screen.draw();
        for (Object[] drawn : screen.composeView().drawnTexts) {
            if (Strings.get("restart").equals(drawn[0])) {
                p1.c_2 bounds = (p1.c_2) drawn[1];
                screen.tap((bounds.a + bounds.c) / 2, (bounds.b + bounds.d) / 2);
            }
        }
        MapView again = (MapView) screen.find(SceneView.class).scene;
        assertNotEquals(scene, again);
        assertEquals(0f, again.state.elapsedTime, 0f);
        assertTrue(again.state.projectiles.isEmpty());
        for (Unit town : again.state.nodes) {
            Tile start = map.nodes.get(town.unitId);
            assertEquals(start.owner, town.owner);
            assertEquals(start.troops, town.troops);
        }
        screen.idle(1);
        assertFalse(screen.texts().contains(Strings.get("paused")));
        assertTrue(again.state.elapsedTime > 0.9f);
    }

    /** How to play opens over the pause menu and Back returns to it; Exit leaves the battle for the skirmish setup. */
    @Test
    public void howToPlayOpensFromThePauseMenuAndExitReturnsToTheSetup() {
        openSkirmish("BASIC");
        pause();
        screen.tapText(Strings.get("help_title"));
        assertTrue(screen.texts().toString(), screen.texts().contains(Strings.get("help_title")));
        screen.activity.onBackPressed();
        screen.idle(1);
        screen.tapText(Strings.get("exit"));
        assertNull(screen.find(SceneView.class));
        assertTrue(screen.texts().toString(), screen.texts().contains(Strings.get("start")));
    }

    /** A story's focus on a town takes the camera all the way there, also when its zoom is already the focus's. */
    @Test
    public void aTownFocusAtTheSameZoomGlidesAllTheWayToTheTown() {
        openSkirmish("BASIC");
        Unit far = scene.state.nodes.get(0);
        for (Unit town : scene.state.nodes) {
            if (Math.hypot(town.x - scene.offsetX, town.y - scene.offsetY)
                    > Math.hypot(far.x - scene.offsetX, far.y - scene.offsetY)) far = town;
        }
        scene.zoom = scene.selectedIndex / 500f;
        scene.handleEvent(new campaign.TimerAction(5f, far.unitId));
        screen.idle(1);
        assertEquals(far.x, scene.offsetX, 1f);
        assertEquals(far.y, scene.offsetY, 1f);
    }

    /** One finger on empty ground pans, two fingers drawn apart zoom; once the view is locked, neither does. */
    @Test
    public void panAndPinchMoveTheCameraUntilTheViewIsLocked() {
        openSkirmish("BASIC");
        float[] ground = emptyGround();
        float zoom = scene.zoom;
        float offsetY = scene.offsetY;
        drag(ground[0], ground[1], -200);
        assertTrue(scene.offsetY > offsetY + 100 / zoom);
        pinch(ground[0], ground[1], 100, 200);
        assertEquals(zoom * 2, scene.zoom, 0.01f);
        screen.tapText(Strings.get("cap_lock"));
        zoom = scene.zoom;
        float offsetX = scene.offsetX;
        offsetY = scene.offsetY;
        drag(ground[0], ground[1], -200);
        pinch(ground[0], ground[1], 200, 100);
        assertEquals(zoom, scene.zoom, 0f);
        assertEquals(offsetX, scene.offsetX, 0f);
        assertEquals(offsetY, scene.offsetY, 0f);
    }

    /**
     * A fantasy battle shows each side's people on a disc of its colour under the buttons, and a
     * selected town's land with what it means; its pause menu says how the map was made.
     */
    @Test
    public void aFantasySkirmishShowsItsPeoplesTheSelectedTownsLandAndTheMapsOrigin() {
        openSkirmish("FANTASY");
        Bitmap window = screen.draw();
        float dp = screen.activity.getResources().getDisplayMetrics().density;
        // The 28 dp discs stand 6 dp apart, 12 dp in, under the 10 dp inset 56 dp buttons and 4 dp of padding;
        // a point 12 dp under a disc's middle is its colour (nearest of the sides' colours), clear of its icon.
        SceneView sv = screen.find(SceneView.class);
        Bitmap alone = Bitmap.createBitmap(sv.getWidth(), sv.getHeight(), Bitmap.Config.ARGB_8888);
        sv.draw(new android.graphics.Canvas(alone));
        int[] pl = new int[2];
        sv.getLocationInWindow(pl);
        for (int side = 0; side < 2; side++) {
            int colour = window.getPixel((int) ((12 + 14 + 34 * side) * dp), (int) ((10 + 56 + 4 + 14 + 12) * dp));
            assertEquals(Integer.toHexString(colour), side, nearestSide(colour));
        }
        Unit home = ownTown(scene.state);
        tapTown(home);
        screen.idle(1);
        String land = "terrain_" + home.terrain.name().toLowerCase(java.util.Locale.ROOT);
        assertTrue(screen.texts().toString(), screen.texts().contains(Strings.get(land)));
        assertTrue(screen.texts().contains("  ·  " + Strings.get(land + "_d")));
        pause();
        TerrainSpec world = scene.state.definition.world;
        String origin = world == null
                ? FormatUtils.format(Strings.get("made_towns"), Strings.get("rule_" + scene.state.definition.template))
                : world.terrain == TerrainType.LAND
                ? FormatUtils.format(Strings.get("made_land"), Strings.get("shape" + world.minLevel))
                : Strings.get("made_heights");
        boolean said = false;
        for (Object text : screen.texts()) said |= text.toString().startsWith(origin + "\n");
        assertTrue(screen.texts().toString(), said);
    }

    private static int nearestSide(int colour) {
        int nearest = -1;
        int best = Integer.MAX_VALUE;
        for (int side = 0; side < 4; side++) {
            int other = MapGenerator.getColor(side);
            int distance = 0;
            for (int shift = 0; shift < 24; shift += 8) distance += Math.abs((colour >> shift & 255) - (other >> shift & 255));
            if (distance < best) {
                best = distance;
                nearest = side;
            }
        }
        return nearest;
    }

    /** A window place over the map that is far from every town. */
    private float[] emptyGround() {
        SceneView view = screen.find(SceneView.class);
        int[] place = new int[2];
        view.getLocationInWindow(place);
        for (int y = view.getHeight() / 3; y < view.getHeight() * 2 / 3; y += 20) {
            for (int x = view.getWidth() / 4; x < view.getWidth() * 3 / 4; x += 20) {
                if (scene.findNodeNear(scene.screenToWorldX(x), scene.screenToWorldY(y)) < 0) {
                    return new float[] {place[0] + x, place[1] + y};
                }
            }
        }
        throw new AssertionError("no empty ground");
    }

    /** A finger drawn dy pixels down (up when negative) from the place. */
    private void drag(float x, float y, float dy) {
        long now = SystemClock.uptimeMillis();
        View window = screen.window();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            window.dispatchTouchEvent(MotionEvent.obtain(now, now + 16 * step, MotionEvent.ACTION_MOVE, x, y + dy * step / 10, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, x, y + dy, 0));
        screen.idle(1);
    }

    /** Two fingers from pixels apart across the place, drawn to to pixels apart, then lifted. */
    private void pinch(float x, float y, float from, float to) {
        long now = SystemClock.uptimeMillis();
        View window = screen.window();
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x - from / 2, y, 0));
        window.dispatchTouchEvent(fingers(now, now + 16, MotionEvent.ACTION_POINTER_DOWN | second, x, y, from));
        for (int step = 1; step <= 10; step++) {
            window.dispatchTouchEvent(fingers(now, now + 16 + 16 * step, MotionEvent.ACTION_MOVE, x, y, from + (to - from) * step / 10));
        }
        window.dispatchTouchEvent(fingers(now, now + 200, MotionEvent.ACTION_POINTER_UP | second, x, y, to));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 216, MotionEvent.ACTION_UP, x - to / 2, y, 0));
        screen.idle(1);
    }

    private static MotionEvent fingers(long down, long time, int action, float x, float y, float apart) {
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[2];
        for (int i = 0; i < 2; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            ids[i].id = i;
            ids[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            at[i] = new MotionEvent.PointerCoords();
            at[i].x = x + (i == 0 ? -apart / 2 : apart / 2);
            at[i].y = y;
            at[i].pressure = 1;
            at[i].size = 1;
        }
        return MotionEvent.obtain(down, time, action, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0);
    }
}
