package app.map;

import android.graphics.Canvas;
import android.view.MotionEvent;

import app.compose.ComposeLambda;
import app.compose.Strings;
import app.draw.Paint2;
import app.draw.PaintStyle;
import app.draw.Picture2;
import app.draw.RectF2;
import app.draw.TextAlign;
import app.graphics.CanvasHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * The battle scene: it steps the battle, draws its map, towns, roads, armies and effects, and
 * turns touches into the player's orders. A tap on an own town selects it, a tap on a linked town
 * then sends the selected town's army there (half of it while shiftPressed), a drag from an own
 * town onto a linked one (or a short flick towards it) sets a constant stream, and a double tap
 * on an own town ends its stream.
 * One finger on empty ground pans and two fingers zoom, unless the view is locked.
 * The engine reaches it through BattleState.view; GestureHandler (its Android View) reads it as
 * the scene with its other names.
 */
public final class MapView extends ItemSelectorBase {
    public final BattleState state;
    /**
     * Run once, on the first frame drawn after the map picture is made.
     */
    public final Function0 onReadyFadein;
    /**
     * Told of every status and of sides' alerts; must be set before the battle runs.
     */
    public GameObserver listener;
    public final k5.d_2 random = k5.d_2.d;
    /**
     * Scene clock in seconds; labelCache keeps, per zone and side, the time its last label showed.
     */
    public float time;
    public final HashMap labelCache = new HashMap();
    /**
     * 0 adds no effects, 1 some and 2 all.
     */
    public int detailLevel;
    /**
     * With fog, effects show only where side 0 sees.
     */
    public boolean fogEnabled;
    /**
     * Age after which a stone mark is gone.
     */
    public float fadeDuration = 6.0F;
    public int selectedNode = -1;
    public final ArrayList<Particle> particles = new ArrayList<>();
    public final ArrayList<FloatingLabel> labels = new ArrayList<>();
    public final ArrayList<Beam> beams = new ArrayList<>();
    /**
     * Stone marks at the throwing node and hero marks where a hero fell, as Timing(x, y, side).
     */
    public final ArrayList<Timing> stoneMarks = new ArrayList<>();
    public final ArrayList<Timing> heroMarks = new ArrayList<>();

    // ── Set by the screen on every composition (LayoutUpdater) ──
    public boolean paused;
    /**
     * Game seconds per real second.
     */
    public float speed = 1.0F;
    /**
     * The view is locked: no pan and no zoom.
     */
    public boolean inputBlocked;
    /**
     * Sends take half of the town's army.
     */
    public boolean shiftPressed;
    /**
     * Sends, captures and losses of side 0 vibrate.
     */
    public boolean hintsEnabled;
    /**
     * A scene only shown (the title backdrop): the battle does not run and touches give no orders.
     */
    public boolean readOnly;
    /**
     * Screen px the HUD covers at the top and at the bottom; the map fits between them.
     */
    public float topInset, bottomInset;
    public boolean fitted;

    // ── Choosing a people on the map ──
    /**
     * While set, each side's name shows over its towns, and a tap on a town gives onPick the side
     * that holds it instead of an order.
     */
    public List<String> pickLabels;
    public Function1 onPick;

    // ── Camera ──
    public float offsetX, offsetY;      // world coord at viewport centre
    public float zoom = 1.0F;           // screen px per world unit
    public float targetX, targetY, targetZoom;
    public boolean gliding;
    /**
     * Seconds the camera stays on a town a level's rule shows, before it glides back over the map.
     */
    public float focusLeft;

    // ── Touch ──
    public GestureState2 gesture = GestureState2.NONE;
    public int pressedNode = -1;
    public int targetNode = -1;
    public float touchStartX, touchStartY, lastTouchX, lastTouchY;
    public float dragWorldX, dragWorldY;
    public float pinchStartDistance, pinchStartZoom = 1.0F, pinchCenterX, pinchCenterY;
    public long lastTapTime;
    public int lastTapNode = -1;

