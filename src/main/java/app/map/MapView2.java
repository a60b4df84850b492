/*
 * Renders and edits a node map held by an EditorState. attach draws a world-aligned dot grid,
 * mountains, edges, towers, a link preview and node markers under a viewport transform built from
 * a centre offset and a scale. accept turns touch snapshots into pan, pinch, node-move, link and
 * tap gestures, with the gesture field carrying state between events: ACTION_DOWN sets PENDING,
 * movement past padding picks MOVE, LINK or PAN, a second finger switches to PINCH, and ACTION_UP
 * commits the result. Completed edits call pushHistory. onResize fits the view to the nodes once,
 * and screenToWorldX/Y invert the transform attach applies.
 */
package app.map;

import android.graphics.Canvas;
import android.view.MotionEvent;

import app.compose.EditorState;
import app.graphics.CanvasHolder;
import app.render.Color;
import app.draw.Paint2;

import java.util.List;

/**
 * The map editor canvas. Pinch zooms around the fingers; a one-finger drag pans on empty space,
 * moves the selected node, or draws a link from any other node. A quick tap selects a node or
 * edits the map according to the edit mode.
 */
public final class MapView2 extends ItemSelectorBase {

    // ── Viewport ──
    public float offsetX, offsetY;     // world coord at viewport center
    /**
     * Applied about the viewport centre, so changing it zooms around offsetX/offsetY.
     */
    public float scale2 = 1f;           // screen px per world unit
    /**
     * Grows by at most 0.05 per update, so a long frame gap cannot make the animations jump.
     */
    public float pulsePhase;         // animation clock for chevrons, dashes and dials

    // ── Interaction ──
    public NodeType editMode = NodeType.NODE;
    public int hoverIndex = -1;             // node under the initial press
    public int targetIndex = -1;         // link target under finger
    public float linkWorldX, linkWorldY;     // finger world pos during link drag
    /**
     * touchStart* is only used to measure the drag distance against padding; lastTouch* holds the
     * previous finger position so each move applies just the new delta.
     */
    public float touchStartX, touchStartY, lastTouchX, lastTouchY;

    // ── Shared ──
    public final TileDrawer drawer = new TileDrawer(0);
    public boolean feedbackEnabled = true;   // play sound cues on selections and edits
    /**
     * Once true, later resizes keep the current viewport instead of refitting.
     */
    public boolean fitted;
    public float bottomInset, topInset;             // screen px reserved at the bottom and at the top
    @Override public void update(float delta) { pulsePhase += (delta > 0.05f) ? 0.05f : delta; }

    /**
     * NONE between touches, PENDING after a press until the finger travels past padding, then one
     * of MOVE, LINK, PAN or PINCH until release or cancel.
     */
    public GestureState2 gesture = GestureState2.NONE;
    /**
     * Captured when the second finger lands; pinchCenterX/Y is the world point under the finger
     * midpoint, kept under the midpoint while pinching.
     */
    public float pinchStartDistance, pinchStartScale = 1f, pinchCenterX, pinchCenterY;

    public final EditorState session;

    // ── Construction ──
    public MapView2(EditorState editorState) {
        this.session = editorState;
        Color palette = Color.INSTANCE;
    }

