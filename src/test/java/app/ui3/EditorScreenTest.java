/*
 * Drives the level editor and the user-levels list through the real window in Robolectric, by
 * tapping, dragging and typing instead of calling editor code. Each test gets a fresh Screen from
 * start and closes it in stop, and user levels persist in the "opacha" preferences between the
 * two, so a test can call stop then start to act as a restart. open walks from the title to a menu
 * entry, and makeLevel builds and saves a two-town level. Canvas gestures are given in world units
 * and turned into window pixels by onScreen from the board's offset and scale. storedLevels reads
 * back what was saved.
 */
package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import ai.prisania.opacha.Screen;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import app.compose.Strings;
import app.map.BattleState;
import app.map.MapData;
import app.map.MapView;
import app.map.MapView2;
import app.map.MapView3;
import app.map.Progress;
import app.map.SceneView;
import java.time.Duration;
import java.util.List;
import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * The level editor and the user levels of Basic mode, reached from the title as a user reaches
 * them: the play card, the mode card if the menu is in another mode, then Editor or User levels.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class EditorScreenTest {

    /**
     * Replaced in every start and closed in every stop; a test that restarts calls both itself, so
     * this always points at the live activity.
     */
    private Screen screen;

    /** A new start of the app: its screens' stack back at the title, as in a new process. */
    @Before
    public void start() {
        screen = new Screen();
    }

    /**
     * The window leaves the screen, so that its boards stop asking for frames: frames that a board
     * still asked for would run the clock on without end while the next test's activity starts.
     * The screens' stack goes back to the title, for the test classes that run after.
     */
    @After
    public void stop() {
        screen.close();
    }

    @Test
    public void theEditorOpensANewLevel() {
        open("editor");
        assertTrue(screen.texts().contains(Strings.get("ed_new")));
        // storedLevels gives "[]" both when nothing was ever saved and when an empty array is
        // stored.
        assertEquals("[]", storedLevels());
    }

    @Test
    public void onTheCanvasTownsAreAddedLinkedAndSetUp() {
        open("editor");
        MapView2 board = board();
        // A tap on empty canvas with nothing selected places a town at that world point, hence one
        // node.
        tapWorld(-200, 0);
        assertEquals(1, board.session.map.nodes.size());
        tapOwner(0);
        // One press takes the troops to 6, as asserted below; in the next test three presses show
        // 8, so each press adds one to a start of 5.
        screen.pressText("+", 100);
        screen.tapText(Strings.get("type1"));
        screen.tapText(Strings.get("size_2"));
        // This tap on empty space adds no town (the map ends with two), so it separates setting up
        // one town from placing the next.
        tapWorld(0, 300);
        tapWorld(200, 0);
        // A drag that starts on one town and ends on the other links them, which hasEdge(0, 1)
        // checks.
        dragWorld(-200, 0, 200, 0);
        // With no town selected, the map's own options (objective, desertion) are on screen to be
        // tapped.
        tapWorld(0, 300);
        screen.tapText(Strings.get("objk_capitals"));
        screen.tapText(Strings.get("ed_desertion"));
        MapData map = board.session.map;
        assertEquals(2, map.nodes.size());
        assertEquals(0, map.nodes.get(0).owner);
        assertEquals(6, map.nodes.get(0).troops);
        assertEquals(1, map.nodes.get(0).type.ordinal());
        assertEquals(2, map.nodes.get(0).size);
        assertTrue(map.hasEdge(0, 1));
        assertEquals("CAPITALS", map.objective.kind.name());
        assertTrue(map.rules.desertion);
    }

    @Test
    public void thePanelsShowEachEditAndHoldStepsItsSeconds() {
        open("editor");
        tapWorld(-200, 0);
        // The town's troop count is not yet 8 before the presses.
        assertFalse(screen.texts().contains("8"));
        for (int i = 0; i < 3; i++) screen.pressText("+", 100);
        assertTrue(screen.texts().contains("8"));
        // Delete removes the selected town, leaving the map with no nodes.
        screen.tapText(Strings.get("ed_delete"));
        assertTrue(board().session.map.nodes.isEmpty());
        screen.tapText(Strings.get("objk_hold"));
        String hold = Strings.get("objk_hold") + " ";
        // Each label must be on screen for tapText to find it, so the tap on "30s" shows "45s",
        // that one shows "60s", and the tap on "60s" wraps the step round to 20s.
        for (String seconds : new String[] {"30", "45", "60"}) screen.tapText(hold + seconds + "s");
        assertTrue(screen.texts().contains(hold + "20s"));
        screen.tapText(Strings.get("ed_save"));
        // The held seconds are saved in the level's JSON under "seconds".
        assertTrue(storedLevels().contains("\"seconds\":20"));
    }

    @Test
    public void aSavedLevelIsListedAfterARestart() {
        makeLevel();
        assertEquals(Strings.get("ed_saved"), ShadowToast.getTextOfLatestToast());
        // Closing and rebuilding the screen keeps the application's preferences, so the saved
        // level must come back from storage.
        stop();
        start();
        open("user_levels");
        List<Object> texts = screen.texts();
        assertTrue(texts.contains(Strings.get("ed_new")));
        // The row shows the level's default name and its count of towns.
        assertTrue(texts.contains("2 " + Strings.get("nodes")));
    }

    @Test
    public void testOnAnInvalidMapSaysWhatItNeeds() {
        open("editor");
        // With no towns, Test refuses to start and its toast says what is missing.
        screen.tapText(Strings.get("ed_test"));
        assertEquals(Strings.get("ed_need"), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Test, and Play in the user levels, leave the player's towns to the player: on a level with a
     * neutral town beside them, side 0 sends nothing.
     */
    @Test
    public void testAndPlayLeaveThePlayersTownsToThePlayer() {
        makeLevel();
        // The third town gets no owner set, so it stays neutral; the drag below links the player's
        // town to it.
        tapWorld(0, -300);
        tapWorld(0, 300);
        dragWorld(-200, 0, 0, -300);
        screen.tapText(Strings.get("ed_test"));
        assertSideZeroSendsNothing(30);
        // Back during the test battle brings up a text "exit", which leaves to the editor before
        // the user levels are reopened.
        screen.activity.onBackPressed();
        screen.idle(1);
        screen.tapText(Strings.get("exit"));
        backToUserLevels();
        screen.tapText(Strings.get("play"));
        assertSideZeroSendsNothing(30);
    }

    @Test
    public void userLevelsStartsEmpty() {
        open("user_levels");
        assertTrue(screen.texts().contains(Strings.get("ul_empty")));
    }

    @Test
    public void playStartsABattleOnTheLevel() {
        makeLevel();
        backToUserLevels();
        screen.tapText(Strings.get("play"));
        // Two idle seconds let the battle screen replace the list before its SceneView is looked
        // up.
        screen.idle(2);
        SceneView view = screen.find(SceneView.class);
        assertNotNull(view);
        assertEquals(2, ((MapView) view.scene).state.nodes.size());
    }

    @Test
    public void aCopiedCodeImportsAsASecondEqualLevel() throws Exception {
        makeLevel();
        backToUserLevels();
        screen.tapText(Strings.get("ul_copy"));
        assertEquals(Strings.get("ul_copied"), ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied level code always begins with the "opacha1:" prefix.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith("opacha1:"));
        screen.tapText(Strings.get("ul_import"));
        screen.tapText(Strings.get("paste"));
        screen.tapText(Strings.get("ok"));
        assertEquals(Strings.get("ul_imported"), ShadowToast.getTextOfLatestToast());
        JSONArray levels = new JSONArray(storedLevels());
        assertEquals(2, levels.length());
        // An import gets an id of its own but keeps the same level string, so the two entries
        // differ only by id.
        assertFalse(levels.getJSONObject(0).getString("id").equals(levels.getJSONObject(1).getString("id")));
        assertEquals(levels.getJSONObject(0).getString("level"), levels.getJSONObject(1).getString("level"));
    }

    @Test
    public void deleteRemovesTheLevel() {
        makeLevel();
        backToUserLevels();
        // Delete is tapped twice, on the row and then on a second text with the same label; the
        // store and the list are checked only after both.
        screen.tapText(Strings.get("delete"));
        screen.tapText(Strings.get("delete"));
        assertEquals("[]", storedLevels());
        assertTrue(screen.texts().contains(Strings.get("ul_empty")));
    }

    @Test
    public void aRenamedLevelIsSavedUnderItsNewName() {
        open("editor");
        // The first tap on the level's name opens its rename dialog; the second lands on the name
        // field in it.
        screen.tapText(Strings.get("ed_new"));
        screen.tapText(Strings.get("ed_new"));
        // One backspace per character of the default name empties the field before typing.
        for (int i = 0; i < Strings.get("ed_new").length(); i++) {
            key(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        }
        // The virtual keyboard map turns each character of "Hills" into its key down and up
        // events.
        for (KeyEvent typed : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents("Hills".toCharArray())) {
            key(typed);
        }
        screen.tapText(Strings.get("ok"));
        // The rename dialog, titled by ed_name, is gone once OK is tapped.
        assertFalse(screen.texts().contains(Strings.get("ed_name")));
        screen.tapText(Strings.get("ed_save"));
        assertTrue(storedLevels().contains("\"name\":\"Hills\""));
    }

    @Test
    public void editOpensTheSavedLevelAndBackStoresItsChanges() throws Exception {
        makeLevel();
        backToUserLevels();
        screen.tapText(Strings.get("edit"));
        screen.idle(1);
        MapView2 board = board();
        assertEquals(2, board.session.map.nodes.size());
        assertTrue(board.session.map.hasEdge(0, 1));
        // A third town is added, so the level saved on leaving differs from the one opened.
        tapWorld(0, -300);
        screen.tapText("\u2039");
        screen.idle(2);
        // Going back replaces the edited level rather than adding one: still a single entry, now
        // listed with 3 towns.
        assertEquals(1, new JSONArray(storedLevels()).length());
        assertTrue(screen.texts().contains("3 " + Strings.get("nodes")));
    }

    @Test
    public void mountainsComeAndGoByTapsAndPortalModeLinksByPortal() {
        open("editor");
        tapWorld(-200, 0);
        tapWorld(0, 300);
        tapWorld(200, 0);
        tapWorld(0, 300);
        screen.tapText(Strings.get("ed_mountain"));
        MapData map = board().session.map;
        // In mountain mode a tap on empty space adds a mountain rather than a town.
        tapWorld(0, -200);
        assertEquals(1, map.mountains.size());
        // A tap 20 world units from the mountain removes it, so a tap near an existing mountain
        // counts as a tap on it.
        tapWorld(20, -200);
        assertTrue(map.mountains.isEmpty());
        screen.tapText(Strings.get("ed_portal"));
        // In portal mode the drag between the towns still links them; the link is found by
        // indexOfEdge and is enabled.
        dragWorld(-200, 0, 200, 0);
        assertEquals(2, map.nodes.size());
        assertTrue(map.edges.get(map.indexOfEdge(0, 1)).enabled);
    }

    @Test
    public void oneFingerPansEmptySpaceAndTwoFingersZoomAroundThem() {
        open("editor");
        MapView2 board = board();
        float scale = board.scale2;
        float[] origin = onScreen(0, 0);
        dragWorld(0, 0, 200, 100);
        // The view follows the finger but for the 40 px it moved before the drag counted as one.
        float[] panned = onScreen(0, 0);
        // Worked: a drag of 200 world units right at scale s should move the view 200·s px, but
        // the first 40 px move in dragWorld only starts the pan, so it lands 200·s − 40 px right;
        // the vertical part comes after, so it is not shortened.
        assertEquals(origin[0] + 200 * scale - 40, panned[0], 0.5f);
        assertEquals(origin[1] + 100 * scale, panned[1], 0.5f);
        float[] middle = onScreen(-100, -100);
        long now = SystemClock.uptimeMillis();
        View window = screen.window();
        // Both fingers go down 100 px apart around the point of world (-100, -100), then spread to
        // 200 px apart, twice the distance, which doubles the scale.
        window.dispatchTouchEvent(fingers(now, MotionEvent.ACTION_DOWN, middle, 50, 1));
        // The second finger, pointer index 1, is announced with its index shifted into the action
        // bits.
        window.dispatchTouchEvent(fingers(now, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, middle, 50, 2));
        window.dispatchTouchEvent(fingers(now, MotionEvent.ACTION_MOVE, middle, 100, 2));
        window.dispatchTouchEvent(fingers(now, MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, middle, 100, 2));
        window.dispatchTouchEvent(fingers(now, MotionEvent.ACTION_UP, middle, 100, 1));
        screen.idle(1);
        assertEquals(2 * scale, board.scale2, 0.001f);
        float[] zoomed = onScreen(-100, -100);
        // Zooming keeps the world point under the fingers' middle where it was on screen.
        assertEquals(middle[0], zoomed[0], 0.5f);
        assertEquals(middle[1], zoomed[1], 0.5f);
        // Neither the pan nor the pinch placed a town.
        assertTrue(board.session.map.nodes.isEmpty());
    }

    /** Title, play card, the Basic mode, then the menu's text of the key. */
    private void open(String key) {
        // The title's middle is the play card; a tap there opens the play menu.
        View window = screen.window();
        screen.tap(window.getWidth() / 2f, window.getHeight() / 2f);
        screen.idle(1);
        // The editor entry only shows in Basic mode, so the mode card is tapped when it is
        // missing.
        if (!screen.texts().contains(Strings.get("editor"))) {
            screen.tapText(Strings.get("mode_fantasy"));
            screen.idle(2);
        }
        screen.tapText(Strings.get(key));
        // Four idle seconds give the chosen screen time to open and lay out its board before the
        // tests look for it.
        screen.idle(4);
    }

    /** In a new level, a green town linked to a red one, saved. */
    private void makeLevel() {
        open("editor");
        // Each town is set up right after its tap, then deselected by the tap at (0, 300), so the
        // next tap places a new town.
        tapWorld(-200, 0);
        tapOwner(0);
        tapWorld(0, 300);
        tapWorld(200, 0);
        tapOwner(1);
        tapWorld(0, 300);
        dragWorld(-200, 0, 200, 0);
        screen.tapText(Strings.get("ed_save"));
    }

    /** Over the seconds the battle on the screen runs, no army of side 0 is on its way: nothing plays for the player. */
    private void assertSideZeroSendsNothing(int seconds) {
        // The same battle state is read on each pass, so it is only fetched once.
        BattleState battle = ((MapView) screen.find(SceneView.class).scene).state;
        for (int second = 0; second < seconds; second++) {
            screen.idle(1);
            // Every projectile in flight each second must have an index other than 0.
            for (Progress sent : battle.projectiles) assertNotEquals(0, sent.index);
        }
    }

    private void backToUserLevels() {
        // The back arrow leaves the editor or battle for the menu, where the user levels entry is
        // tapped.
        screen.tapText("\u2039");
        screen.idle(2);
        screen.tapText(Strings.get("user_levels"));
        screen.idle(2);
    }

    private String storedLevels() {
        // The editor saves its levels as a JSON array string under "userLevels" in the "opacha"
        // preferences.
        return RuntimeEnvironment.getApplication().getSharedPreferences("opacha", Context.MODE_PRIVATE)
                .getString("userLevels", "[]");
    }

    private MapView2 board() {
        // The editor's board is the scene of its MapView3, cast to MapView2 for its session and
        // view fields.
        return (MapView2) screen.find(MapView3.class).scene;
    }

    private float[] onScreen(float worldX, float worldY) {
        MapView3 view = screen.find(MapView3.class);
        MapView2 board = (MapView2) view.scene;
        int[] place = new int[2];
        view.getLocationInWindow(place);
        // Worked: a world point equal to the board's offset lands at the view's window position
        // plus half of selectedIndex and half of layer; every world unit away from it adds scale2
        // pixels.
        return new float[] {
            place[0] + (worldX - board.offsetX) * board.scale2 + board.selectedIndex / 2f,
            place[1] + (worldY - board.offsetY) * board.scale2 + board.layer / 2f};
    }

    private void tapWorld(float worldX, float worldY) {
        float[] at = onScreen(worldX, worldY);
        screen.tap(at[0], at[1]);
        screen.idle(1);
    }

    private void dragWorld(float fromX, float fromY, float toX, float toY) {
        float[] from = onScreen(fromX, fromY);
        float[] to = onScreen(toX, toY);
        long now = SystemClock.uptimeMillis();
        View window = screen.window();
        // All four events share one down time, so the window reads them as a single gesture.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, from[0], from[1], 0));
        // The first move is a fixed 40 px to the right of the start, before the jump to the
        // target.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, from[0] + 40, from[1], 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_MOVE, to[0], to[1], 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, to[0], to[1], 0));
        screen.idle(1);
    }

    /** A key typed, then a frame for the field to take its new value. */
    private void key(KeyEvent event) {
        screen.window().dispatchKeyEvent(event);
        // Moving the main looper on by 16 ms gives the field a frame to take the key.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }

    /** The first count fingers of two, apart px left and right of the middle. */
    private static MotionEvent fingers(long down, int action, float[] middle, float apart, int count) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        // Finger 0 sits apart px left of the middle and finger 1 apart px right, both at the
        // middle's height, with ids 0 and 1 kept across events.
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = middle[0] + (i == 0 ? -apart : apart);
            coords[i].y = middle[1];
        }
        // One pointer property and coordinate entry is passed for each of the count fingers, all
        // with zero meta and button state.
        return MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /**
     * The node panel's owner swatch (-1 neutral, then 0 to 3), in the row of its Delete: swatches of
     * 40 dp with 10 dp after each, the selected neutral one 46 dp, from 28 dp in.
     */
    private void tapOwner(int owner) {
        // Drawing first fills drawnTexts, where Delete's drawn entry gives the row's vertical
        // place.
        screen.draw();
        p1.c_2 delete = null;
        for (Object[] drawn : screen.composeView().drawnTexts) {
            if (Strings.get("ed_delete").equals(drawn[0])) delete = (p1.c_2) drawn[1];
        }
        assertNotNull(delete);
        float density = screen.window().getResources().getDisplayMetrics().density;
        int[] place = new int[2];
        screen.composeView().getLocationInWindow(place);
        // Worked: owner 0 is 28 dp in, plus 56 dp for the neutral swatch and its gap, plus 20 dp
        // to its centre, 104 dp in all; owner 1 is 154 dp; at xhdpi density 2 that is 208 and 308
        // px.
        float x = (28 + 56 + 50 * owner + 20) * density;
        screen.tap(place[0] + x, place[1] + (delete.b + delete.d) / 2);
        screen.idle(1);
    }
}
