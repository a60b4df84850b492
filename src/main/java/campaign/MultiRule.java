/*
 * Bundles many small campaign behaviours in one class, with the integer mode choosing the branch.
 * As an Action, apply changes run or battle state: it records an end, clears a hold timer,
 * scatters node 1 or hands the pass nodes to player 3. As a Resolver, resolve turns the battle,
 * run or event into a unit id or slot, or null when nothing fits. The double mapping d covers sRGB
 * encode and decode plus four r1.d_2 curves, while b and c give fixed answers. Each method
 * switches on mode by itself, so a mode value only has meaning in the method whose cases list it.
 */
package campaign;

import app.graphics.Speaker;
import app.map.BattleState;
import app.map.Fortification;
import app.map.MapView;
import app.map.Progress;
import app.map.Unit;

import java.util.ArrayList;
import java.util.Iterator;

public class MultiRule implements Action, Resolver, t0.b2_2, r.t_2, r1.i_2 {
    /**
     * Read separately by apply, d and resolve; a value not listed in a method's switch takes that
     * method's default branch, so mode 1, for example, runs the pass conversion if apply is
     * called.
     */
    public final int mode;

    public MultiRule(int mode) {
        this.mode = mode;
    }

    /**
     * Modes 0, 3, 12 and 13 have their own cases; every other mode reaches the default branch,
     * which hands the pass nodes to player 3.
     */
    @Override
    public void apply(Speaker who) {
        switch (mode) {
            case 0: {
                RunState run = (RunState) who.run;
                // Passes the fixed arguments 1, 0 and 0.0f to recordEnd on the run.
                run.recordEnd(1, 0, 0.0f);
                break;
            }
            case 3:
                break;
            // Resets the battle's hold timer to zero and changes nothing else.
            case 12: {
                ((BattleState) who.battle).holdTimer = 0.0f;
                break;
            }
            case 13: {
                BattleState battle = (BattleState) who.battle;
                // Node 1 is scattered only while it is not in removedNodes and the battle reports
                // presence on it; the SCATTER event is emitted before node 1 is marked captured.
                if (!battle.removedNodes.contains(1) && battle.hasPresence(1)) {
                    battle.emit(new GameEvent(EventType.SCATTER, 0, 1, 0, null, false, 58));
                    battle.markCaptured(1);
                }
                break;
            }
            // Hands each pass node whose owner is not 0 to player 3, resets it to a full base and,
            // under the rules below, may make the first one a hero.
            default: {
                BattleState battle = (BattleState) who.battle;
                ArrayList<Unit> nodes = battle.nodes;
                // The ids are handled in this order, so pass_n comes before pass_e and is the
                // first candidate for the hero.
                Iterable iterable = s4.k_2.b0(new String[]{"pass_n", "pass_e"});
                ArrayList<Integer> indices = new ArrayList<>(s4.m_2.d0(iterable));
                for (Object data : iterable) {
                    String pid = (String) data;
                    // The node index is the id's position in the run's staging list, so nodes and
                    // staging have to line up index by index.
                    int idx = ((RunState) who.run).staging.indexOf(pid);
                    indices.add(idx);
                }
                // Nodes still held by owner 0 are skipped and keep their state.
                ArrayList<Integer> ownedIndices = new ArrayList<>();
                for (Integer element : indices) {
                    int idx = ((Number) element).intValue();
                    if (nodes.get(idx).owner != 0) {
                        ownedIndices.add(element);
                    }
                }
                float[] heroDowntime = battle.heroDowntime;
                // Counts converted nodes so that only the first one (i == 0) can receive the hero.
                int targetIdx = 0;
                for (Integer data : ownedIndices) {
                    int i = targetIdx++;
                    int nodeIdx = ((Number) data).intValue();
                    Unit n = nodes.get(nodeIdx);
                    // Kept before the overwrite so the view is told both the new owner 3 and the
                    // previous owner.
                    int old = n.owner;
                    n.owner = 3;
                    n.troops = 30;
                    n.type = Fortification.BASE;
                    n.lastTarget = -1;
                    // Walls are filled from maxWalls only after clampHealth has run on the node in
                    // its new state.
                    battle.clampHealth(n);
                    n.walls = n.maxWalls;
                    n.upgradePulse = 1.0f;
                    n.capturePulse = 0.0f;
                    // the first taken node becomes the hero one unless player 3 already has a
                    // hero node or a pending one, or the downtime is still running
                    boolean armyGone = true;
                    // When downtime is positive both searches are skipped and armyGone stays true.
                    // The first taken node then gets the hero and the downtime is cleared.
                    if (!(heroDowntime[3] > 0.0f)) {
                        // This scan also sees the node just handed over, so a node that already
                        // had hero set now counts as player 3's hero and blocks a new assignment.
                        // The scan reruns for later nodes, though only the result for the first
                        // one matters.
                        for (Unit nn : nodes) {
                            if (nn.owner == 3 && nn.hero) {
                                armyGone = false;
                                break;
                            }
                        }
                        if (armyGone) {
                            // A projectile counts as a pending hero for player 3 when its index is
                            // 3, it is active and it is not done.
                            for (Object o : battle.projectiles) {
                                Progress p = (Progress) o;
                                if (p.index == 3 && p.active && !p.done) {
                                    armyGone = false;
                                    break;
                                }
                            }
                        }
                    }
                    if (i == 0 && armyGone) {
                        heroDowntime[3] = 0.0f;
                        n.hero = true;
                    }
                    // The view is optional; with no view the node change is applied without
                    // notification.
                    MapView mv = battle.view;
                    if (mv != null) {
                        mv.onNodeChanged(n, 3, old);
                    }
                }
                // Called once after all conversions rather than once per node.
                battle.refreshActiveNodes();
                break;
            }
        }
    }