    /**
     * Skips the fit while selectedIndex is 0, so fitting waits for a non-zero size.
     */
    @Override public void onResize(int width, int height) {
        if (fitted || selectedIndex == 0) {
            fitted = true;
            return;
        }
        MapData board = (MapData) session.map;
        Iterable<Tile> nodes = board.nodes;
        // An empty map centres on the world origin at a width-based scale, e.g. selectedIndex 1800
        // gives scale2 2.
        if (board.nodes.isEmpty()) {
            offsetX = 0;
            offsetY = 0;
            scale2 = selectedIndex / 900f;
        } else {
            Tile firstNode = nodes.iterator().next();
            float minX = firstNode.x, maxX = minX, minY = firstNode.y, maxY = minY;
            for (Tile w : nodes) {
                minX = Math.min(minX, w.x);
                maxX = Math.max(maxX, w.x);
                minY = Math.min(minY, w.y);
                maxY = Math.max(maxY, w.y);
            }
            float pad = 180f * 2f;
            // Scale is the tighter of the horizontal and vertical fits, each span padded by 180
            // world units per side. Example: selectedIndex 1080, nodes spanning x 0..600 and y
            // 0..400, layer 1920 and no insets give min(1080/960, 1920/760) = 1.125; the cap
            // 1080/700 ≈ 1.54 leaves it at 1.125.
            float fitted = Math.min((float) selectedIndex / (maxX - minX + pad),
                    (float) (layer - bottomInset - topInset) / (maxY - minY + pad));
            scale2 = Math.min(fitted, selectedIndex / 700f);           // don't over-zoom tiny maps
            float cx = (minX + maxX) / 2f, cy = (minY + maxY) / 2f;
            offsetX = cx;
            // Converts the inset difference from screen px to world units. With bottomInset 200,
            // topInset 100 and scale 2, cy is increased by 25.
            offsetY = cy + (bottomInset - topInset) / 2f / scale2;   // keep the content centred between the insets
        }
        // Here fitted is the field again, because the float of the same name is scoped to the else
        // block.
        fitted = true;
    }