    // ── Drawing ──
    public final TileDrawer drawer = new TileDrawer(0);
    public final Paint2 effectPaint = new Paint2(1);
    public final Paint2 labelPaint = new Paint2(1);
    public final float[] position = new float[2];
    /**
     * The map picture and the bounds it was drawn in, made on the first frame.
     */
    public Picture2 mapPicture;
    public RectF2 mapBounds;
    public boolean ready;

    public MapView(BattleState state, Function0 onReadyFadein) {
        this.state = state;
        this.onReadyFadein = onReadyFadein;
        state.view = this;
        labelPaint.textAlign = TextAlign.CENTER;
    }

    public MapView(BattleState state) {
        this(state, null);
    }

    /**
     * Without fog everything is visible; with it, a circle of radius r that side 0 sees.
     */
    public final boolean isVisibleAt(float x, float y, float r) {
        return !this.fogEnabled || this.state.isBlocked(x, y, -r, 0);
    }

    /**
     * Plays the sound of side 0's event and, with haptics on, vibrates for it. A shown-only scene
     * stays silent.
     */
    public final void reportFeedback(SoundEffect effect, float volume) {
        if (this.readOnly) return;
        SoundPlayer.playSound(effect, volume);
        if (this.hintsEnabled) {
            SoundCue cue;
            switch (effect) {
                case CAPTURE:
                case WIN:
                    cue = SoundCue.CONFIRM;
                    break;
                case LOST_NODE:
                case LOSE:
                    cue = SoundCue.REJECT;
                    break;
                case SEND:
                    cue = SoundCue.KEY;
                    break;
                default:
                    return;
            }
            this.pool.invoke(cue);
        }
    }

    public final void selectNode(int node) {
        this.selectedNode = node;
    }

    public final void addParticle(float x, float y, float vx, float vy, float life, float size, float drag, int color) {
        this.particles.add(new Particle(x, y, vx, vy, life, size, drag, color));
    }

    public final void addFloatingLabel(String text, float x, float y, int side) {
        this.labels.add(new FloatingLabel(text, x, y, side));
    }

    /**
     * A story message of a level's rules (a line of dialogue, a count), passed to the observer; a
     * line said at a town (its index in the trigger's delay) also rises over that town, and a
     * timer takes the camera to its town for its seconds.
     */
    public final void handleEvent(campaign.RuleFactory message) {
        if (message instanceof campaign.TimerAction) {
            campaign.TimerAction focus = (campaign.TimerAction) message;
            Unit town = this.state.nodes.get(focus.index);
            this.targetX = town.x;
            this.targetY = town.y;
            this.targetZoom = this.selectedIndex / 500.0F;
            this.gliding = true;
            this.focusLeft = focus.seconds;
        }
        if (message instanceof campaign.ChatTrigger) {
            campaign.ChatTrigger said = (campaign.ChatTrigger) message;
            Unit town = this.state.nodes.get(said.delay);
            addFloatingLabel(said.text, town.x, town.y - town.getRadius(), town.owner);
        }
        this.listener.onMessage(message);
    }

    /**
     * A node changed hands: side 0 hears its captures and its losses.
     */
    public final void onNodeChanged(Unit node, int side, int previousOwner) {
        if (side == 0) {
            reportFeedback(SoundEffect.CAPTURE, 0.7F);
        } else if (previousOwner == 0) {
            reportFeedback(SoundEffect.LOST_NODE, 0.7F);
        }
    }