    /**
     * Returns false for every mode.
     */
    @Override
    public boolean b() {
        return false;
    }

    /**
     * Returns its argument unchanged for every mode.
     */
    @Override
    public float c(float v) {
        return v;
    }

    /**
     * Modes 19 and 20 apply the sRGB transfer curves, 21 to 24 hand the value to r1.d_2, and any
     * other mode returns the input as is.
     */
    @Override
    public double d(double value) {
        double t;
        switch (mode) {
            case 19: {
                // sRGB encode (linear to gamma)
                double ax = (value < 0.0d) ? -value : value;
                double t2;
                if (ax >= 0.0031308049535603718) {
                    t2 = (Math.pow(ax, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991;
                } else {
                    // Below the threshold the curve is linear: 0.002 divided by 0.0773993808 gives
                    // about 0.0258.
                    t2 = ax / 0.07739938080495357;
                }
                return Math.copySign(t2, value);
            }
            case 20: {
                // sRGB decode (gamma to linear)
                double ax = (value < 0.0d) ? -value : value;
                double t2;
                if (ax >= 0.04045d) {
                    t2 = Math.pow(0.9478672985781991 * ax + 0.05213270142180095, 2.4d);
                } else {
                    // For example 0.02 is below 0.04045 and becomes 0.02 times 0.0773993808, about
                    // 0.00155.
                    t2 = ax * 0.07739938080495357;
                }
                return Math.copySign(t2, value);
            }
            case 21: {
                float[] lut = r1.d_2.a;
                return r1.d_2.b(r1.d_2.c, value);
            }
            case 22: {
                float[] lut = r1.d_2.a;
                return r1.d_2.a(r1.d_2.c, value);
            }
            case 23: {
                float[] lut = r1.d_2.a;
                return r1.d_2.d(r1.d_2.d, value);
            }
            case 24: {
                float[] lut = r1.d_2.a;
                return r1.d_2.c(r1.d_2.d, value);
            }
            default:
                t = value;
                break;
        }
        return t;
    }

    /**
     * Every branch yields a unit id, a slot or null; null means no valid target, and a negative
     * slot or town id in the event is treated as absent.
     */
    @Override
    public Integer resolve(Speaker ctx) {
        switch (mode) {
            // Among owner 2 nodes other than the event's own town, picks the one closest to the
            // node at index townId. The town id serves both as a unitId to exclude and as an index
            // into nodes.
            case 1: {
                Integer resolve;
                int lastIndex = ((GameEvent) ctx.event).townId;
                ArrayList<Unit> nodes = ((BattleState) ctx.battle).nodes;
                ArrayList<Unit> enemies = new ArrayList<>();
                for (Unit node : nodes) {
                    if (node.owner == 2 && node.unitId != lastIndex) {
                        enemies.add(node);
                    }
                }
                Unit nearest = null;
                Iterator<Unit> iterator = enemies.iterator();
                if (iterator.hasNext()) {
                    nearest = iterator.next();
                    if (iterator.hasNext()) {
                        // A single candidate is returned without computing any distance.
                        float bestDist = (float) Math.hypot(nearest.x - nodes.get(lastIndex).x, nearest.y - nodes.get(lastIndex).y);
                        do {
                            Unit next = iterator.next();
                            float nextDist = (float) Math.hypot(next.x - nodes.get(lastIndex).x, next.y - nodes.get(lastIndex).y);
                            // Strict comparison keeps the earlier node on equal distance, so ties
                            // go to list order.
                            if (Float.compare(bestDist, nextDist) > 0) {
                                nearest = next;
                                bestDist = nextDist;
                            }
                        } while (iterator.hasNext());
                    }
                }
                if (nearest == null) {
                    resolve = null;
                } else {
                    resolve = nearest.unitId;
                }
                return resolve;
            }
            // Picks the owner 3 node whose closest owner 0 node is nearest, scoring each candidate
            // by its minimum distance.
            case 6: {
                Integer resolve;
                ArrayList<Unit> nodes = ((BattleState) ctx.battle).nodes;
                ArrayList<Unit> enemies = new ArrayList<>();
                for (Unit element : nodes) {
                    if (element.owner == 0) {
                        enemies.add(element);
                    }
                }
                ArrayList<Unit> candidates = new ArrayList<>();
                for (Unit element : nodes) {
                    if (element.owner == 3) {
                        candidates.add(element);
                    }
                }
                // candidate whose distance to the closest enemy is smallest
                Unit nearest = null;
                Iterator<Unit> iterator = candidates.iterator();
                if (iterator.hasNext()) {
                    nearest = iterator.next();
                    if (iterator.hasNext()) {
                        // With no owner 0 nodes every candidate scores 0, and the strict
                        // comparison keeps the first owner 3 node.
                        float bestDist = 0.0f;
                        Iterator<Unit> enemyIt = enemies.iterator();
                        if (enemyIt.hasNext()) {
                            Unit enemy = enemyIt.next();
                            bestDist = (float) Math.hypot(enemy.x - nearest.x, enemy.y - nearest.y);
                            while (enemyIt.hasNext()) {
                                Unit other = enemyIt.next();
                                bestDist = Math.min(bestDist, (float) Math.hypot(other.x - nearest.x, other.y - nearest.y));
                            }
                        }
                        do {
                            Unit next = iterator.next();
                            float nextDist = 0.0f;
                            Iterator<Unit> nextEnemyIt = enemies.iterator();
                            if (nextEnemyIt.hasNext()) {
                                Unit enemy = nextEnemyIt.next();
                                nextDist = (float) Math.hypot(enemy.x - next.x, enemy.y - next.y);
                                while (nextEnemyIt.hasNext()) {
                                    Unit other = nextEnemyIt.next();
                                    nextDist = Math.min(nextDist, (float) Math.hypot(other.x - next.x, other.y - next.y));
                                }
                            }
                            if (Float.compare(bestDist, nextDist) > 0) {
                                nearest = next;
                                bestDist = nextDist;
                            }
                        } while (iterator.hasNext());
                    }
                }
                if (nearest == null) {
                    resolve = null;
                } else {
                    resolve = nearest.unitId;
                }
                return resolve;
            }
            // Modes 2, 4, 7 and 10 all return the event's slot when it is zero or more.
            case 2: {
                int val = ((GameEvent) ctx.event).slot;
                return val >= 0 ? val : null;
            }
            case 4: {
                int val = ((GameEvent) ctx.event).slot;
                return val >= 0 ? val : null;
            }
            // A non-null result from CampaignData3.findNearbyUnitId wins; otherwise picks the
            // owner 0 node nearest to any owner 2 node, the same search as mode 6 with the owners
            // swapped.
            case 5: {
                RunState run = (RunState) ctx.run;
                Integer scripted = CampaignData3.findNearbyUnitId(run);
                // Nodes come from the run's realm here, not from the speaker's battle as in the
                // other modes.
                ArrayList<Unit> nodes = run.realm.nodes;
                if (scripted != null) {
                    return scripted;
                }
                ArrayList<Unit> enemies = new ArrayList<>();
                for (Unit element : nodes) {
                    if (element.owner == 2) {
                        enemies.add(element);
                    }
                }
                ArrayList<Unit> candidates = new ArrayList<>();
                for (Unit element : nodes) {
                    if (element.owner == 0) {
                        candidates.add(element);
                    }
                }
                // candidate whose distance to the closest enemy is smallest
                Unit nearest = null;
                Iterator<Unit> iterator = candidates.iterator();
                if (iterator.hasNext()) {
                    nearest = iterator.next();
                    if (iterator.hasNext()) {
                        float bestDist = 0.0f;
                        Iterator<Unit> enemyIt = enemies.iterator();
                        if (enemyIt.hasNext()) {
                            Unit enemy = enemyIt.next();
                            bestDist = (float) Math.hypot(enemy.x - nearest.x, enemy.y - nearest.y);
                            while (enemyIt.hasNext()) {
                                Unit other = enemyIt.next();
                                bestDist = Math.min(bestDist, (float) Math.hypot(other.x - nearest.x, other.y - nearest.y));
                            }
                        }
                        do {
                            Unit next = iterator.next();
                            float nextDist = 0.0f;
                            Iterator<Unit> nextEnemyIt = enemies.iterator();
                            if (nextEnemyIt.hasNext()) {
                                Unit enemy = nextEnemyIt.next();
                                nextDist = (float) Math.hypot(enemy.x - next.x, enemy.y - next.y);
                                while (nextEnemyIt.hasNext()) {
                                    Unit other = nextEnemyIt.next();
                                    nextDist = Math.min(nextDist, (float) Math.hypot(other.x - next.x, other.y - next.y));
                                }
                            }
                            if (Float.compare(bestDist, nextDist) > 0) {
                                nearest = next;
                                bestDist = nextDist;
                            }
                        } while (iterator.hasNext());
                    }
                }
                if (nearest == null) {
                    return null;
                }
                return nearest.unitId;
            }
            case 7: {
                int val = ((GameEvent) ctx.event).slot;
                return val >= 0 ? val : null;
            }
            // Picks the owner 0 node with the highest combined shotPulse and troops score.
            case 8: {
                ArrayList<Unit> nodes = ((BattleState) ctx.battle).nodes;
                ArrayList<Unit> enemies = new ArrayList<>();
                for (Unit element : nodes) {
                    if (element.owner == 0) {
                        enemies.add(element);
                    }
                }
                Unit nearest = null;
                Iterator<Unit> iterator = enemies.iterator();
                if (iterator.hasNext()) {
                    nearest = iterator.next();
                    if (iterator.hasNext()) {
                        // The score puts shotPulse ahead of troops, and the highest score wins.
                        // For example, shotPulse 0.5 with troops 30 scores 530, which beats 0.4
                        // with troops 120 at 520.
                        float bestDist = nearest.shotPulse * 1000.0f + nearest.troops;
                        do {
                            Unit next = iterator.next();
                            float nextDist = next.shotPulse * 1000.0f + next.troops;
                            // Only a strictly higher score replaces the current pick, so the
                            // earliest node wins a tie.
                            if (Float.compare(bestDist, nextDist) < 0) {
                                nearest = next;
                                bestDist = nextDist;
                            }
                        } while (iterator.hasNext());
                    }
                }
                if (nearest == null) {
                    return null;
                }
                return nearest.unitId;
            }
            // Delegates to CampaignData4.findNearestAnchor; mode 11 likewise delegates to
            // CampaignData5.findNearestExit.
            case 9: {
                return CampaignData4.findNearestAnchor((BattleState) ctx.battle);
            }
            case 10: {
                int val = ((GameEvent) ctx.event).slot;
                return val >= 0 ? val : null;
            }
            case 11: {
                return CampaignData5.findNearestExit((BattleState) ctx.battle);
            }
            // Unlisted modes such as 0 or 13 return the event's town id when it is zero or more.
            default: {
                int val = ((GameEvent) ctx.event).townId;
                return val >= 0 ? val : null;
            }
        }
    }

    private final void noop(Speaker who) {
    }
}