    @Override public void attach(CanvasHolder canvas) {
        ((Canvas) canvas.primary).drawColor(-10723726);
        canvas.saveCanvas();
        // The canvas transform maps world to screen as (world - offset) * scale2 + half the view
        // size, which screenToWorldX/Y invert.
        canvas.translateCanvas(selectedIndex / 2f, (layer) / 2f);
        canvas.scaleCanvas(scale2, scale2);
        canvas.translateCanvas(-offsetX, -offsetY);

        // Dot grid (world aligned; skipped when it would be too dense)
        int firstColumn = (int) (screenToWorldX(0) / 100f) - 1;
        int endX = (int) (screenToWorldX(selectedIndex) / 100f) + 1;
        int top = (int) (screenToWorldY(0) / 100f) - 1;
        int bottom = (int) (screenToWorldY(layer) / 100f) + 1;
        TileDrawer abandonSet = this.drawer;
        ((Paint2) abandonSet.abandonSet).color = -9802624;
        // The dots are skipped at 5000 cells or more. Example: a 1000 x 2000 px view at scale 1
        // spans about 12 x 22 cells, which are drawn; at scale 0.1 it spans about 102 x 202, which
        // are skipped.
        if ((bottom - top) * (endX - firstColumn) < 5000) {
            for (int cx = firstColumn; cx <= endX; cx++)
                for (int cy = top; cy <= bottom; cy++)
                    canvas.drawCircleAt(cx * 100f, cy * 100f, 2.2f, (Paint2) abandonSet.abandonSet);
        }

        MapData mapData = (MapData) this.session.map;
        MapData board = (MapData) this.session.map;
        TileDrawer drawer = abandonSet;
        for (RgbColor mountain : mapData.mountains) {
            drawer.drawHandles(canvas, mountain);
        }

        // Edges
        for (Toggle edge : board.edges) {
            Tile from = board.nodes.get(edge.x);
            Tile endVertex = board.nodes.get(edge.y);
            int levelFrom = from.size;
            // Frame radius by size: 2 → 39, 0 → 23, anything else → 30. The same table appears
            // for each endpoint and again for the node frames, so change all three together.
            float radiusA = 0;                 // frame outer world radius
            if (levelFrom == 2) radiusA = 39f;
            else if (levelFrom == 0) radiusA = 23f;
            else radiusA = 30f;
            int levelTo = endVertex.size;
            float radiusB = 0;
            if (levelTo == 2) radiusB = 39f;
            else if (levelTo == 0) radiusB = 23f;
            else radiusB = 30f;
            // Enabled edges get chevrons scrolling with pulsePhase. Other edges get an arrow
            // coloured by MapGenerator.getColor only when both ends share the same non-negative
            // owner, otherwise with null.
            if (edge.enabled)
                abandonSet.drawChevrons(canvas, from.x, from.y, endVertex.x, endVertex.y,
                        pulsePhase * 30f, radiusA, radiusB);
            else TileDrawer.drawArrow(abandonSet, canvas, from.x, from.y, endVertex.x, endVertex.y, from.owner >= 0 && from.owner == endVertex.owner ? MapGenerator.getColor(from.owner) : null, 0, 0, radiusA, radiusB, 0, 1216);
        }

        // Towers
        for (Tile w : board.nodes) {
            if (w.type == Fortification.TOWER)
                TileDrawer.drawArc(abandonSet, canvas, w.x, w.y, w.owner, 0, false, 224);
        }

        // Link preview
        if (gesture == GestureState2.LINK && hoverIndex >= 0) {
            Tile origin = board.nodes.get(hoverIndex);
            // The dashed preview snaps to the hovered target node if there is one, otherwise it
            // follows the finger.
            float targetX = targetIndex >= 0 ? board.nodes.get(targetIndex).x : linkWorldX;
            float targetY = targetIndex >= 0 ? board.nodes.get(targetIndex).y : linkWorldY;
            // The preview colour tells whether releasing here would remove an existing edge
            // between the two nodes rather than add one.
            boolean enabled = targetIndex >= 0 && board.hasEdge(hoverIndex, targetIndex);
            Paint2 own = (Paint2) drawer.strokePaint;
            own.color = enabled ? -30080 : -1;
            own.strokeWidth = 4f;
            abandonSet.drawDashes(canvas, origin.x, origin.y, targetX, targetY, 10f, 8f,
                    -pulsePhase * 40f, own);
        }

        // Nodes
        int index = 0;
        for (Tile tile : board.nodes) {
            float worldX = tile.x;
            float worldY = tile.y;
            int width = tile.owner;
            int height = tile.troops;
            Fortification type = tile.type;
            float radius = 0;
            // Indexed by the type's ordinal. The radius and typeOffset tables hold the same
            // values, and ordinals outside 0..3 leave both at 0.
            switch (type.ordinal()) {
                case 0 -> radius = 7.0f;
                case 1 -> radius = 15.0f;
                case 2 -> radius = 0.0f;
                case 3 -> radius = 7.0f;
            }
            int level = tile.size;
            int typeOffset = 0;
            switch (type.ordinal()) {
                case 0 -> typeOffset = 7;
                case 1 -> typeOffset = 15;
                case 2 -> typeOffset = 0;
                case 3 -> typeOffset = 7;
            }
            drawer.drawMarker(canvas, worldX, worldY, width, height, type, radius, 1f, true, 1f, level, 1f, typeOffset, false, false, 0);
            int frameLevel = tile.size;
            float f2 = 0;                 // frame outer world radius
            if (frameLevel == 2) f2 = 39f;
            else if (frameLevel == 0) f2 = 23f;
            else f2 = 30f;
            // The crown sits 16 units above the frame's top edge, so it clears all three frame
            // sizes.
            if (tile.capital) drawer.drawCrown(canvas, tile.x, tile.y - f2 - 16f,
                    -1, null, 1f);
            if (tile.toHold) {
                // Animated dial around toHold nodes
                float pulse = pulsePhase * 12f;
                drawer.drawDial(canvas, tile.x, tile.y, f2, 0f, -1, pulse);
            }
            // The glow marks the node whose position in board.nodes matches the value h() reads
            // from the selection.
            if (index == ((t0.b1_2) session.selection).h())
                drawer.drawGlow(tile.x, tile.y, 0f, f2, -1, canvas);
            index++;
        }
        canvas.restoreCanvas();
    }

