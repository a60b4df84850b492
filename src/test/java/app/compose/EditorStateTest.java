/*
 * Works the level editor's rules through its board, MapView2, as touches. Each test starts from a
 * new EditorState built on buildSimpleMap. touch turns a world place into a one-pointer Snapshot
 * offset by 450, and tap, drag and addTown are built from it. The assertions read the map's nodes
 * and edges, the selection and the revision; h reads a state value and i sets one.
 */
package app.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import app.map.MapData;
import app.map.MapView2;
import app.map.Snapshot;
import app.map.Tile;
import app.map.Toggle;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The editor's rules on a new level, through its board (MapView2) as a finger works it: add, move,
 * unlink and delete towns.
 */
@RunWith(RobolectricTestRunner.class)
public class EditorStateTest {

    private EditorState state;
    private MapView2 board;

    /** A new level on a 900 by 900 board at scale 1: world (0, 0) is at the board's middle. */
    @Before
    public void newLevel() {
        state = new EditorState("e1", "New level", ScreensKt.buildSimpleMap());
        board = new MapView2(state);
        board.feedbackEnabled = false;
        board.selectedIndex = 900;
        board.layer = 900;
        // The board is 900 by 900, so its middle is 450, 450, the offset touch adds to world
        // coordinates.
        board.onResize(900, 900);
    }

    private void touch(int action, float worldX, float worldY) {
        // The screen place is 450 plus the world place, which holds only at scale 1 with world (0,
        // 0) in the middle.
        board.accept(new Snapshot(action, 0, new float[] {450 + worldX}, new float[] {450 + worldY}, 0));
    }

    private void tap(float worldX, float worldY) {
        touch(MotionEvent.ACTION_DOWN, worldX, worldY);
        touch(MotionEvent.ACTION_UP, worldX, worldY);
    }

    private void drag(float fromX, float fromY, float toX, float toY) {
        touch(MotionEvent.ACTION_DOWN, fromX, fromY);
        touch(MotionEvent.ACTION_MOVE, fromX + 20, fromY);
        // The town ends at 280 and not at 300 (see the move test), so the 20-unit first step is
        // not added to its place.
        touch(MotionEvent.ACTION_MOVE, toX, toY);
        touch(MotionEvent.ACTION_UP, toX, toY);
    }

    /** Adds a town at a free place; the tap that follows only clears its selection. */
    private void addTown(float worldX, float worldY) {
        tap(worldX, worldY);
        tap(worldX + 300, worldY + 300);
    }

    @Test
    public void aTapOnEmptySpaceAddsATownButNotTooCloseToAnother() {
        // A tap on an empty board adds a neutral town (owner -1) with 5 troops at index 0 and
        // selects it.
        tap(0, 0);
        MapData map = state.map;
        assertEquals(1, map.nodes.size());
        Tile town = map.nodes.get(0);
        assertEquals(0f, town.x, 0.01f);
        assertEquals(-1, town.owner);
        assertEquals(5, town.troops);
        assertEquals(0, state.selection.h());
        int revision = state.revision.h();
        // A tap far from the town clears the selection to -1 without adding a town.
        tap(300, 300);
        assertEquals(-1, state.selection.h());
        assertEquals(1, map.nodes.size());
        // (50, 30) is about 58 units from the town at the origin, too close for a new town, yet
        // revision has grown since the first town.
        tap(50, 30);
        assertEquals(1, map.nodes.size());
        assertTrue(state.revision.h() > revision);
    }

    @Test
    public void aSelectedTownMovesAndADragBetweenLinkedTownsUnlinksThem() {
        addTown(-200, 0);
        // Selects the second town, index 1, so the drag that starts on it moves it.
        tap(200, 0);
        drag(200, 0, 300, 50);
        Tile moved = state.map.nodes.get(1);
        assertEquals(280f, moved.x, 0.01f);
        assertEquals(50f, moved.y, 0.01f);
        state.map.edges.add(new Toggle(0, 1, false));
        // With 0 and 1 linked, a drag from town 0 onto town 1 removes their link.
        drag(-200, 0, 280, 50);
        assertEquals(0, state.map.edges.size());
    }

    @Test
    public void deletingATownDropsItsLinksAndRenumbersTheOthers() {
        addTown(-300, 0);
        addTown(0, -300);
        addTown(300, 0);
        state.map.edges.add(new Toggle(0, 2, false));
        state.map.edges.add(new Toggle(1, 2, false));
        state.selection.i(1);
        // Deleting index 1 drops its link to 2, and town 2 becomes index 1. The 0–2 link becomes
        // 0–1, and the selection, which was on the deleted town, goes to -1.
        state.deleteTile(1);
        assertEquals(2, state.map.nodes.size());
        assertEquals(300f, state.map.nodes.get(1).x, 0.01f);
        assertEquals(1, state.map.edges.size());
        assertTrue(state.map.hasEdge(0, 1));
        assertEquals(-1, state.selection.h());
    }
}
