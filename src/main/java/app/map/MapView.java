package app.map;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

/**
 * The battle scene, as far as the engine reaches it through BattleState.view: the state shown,
 * the observer told of results and alerts, the feedback played for side 0, and the effects the
 * engine adds (particles, floating labels, beams, stone and hero marks), held here for drawing.
 */
public final class MapView {
    public final BattleState state;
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
    public float fadeDuration;
    public int selectedNode = -1;
    public final ArrayList<Particle> particles = new ArrayList<>();
    public final ArrayList<FloatingLabel> labels = new ArrayList<>();
    public final ArrayList<Beam> beams = new ArrayList<>();
    /**
     * Stone marks at the throwing node and hero marks where a hero fell, as Timing(x, y, side).
     */
    public final ArrayList<Timing> stoneMarks = new ArrayList<>();
    public final ArrayList<Timing> heroMarks = new ArrayList<>();

    public MapView(BattleState state) {
        this.state = state;
        state.view = this;
    }

    /**
     * Without fog everything is visible; with it, a circle of radius r that side 0 sees.
     */
    public final boolean isVisibleAt(float x, float y, float r) {
        return !this.fogEnabled || this.state.isBlocked(x, y, -r, 0);
    }

    public final void reportFeedback(SoundEffect effect, float volume) {
        SoundPlayer.playSound(effect, volume);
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
     * A story message of a level's rules (a line of dialogue, a count), passed to the observer.
     */
    public final void handleEvent(campaign.RuleFactory message) {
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
     * A sound of the sending side, named as its SoundEffect, heard where side 0 sees it.
     */
    public final void playSound(int side, String name, Unit source, float volume, float x, float y) {
        if (isVisibleAt(x, y, 0.0F)) {
            reportFeedback(SoundEffect.valueOf(name.toUpperCase(Locale.ROOT)), volume);
        }
    }
}