    @Override public boolean accept(Snapshot snap) {
        float[] coordinateX = snap.xs, coordinateY = snap.ys;
        int phase = snap.col;
        // Each press restarts the gesture as PENDING and records which node, if any, lies under it
        // in world space.
        if (phase == MotionEvent.ACTION_DOWN) {
            touchStartX = lastTouchX = coordinateX[0];
            touchStartY = lastTouchY = coordinateY[0];
            hoverIndex = findNodeNear(screenToWorldX(coordinateX[0]), screenToWorldY(coordinateY[0]));
            gesture = GestureState2.PENDING;
            return true;
        }
        if (phase == MotionEvent.ACTION_MOVE) {
            switch (gesture) {
                case PENDING:
                    // Until the finger has moved farther than padding from the press point,
                    // nothing changes, so a small wobble still counts as a tap on release.
                    if (!((float) Math.hypot(coordinateX[0] - touchStartX, coordinateY[0] - touchStartY) > padding))
                        break;
                    // Dragging the selected node moves it, any other node starts a link, empty space pans
                    if (hoverIndex >= 0
                            && hoverIndex == ((t0.b1_2) session.selection).h()) {
                        gesture = GestureState2.MOVE;
                        lastTouchX = coordinateX[0];
                        lastTouchY = coordinateY[0];
                    } else if (hoverIndex >= 0) {
                        gesture = GestureState2.LINK;
                        lastTouchX = coordinateX[0];
                        lastTouchY = coordinateY[0];
                    } else {
                        gesture = GestureState2.PAN;
                        lastTouchX = coordinateX[0];
                        lastTouchY = coordinateY[0];
                    }
                    // The link end starts at the finger's current world position, with no target
                    // until a later move finds one.
                    if (gesture == GestureState2.LINK) {
                        linkWorldX = screenToWorldX(lastTouchX);
                        linkWorldY = screenToWorldY(coordinateY[0]);
                        targetIndex = -1;
                    }
                    break;
                case PAN: {
                    // Subtracting the scaled delta makes the content follow the finger. Example: a
                    // 50 px drag right at scale2 2 lowers offsetX by 25 world units.
                    offsetX -= (coordinateX[0]-lastTouchX) / scale2;
                    offsetY -= (coordinateY[0] - lastTouchY) / scale2;
                    lastTouchX = coordinateX[0]; lastTouchY = coordinateY[0];
                    break; }
                case MOVE: {
                    // The node moves by the same world delta as the finger. The map changes on
                    // every move, but history is only pushed on release.
                    Tile dragged = ((MapData) session.map).nodes.get(hoverIndex);
                    dragged.x += (coordinateX[0]-lastTouchX) / scale2;
                    dragged.y += (coordinateY[0]-lastTouchY) / scale2;
                    lastTouchX = coordinateX[0]; lastTouchY = coordinateY[0];
                    break; }
                case PINCH:
                    if (coordinateX.length >= 2) {
                        // The ratio of current to starting finger distance times pinchStartScale
                        // is passed to m1.f_2.r with selectedIndex/4000 and selectedIndex/250. At
                        // a starting distance of 10 px or less, scale2 is left as it is.
                        if (pinchStartDistance > 10f)
                            scale2 = m1.f_2.r(pinchStartScale * (float) Math.hypot(
                                    coordinateX[0] - coordinateX[1] , coordinateY[0] - coordinateY[1]) / pinchStartDistance,
                                    selectedIndex / 4000f, selectedIndex / 250f);
                        // Solves screenToWorldX(midpoint) = pinchCenterX for offsetX, keeping the
                        // world point first pinched under the midpoint as both scale and fingers
                        // move.
                        offsetX = pinchCenterX - ((coordinateX [0]+coordinateX[1]) /2f - selectedIndex /2f) / scale2;
                        offsetY = pinchCenterY - ((coordinateY[0] + coordinateY[1])/2f - layer/2f) / scale2;
                    }
                    break;
                case LINK: {
                    linkWorldX = screenToWorldX(coordinateX[0]); linkWorldY = screenToWorldY(coordinateY[0]);
                    int found = findNodeNear(linkWorldX, linkWorldY);
                    // The origin node never counts as a target. A TICK plays only when the target
                    // changes to another node, not when it is lost.
                    if ((found != hoverIndex ? found : -1) != targetIndex) {
                        targetIndex = (found != hoverIndex) ? found : -1;
                        if (targetIndex >= 0 && feedbackEnabled)
                            pool.invoke(SoundCue.TICK);
                    }
                    break; }
                case NONE:
                    break;
            }
            return true;
        }
        if (phase == MotionEvent.ACTION_POINTER_DOWN) {
            // A second finger only starts a pinch during PENDING, PAN or NONE; it is ignored while
            // a node is moved or a link is drawn.
            if (coordinateX.length >= 2 && gesture != GestureState2.MOVE && gesture != GestureState2.LINK) {
                gesture = GestureState2.PINCH;
                pinchStartDistance = (float) Math.hypot(coordinateX[0] - coordinateX[1],
                        coordinateY[0] - coordinateY[1]);
                pinchStartScale = scale2;
                pinchCenterX = screenToWorldX((coordinateX[0] + coordinateX[1]) / 2f);
                pinchCenterY = screenToWorldY((coordinateY[0] + coordinateY[1]) / 2f);
            }
            return true;
        }
        if (phase == MotionEvent.ACTION_POINTER_UP) {
            if (gesture == GestureState2.PINCH) {
                // With snap.row 0 the pointer at index 1 continues as a pan, otherwise the one at
                // index 0. lastTouch is reset to it so the pan does not jump by the distance
                // between fingers.
                int remaining = snap.row == 0 ? 1 : 0;
                gesture = GestureState2.PAN;
                lastTouchX = coordinateX[remaining];
                lastTouchY = coordinateY[remaining];
            }
            return true;
        }
        if (phase == MotionEvent.ACTION_UP) {
            switch (gesture) {
                case MOVE:
                    pushHistory();
                    break;
                case LINK:
                    // Releasing over a node toggles the edge from source to target: an edge found
                    // by indexOfEdge is removed, otherwise a new one is added, marked portal when
                    // editMode is PORTAL.
                    if (targetIndex >= 0) {
                        MapData board = (MapData) session.map;
                        int source = hoverIndex, target = targetIndex;
                        boolean portal = editMode == NodeType.PORTAL;
                        List<Toggle> edges = board.edges;
                        if (source != target) {
                            int edgeIndex = board.indexOfEdge(source, target);
                            if (edgeIndex >= 0)
                                edges.remove(edgeIndex);
                            else
                                edges.add(new Toggle(source, target, portal));
                        }
                        if (feedbackEnabled)
                            pool.invoke(SoundCue.KEY);
                        pushHistory();
                    }
                    break;
                case PENDING: {
                    float worldX = screenToWorldX(coordinateX[0]);
                    float worldY = screenToWorldY(coordinateY[0]);
                    if (hoverIndex >= 0) {                       // quick tap on a node toggles its selection
                        // Tapping the selected node clears the selection with -1, and tapping any
                        // other node selects it.
                        int selected = ((t0.b1_2) session.selection).h();
                        int newSelection = (selected == hoverIndex) ? -1 : hoverIndex;
                        ((t0.b1_2) session.selection).i(newSelection);
                        if (feedbackEnabled) pool.invoke(SoundCue.TICK);
                        pushHistory();
                    } else {                                    // quick tap on empty space edits the map
                        t0.b1_2 selectionState = (t0.b1_2) session.selection;
                        MapData board = (MapData) this.session.map;
                        List<Tile> list = board.nodes;
                        List<RgbColor> list1 = board.mountains;
                        int selection = selectionState.h();
                        // With a selection active, a tap on empty space only clears it, and no
                        // node or mountain is added by that tap.
                        if (selection >= 0) {
                            selectionState.i(-1);
                            pushHistory();
                            break;
                        }
                        switch(editMode.ordinal()) {
                            case 0:                         // NODE: add a node unless the tap is close to one
                                if (list != null && !list.isEmpty()) {
                                    for(Tile nodeA : list) {
                                        // A tap within 72 world units of any node adds nothing and
                                        // returns early, so it needs its own reset of gesture and
                                        // targetIndex.
                                        if ((float) Math.hypot(nodeA.x - worldX, nodeA.y - worldY) < 72f) {
                                            gesture = GestureState2.NONE;
                                            targetIndex = -1;
                                            return true;
                                        }
                                    }
                                }
                                list.add(new Tile(worldX, worldY, -1, 5, Fortification.BASE, false, null, 480));
                                // The new selection comes from m4.a_2.x applied to the node list
                                // after the add.
                                selectionState.i(m4.a_2.x(list));
                                break;
                            case 1:
                                // A tap inside a mountain circle removes it, elsewhere adds one
                                int removeIndex = -1;
                                int index = 0;
                                for (RgbColor mountain : list1) {
                                    // Mountains are circles centred on red and green with radius
                                    // blue. Only the first one hit is removed, and new ones have
                                    // radius 42.
                                    if ((float) Math.hypot(mountain.red - worldX, mountain.green - worldY) < mountain.blue) {
                                        removeIndex = index;
                                        break;
                                    }
                                    index++;
                                }
                                if (removeIndex >= 0) list1.remove(removeIndex);
                                else list1.add(new RgbColor(worldX, worldY, 42f));
                                break;
                            case 2:
                                // Taps on empty space change nothing in this mode
                                gesture = GestureState2.NONE;
                                targetIndex = -1;
                                return true;
                        }
                        // Edit modes past ordinal 2 reach this point without changing the map, but
                        // still play the cue and push history.
                        if (feedbackEnabled) pool.invoke(SoundCue.KEY);
                        pushHistory();
                    }
                    break; }
                default:
            }
            // Gesture and target are reset after every release, so the next press always starts
            // from PENDING.
            gesture = GestureState2.NONE;
            targetIndex = -1;
            return true;
        }
        if (phase == MotionEvent.ACTION_CANCEL) {
            gesture = GestureState2.NONE;
            targetIndex = -1;
        }
        return true;
    }