    /**
     * A fallen hero leaves a mark where it fell until it is back (fell false) at its side's node.
     */
    public final void showHeroFall(int side, float x, float y, boolean fell) {
        Iterator<Timing> iterator = this.heroMarks.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().index == side) {
                iterator.remove();
            }
        }
        if (fell) {
            this.heroMarks.add(new Timing(x, y, side));
        }
    }

    /**
     * A sound of the sending side, named as its SoundEffect, heard where side 0 sees it; only side
     * 0's own events (reportFeedback) vibrate.
     */
    public final void playSound(int side, String name, Unit source, float volume, float x, float y) {
        if (isVisibleAt(x, y, 0.0F)) {
            SoundPlayer.playSound(SoundEffect.valueOf(name.toUpperCase(Locale.ROOT)), volume);
        }
    }

    // ── Frame loop ──

    /**
     * Runs the battle for delta times speed game seconds unless paused or shown only (a finished
     * battle goes on when the player continues or spectates), and ages the effects, which keep
     * moving while paused. The camera glides to a refit.
     */
    @Override
    public void update(float delta) {
        boolean running = !this.paused && !this.readOnly;
        float step = running ? delta * this.speed : 0.0F;
        if (running) {
            this.state.advance(step);
        }
        this.time += delta;
        for (Unit unit : this.state.nodes) {
            // Capture flashes (capturePulse), hits (hitPulse) and shots (shotPulse) fade within a second.
            unit.capturePulse = Math.max(0.0F, unit.capturePulse - delta * 1.5F);
            unit.hitPulse = Math.max(0.0F, unit.hitPulse - delta * 2.0F);
            unit.shotPulse = Math.max(0.0F, unit.shotPulse - delta * 3.0F);
            // An arrival or a bonus (reinforcePulse) and an upgrade, a fortify or a takeover (upgradePulse) flash, fading within a second.
            unit.reinforcePulse = Math.max(0.0F, unit.reinforcePulse - delta * 2.0F);
            unit.upgradePulse = Math.max(0.0F, unit.upgradePulse - delta * 1.5F);
        }
        Iterator<Particle> particles = this.particles.iterator();
        while (particles.hasNext()) {
            Particle p = particles.next();
            p.age += delta;
            if (p.age >= p.life) {
                particles.remove();
                continue;
            }
            float slow = Math.max(0.0F, 1.0F - p.drag * delta);
            p.vx *= slow;
            p.vy *= slow;
            p.x += p.vx * delta;
            p.y += p.vy * delta;
        }
        Iterator<FloatingLabel> labels = this.labels.iterator();
        while (labels.hasNext()) {
            FloatingLabel label = labels.next();
            label.age += delta;
            if (label.age >= 1.6F) labels.remove();
        }
        Iterator<Beam> beams = this.beams.iterator();
        while (beams.hasNext()) {
            Beam beam = beams.next();
            beam.age += delta;
            if (beam.age >= beam.duration) beams.remove();
        }
        for (Timing mark : this.stoneMarks) {
            mark.progress += step;
        }
        s4.q_2.h0(this.stoneMarks, new ComposeLambda(4, this));
        // The HUD reads the battle once a frame.
        if (this.listener != null) {
            this.listener.onStart();
        }
        if (this.focusLeft > 0.0F) {
            this.focusLeft -= delta;
            if (this.focusLeft <= 0.0F) fitToView(true);
        }
        if (this.gliding) {
            // Eases a fifth of the way per 1/60 s towards the refit camera.
            float k = Math.min(1.0F, delta * 12.0F);
            this.offsetX += (this.targetX - this.offsetX) * k;
            this.offsetY += (this.targetY - this.offsetY) * k;
            this.zoom += (this.targetZoom - this.zoom) * k;
            // Stops once the zoom is reached and the centre is within half a screen pixel.
            if (Math.abs(this.targetZoom - this.zoom) < 0.0005F
                    && (float) Math.hypot(this.targetX - this.offsetX, this.targetY - this.offsetY) * this.zoom < 0.5F) {
                this.gliding = false;
            }
        }
    }

    @Override
    public void onResize(int width, int height) {
        // The first size fits the map at once; later sizes refit it where it was fitted before.
        fitToView(this.fitted);
    }

    /**
     * Shows every town between the top and bottom insets, with a margin. With glide the camera
     * moves there over a few frames, otherwise at once.
     */
    public final void fitToView(boolean glide) {
        if (this.selectedIndex <= 0 || this.state.nodes.isEmpty()) return;
        float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE;
        float maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (Unit n : this.state.nodes) {
            minX = Math.min(minX, n.x);
            maxX = Math.max(maxX, n.x);
            minY = Math.min(minY, n.y);
            maxY = Math.max(maxY, n.y);
        }
        // 90 world units of margin on each side leave room for the largest town and its count.
        float pad = 90.0F * 2.0F;
        float height = Math.max(1.0F, this.layer - this.topInset - this.bottomInset);
        float fit = Math.min(this.selectedIndex / (maxX - minX + pad), height / (maxY - minY + pad));
        float z = Math.min(fit, this.selectedIndex / 500.0F);
        float cx = (minX + maxX) / 2.0F;
        // Converts the inset difference from screen px to world units, so the towns are centred
        // between the insets.
        float cy = (minY + maxY) / 2.0F - (this.topInset - this.bottomInset) / 2.0F / z;
        if (glide) {
            this.targetX = cx;
            this.targetY = cy;
            this.targetZoom = z;
            this.gliding = true;
        } else {
            this.offsetX = cx;
            this.offsetY = cy;
            this.zoom = z;
            this.gliding = false;
        }
        this.fitted = true;
    }

    // ── Drawing ──

    @Override
    public void attach(CanvasHolder canvas) {
        ((Canvas) canvas.primary).drawColor(-5984861);
        if (this.mapPicture == null) {
            r4.f_2 made = IconDrawer.renderMap(this.state, this.state.definition.nodes.size() * 7919L);
            this.mapPicture = (Picture2) made.a();
            this.mapBounds = (RectF2) made.b();
        }
        canvas.saveCanvas();
        // screen = (world - offset) * zoom + viewport centre, the inverse of screenToWorldX/Y.
        canvas.translateCanvas(this.selectedIndex / 2.0F, this.layer / 2.0F);
        canvas.scaleCanvas(this.zoom, this.zoom);
        canvas.translateCanvas(-this.offsetX, -this.offsetY);

        canvas.saveCanvas();
        canvas.translateCanvas(this.mapBounds.left, this.mapBounds.top);
        canvas.drawPictureCanvas(this.mapPicture);
        canvas.restoreCanvas();

        BattleState state = this.state;
        ArrayList<Unit> nodes = state.nodes;
        float phase = this.time;

        // Roads: portals (enabled links) as chevrons, others as lines, solid between towns of one
        // side.
        for (Object item : state.roadLinks) {
            Toggle link = (Toggle) item;
            Unit from = nodes.get(link.x);
            Unit to = nodes.get(link.y);
            float gapA = from.getRadius();
            float gapB = to.getRadius();
            if (link.enabled) {
                this.drawer.drawChevrons(canvas, from.x, from.y, to.x, to.y, phase * 30.0F, gapA, gapB);
            } else {
                TileDrawer.drawArrow(this.drawer, canvas, from.x, from.y, to.x, to.y,
                        from.owner >= 0 && from.owner == to.owner ? MapGenerator.getColor(from.owner) : null,
                        0, 0, gapA, gapB, 0, 1216);
            }
        }

        // Tower ranges
        for (Unit n : nodes) {
            if (n.type == Fortification.TOWER && isVisibleAt(n.x, n.y, n.getRadius())) {
                TileDrawer.drawArc(this.drawer, canvas, n.x, n.y, n.owner, n.shotPulse, false, 224);
            }
        }

        // Constant streams
        for (Unit n : nodes) {
            if (n.lastTarget >= 0 && n.owner >= 0 && isVisibleAt(n.x, n.y, 0.0F)) {
                Unit to = nodes.get(n.lastTarget);
                this.drawer.drawDashedLine(canvas, n.x, n.y, to.x, to.y,
                        MapGenerator.getColor(n.owner), phase * 40.0F, 26.0F, 7.0F, 3.0F, 1.0F);
            }
        }

        // The stream being dragged out
        if (this.gesture == GestureState2.LINK && this.pressedNode >= 0) {
            Unit from = nodes.get(this.pressedNode);
            float tx = this.targetNode >= 0 ? nodes.get(this.targetNode).x : this.dragWorldX;
            float ty = this.targetNode >= 0 ? nodes.get(this.targetNode).y : this.dragWorldY;
            Paint2 own = (Paint2) this.drawer.strokePaint;
            own.color = this.targetNode >= 0 ? -1 : MapGenerator.getColor(0);
            own.strokeWidth = 4.0F;
            this.drawer.drawDashes(canvas, from.x, from.y, tx, ty, 10.0F, 8.0F, -phase * 40.0F, own);
        }

        // Drains and thrown stones
        Paint2 effect = this.effectPaint;
        effect.style = PaintStyle.STROKE;
        for (Beam beam : this.beams) {
            float fade = 1.0F - beam.age / beam.duration;
            effect.color = IconDrawer.withAlpha(fade, beam.stone ? -10727108 : beam.color);
            effect.strokeWidth = beam.stone ? 3.0F : 2.0F;
            canvas.drawLineSegment(beam.fromX, beam.fromY, beam.toX, beam.toY, effect);
        }

        // Towns
        int index = 0;
        for (Unit n : nodes) {
            boolean hidden = !isVisibleAt(n.x, n.y, n.getRadius());
            // The town swells with its upgrade flash and its count with its arrival flash.
            this.drawer.drawMarker(canvas, n.x, n.y, n.owner, n.troops, n.type, n.walls, 1.0F + n.upgradePulse * 0.3F, true,
                    1.0F + n.reinforcePulse * 0.4F, n.size, 1.0F, n.maxWalls, hidden, false, 0);
            if (n.upgradePulse > 0.0F && !hidden) {
                this.drawer.drawGlow(n.x, n.y, 0.0F, n.getRadius() + (1.0F - n.upgradePulse) * 24.0F, IconDrawer.withAlpha(n.upgradePulse, -1), canvas);
            }
            if (n.hero && !hidden || n.isCapital) {
                // The crown of a hero or a capital over its town
                this.drawer.drawCrown(canvas, n.x, n.y - n.getRadius() - 16.0F, -1, null, 1.0F);
            }
            if (n.toHold) {
                // A town to hold: its star, and a ring that fills while one side holds every such town
                this.drawer.drawDial(canvas, n.x, n.y, n.getRadius(), state.holdTimer / state.rules.scale, state.focusNode, phase * 12.0F);
            }
            if (n.capturePulse > 0.0F) {
                this.drawer.drawRing(canvas, n.x, n.y, n.owner, n.capturePulse, false, n.getRadius() * (2.0F - n.capturePulse), 1.0F);
            }
            if (n.hitPulse > 0.0F) {
                effect.style = PaintStyle.STROKE;
                effect.strokeWidth = 3.0F;
                effect.color = IconDrawer.withAlpha(n.hitPulse, -1);
                canvas.drawCircleAt(n.x, n.y, n.getRadius() + 4.0F, effect);
            }
            if (index == this.selectedNode) {
                this.drawer.drawGlow(n.x, n.y, 0.0F, n.getRadius(), -1, canvas);
            }
            index++;
        }

        // Armies on the move
        labelPaint.style = PaintStyle.FILL;
        labelPaint.textSize = 15.0F;
        for (Progress group : state.projectiles) {
            state.interpolatePosition(group, this.position);
            float x = this.position[0];
            float y = this.position[1];
            if (!isVisibleAt(x, y, 0.0F)) continue;
            // The dot grows with the army: 5 for one troop, 14 for a hundred.
            float r = 5.0F + Math.min(9.0F, (float) Math.sqrt(group.value));
            effect.style = PaintStyle.FILL;
            effect.color = MapGenerator.darkenColor(0.4F, MapGenerator.getColor(group.index));
            canvas.drawCircleAt(x, y, r + 2.0F, effect);
            effect.color = MapGenerator.getColor(group.index);
            canvas.drawCircleAt(x, y, r, effect);
            labelPaint.color = -1;
            canvas.drawTextAt(String.valueOf(group.value), x, y - r - 5.0F, labelPaint);
            if (group.active) {
                this.drawer.drawCrown(canvas, x, y - r - 24.0F, -1, null, 0.6F);
            }
        }

        // Marks of stones and fallen heroes
        for (Timing mark : this.stoneMarks) {
            effect.style = PaintStyle.FILL;
            effect.color = IconDrawer.withAlpha(1.0F - mark.progress / this.fadeDuration, -10727108);
            canvas.drawCircleAt(mark.start + 14.0F, mark.end + 14.0F, 6.0F, effect);
        }
        for (Timing mark : this.heroMarks) {
            this.drawer.drawCrown(canvas, mark.start, mark.end, IconDrawer.withAlpha(0.5F, MapGenerator.getColor(mark.index)), null, 0.8F);
        }

        // Sparks
        effect.style = PaintStyle.FILL;
        for (Particle p : this.particles) {
            float left = 1.0F - p.age / p.life;
            effect.color = IconDrawer.withAlpha(left, p.color);
            canvas.drawCircleAt(p.x, p.y, Math.max(1.5F, p.size * left), effect);
        }

        // Rising labels
        labelPaint.textSize = 20.0F;
        for (FloatingLabel label : this.labels) {
            float t = label.age / 1.6F;
            labelPaint.color = IconDrawer.withAlpha(1.0F - t, MapGenerator.getColor(label.side));
            canvas.drawTextAt(label.text, label.x, label.y - 40.0F * t, labelPaint);
        }

        // People names while choosing on the map
        List<String> names = this.pickLabels;
        if (names != null) {
            labelPaint.textSize = 22.0F;
            for (Unit n : nodes) {
                if (n.owner >= 0 && n.owner < names.size()) {
                    labelPaint.color = -1;
                    canvas.drawTextAt(names.get(n.owner), n.x, n.y + n.getRadius() + 30.0F, labelPaint);
                }
            }
        }

        // A story level's heroes by name (its texts by side) over their crowns; a rule may rename one
        campaign.RunState run = this.state.runState;
        if (run != null) {
            labelPaint.textSize = 22.0F;
            for (Unit n : nodes) {
                campaign.LocalizedText hero = n.hero ? run.startingCounts.get(n.owner) : null;
                if (hero != null && isVisibleAt(n.x, n.y, n.getRadius())) {
                    labelPaint.color = MapGenerator.getColor(n.owner);
                    canvas.drawTextAt(hero.getText(), n.x, n.y - n.getRadius() - 40.0F, labelPaint);
                }
            }
        }
        canvas.restoreCanvas();

        if (!this.ready) {
            this.ready = true;
            if (this.onReadyFadein != null) this.onReadyFadein.invoke();
        }
    }

    // ── Touch ──

    @Override
    public boolean accept(Snapshot snap) {
        float[] xs = snap.xs, ys = snap.ys;
        int phase = snap.col;
        if (phase == MotionEvent.ACTION_DOWN) {
            this.touchStartX = this.lastTouchX = xs[0];
            this.touchStartY = this.lastTouchY = ys[0];
            this.pressedNode = findNodeNear(screenToWorldX(xs[0]), screenToWorldY(ys[0]));
            this.targetNode = -1;
            this.gesture = GestureState2.PENDING;
            return true;
        }
        if (phase == MotionEvent.ACTION_MOVE) {
            switch (this.gesture) {
                case PENDING:
                    // Until the finger moves more than padding (the touch slop), a release is a tap.
                    if (!((float) Math.hypot(xs[0] - this.touchStartX, ys[0] - this.touchStartY) > this.padding)) break;
                    if (this.pressedNode >= 0 && canOrder(this.pressedNode)) {
                        this.gesture = GestureState2.LINK;
                    } else if (!this.inputBlocked) {
                        this.gesture = GestureState2.PAN;
                    } else {
                        this.gesture = GestureState2.NONE;
                    }
                    this.lastTouchX = xs[0];
                    this.lastTouchY = ys[0];
                    this.dragWorldX = screenToWorldX(xs[0]);
                    this.dragWorldY = screenToWorldY(ys[0]);
                    break;
                case PAN:
                    this.gliding = false;
                    this.offsetX -= (xs[0] - this.lastTouchX) / this.zoom;
                    this.offsetY -= (ys[0] - this.lastTouchY) / this.zoom;
                    this.lastTouchX = xs[0];
                    this.lastTouchY = ys[0];
                    break;
                case PINCH:
                    if (xs.length >= 2) {
                        if (this.pinchStartDistance > 10.0F) {
                            this.zoom = m1.f_2.r(this.pinchStartZoom * (float) Math.hypot(xs[0] - xs[1], ys[0] - ys[1]) / this.pinchStartDistance,
                                    this.selectedIndex / 4000.0F, this.selectedIndex / 250.0F);
                        }
                        // Keeps the world point under the first midpoint under the current one.
                        this.offsetX = this.pinchCenterX - ((xs[0] + xs[1]) / 2.0F - this.selectedIndex / 2.0F) / this.zoom;
                        this.offsetY = this.pinchCenterY - ((ys[0] + ys[1]) / 2.0F - this.layer / 2.0F) / this.zoom;
                    }
                    break;
                case LINK: {
                    this.dragWorldX = screenToWorldX(xs[0]);
                    this.dragWorldY = screenToWorldY(ys[0]);
                    int found = findNodeNear(this.dragWorldX, this.dragWorldY);
                    // Only a town the pressed one links to is a target.
                    int target = found != this.pressedNode && found >= 0 && BattleState.hasLinkTo(this.state, this.pressedNode, found) ? found : -1;
                    if (target != this.targetNode) {
                        this.targetNode = target;
                        if (target >= 0 && this.hintsEnabled) this.pool.invoke(SoundCue.TICK);
                    }
                    break;
                }
                default:
                    break;
            }
            return true;
        }
        if (phase == MotionEvent.ACTION_POINTER_DOWN) {
            // A second finger zooms, unless a stream is being dragged or the view is locked.
            if (xs.length >= 2 && this.gesture != GestureState2.LINK && !this.inputBlocked) {
                this.gesture = GestureState2.PINCH;
                this.gliding = false;
                this.pinchStartDistance = (float) Math.hypot(xs[0] - xs[1], ys[0] - ys[1]);
                this.pinchStartZoom = this.zoom;
                this.pinchCenterX = screenToWorldX((xs[0] + xs[1]) / 2.0F);
                this.pinchCenterY = screenToWorldY((ys[0] + ys[1]) / 2.0F);
            }
            return true;
        }
        if (phase == MotionEvent.ACTION_POINTER_UP) {
            if (this.gesture == GestureState2.PINCH) {
                // The pan goes on from the finger that stays.
                int remaining = snap.row == 0 ? 1 : 0;
                this.gesture = GestureState2.PAN;
                this.lastTouchX = xs[remaining];
                this.lastTouchY = ys[remaining];
            }
            return true;
        }
        if (phase == MotionEvent.ACTION_UP) {
            if (this.gesture == GestureState2.PENDING) {
                tap(this.pressedNode, snap.timestamp);
            } else if (this.gesture == GestureState2.LINK && this.targetNode < 0) {
                // A short flick is enough: the stream goes to the linked town the finger moved towards.
                this.targetNode = linkToward(this.pressedNode, xs[0] - this.touchStartX, ys[0] - this.touchStartY);
            }
            if (this.gesture == GestureState2.LINK && this.targetNode >= 0) {
                this.state.setTarget(this.pressedNode, this.targetNode, 0, false);
                showNotice("route_set", this.pressedNode);
                reportFeedback(SoundEffect.SEND, 0.6F);
            }
        }
        if (phase == MotionEvent.ACTION_UP || phase == MotionEvent.ACTION_CANCEL) {
            this.gesture = GestureState2.NONE;
            this.targetNode = -1;
        }
        return true;
    }

    /**
     * A tap: picks a people while choosing, else sends from the selected town to a linked one,
     * ends a stream on a double tap, or selects (or unselects) an own town.
     */
    public final void tap(int node, long timestamp) {
        Function1 pick = this.onPick;
        if (pick != null) {
            if (node >= 0 && this.state.nodes.get(node).owner >= 0) {
                pick.invoke(this.state.nodes.get(node).owner);
            }
            return;
        }
        if (this.readOnly) return;
        boolean doubleTap = node >= 0 && node == this.lastTapNode && timestamp - this.lastTapTime < 300L;
        this.lastTapNode = node;
        this.lastTapTime = timestamp;
        int from = this.selectedNode;
        if (from >= 0 && node >= 0 && node != from && canOrder(from) && BattleState.hasLinkTo(this.state, from, node)) {
            Unit source = this.state.nodes.get(from);
            int amount = this.shiftPressed ? source.troops / 2 : source.troops;
            this.state.transferTroops(from, node, 0, amount, null);
            return;
        }
        if (doubleTap && canOrder(node) && this.state.nodes.get(node).lastTarget >= 0) {
            this.state.setTarget(node, -1, 0, false);
            showNotice("route_cleared", node);
            return;
        }
        int selected = node >= 0 && canOrder(node) && node != from ? node : -1;
        if (selected != from) {
            selectNode(selected);
            if (selected >= 0 && this.hintsEnabled) this.pool.invoke(SoundCue.TICK);
            if (this.listener != null) this.listener.onSelected(selected);
        }
    }

    /**
     * Side 0 gives orders to its own towns in a scene that takes input.
     */
    public final boolean canOrder(int node) {
        return !this.readOnly && this.onPick == null && node >= 0 && this.state.nodes.get(node).owner == 0;
    }

    /**
     * The notice of a stream set or ended rises over its town.
     */
    public final void showNotice(String key, int node) {
        Unit n = this.state.nodes.get(node);
        addFloatingLabel(Strings.get(key), n.x, n.y - n.getRadius(), 0);
    }

    /**
     * The town that from links to lying most nearly in the direction (dx, dy), within 30 degrees
     * of it; -1 when none does.
     */
    public final int linkToward(int from, float dx, float dy) {
        Unit source = this.state.nodes.get(from);
        float length = (float) Math.hypot(dx, dy);
        int best = -1;
        float bestCosine = 0.866F;
        for (int i = 0; i < this.state.nodes.size(); i++) {
            Unit n = this.state.nodes.get(i);
            if (i == from || !BattleState.hasLinkTo(this.state, from, i)) continue;
            float cosine = ((n.x - source.x) * dx + (n.y - source.y) * dy)
                    / ((float) Math.hypot(n.x - source.x, n.y - source.y) * length);
            if (cosine > bestCosine) {
                bestCosine = cosine;
                best = i;
            }
        }
        return best;
    }

    public final int findNodeNear(float worldX, float worldY) {
        // Touch radius of 34 density-scaled px, never below 50 world units
        float radius = Math.max(50.0F, this.scale * 34.0F / this.zoom);
        int best = -1;
        float bestDist = Float.MAX_VALUE;
        int i = 0;
        for (Unit n : this.state.nodes) {
            float d = (float) Math.hypot(n.x - worldX, n.y - worldY);
            if (d < radius && d < bestDist) {
                bestDist = d;
                best = i;
            }
            i++;
        }
        return best;
    }

    /**
     * Inverse of the canvas transform in attach.
     */
    public final float screenToWorldX(float screenX) { return this.offsetX + (screenX - this.selectedIndex / 2.0F) / this.zoom; }
    public final float screenToWorldY(float screenY) { return this.offsetY + (screenY - this.layer / 2.0F) / this.zoom; }

    public final int getSelected() {
        return this.selectedNode;
    }
}