    // ── Helpers ──

    public final void pushHistory() { session.setRevision(((t0.b1_2) session.revision).h() + 1); }

    /**
     * Returns the index of the closest node within the touch radius, or -1 if none is close or the
     * map is empty. On equal distances the earlier index wins, because only a strictly smaller
     * distance replaces the best.
     */
    public final int findNodeNear(float worldX, float worldY) {
        // Touch radius of 30 density-scaled px, never below 42 world units
        float radius = Math.max(42f, scale * 30f / scale2);
        int bestIndex = -1;
        float bestDist = Float.MAX_VALUE;
        int i = 0;
        for (Tile n : ((MapData) session.map).nodes) {
            float d = (float) Math.hypot(n.x - worldX, n.y - worldY);
            if (d < radius && d < bestDist) {
                bestDist = d;
                bestIndex = i;
            }
            i++;
        }
        return bestIndex;
    }

    /**
     * Inverse of the canvas transform in attach. Example: selectedIndex 1000, offsetX 50, scale2 2
     * and screenX 700 give 50 + 200 / 2 = 150.
     */
    public final float  screenToWorldX(float screenX)  { return offsetX + (screenX - selectedIndex / 2f) / scale2; }
    public final float  screenToWorldY(float screenY)  { return offsetY + (screenY - layer / 2f) / scale2; }
}
