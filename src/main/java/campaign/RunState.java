/*
 * Per-run rule state for one BattleState and Level. handle runs every level rule against each
 * event, records when each rule fired and queues its delayed steps as ScheduledStep entries.
 * Actions later reach this object through Speaker.second to record end times, store texts or query
 * links. Town pairs are packed into a long as first * 8 + second.
 */
package campaign;

import app.graphics.Speaker;
import app.map.BattleState;
import app.map.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class RunState {
    public final BattleState realm;
    public final Level staging;
    /**
     * Elapsed time at which each rule, by name, last fired; a rule's presence here also blocks it
     * from firing again if it is not repeatable.
     */
    public final HashMap<String, Float> firedAt;
    public final ArrayList<ScheduledStep> scheduled;
    /**
     * Linked town pairs from the level, packed without regard to order; isLinked reads this set.
     */
    public final HashSet<Long> done;
    public final LinkedHashMap<Integer, LocalizedText> startingCounts;
    public final float[] timers;
    public final boolean[] visited;
    public final HashMap<Long, Float> scheduledEnds;
    public float time;
    public boolean finished;
    public final boolean[] activeSlot;
    /**
     * Stays -1 until the first rule with maxRuns fires, then keeps that rule's value.
     */
    public int result;
    public final HashMap stateByKey;

    public RunState(BattleState realm, Level staging) {
        h5.j_2.e(staging, "staging");
        this.realm = realm;
        this.staging = staging;
        this.stateByKey = new HashMap();
        this.firedAt = new HashMap();
        this.scheduled = new ArrayList();
        HashSet<Long> collection = new HashSet();
        for (r4.f_2 pair : (Iterable<r4.f_2>) staging.linkedPairs) {
            int n = ((Number) pair.d).intValue();
            int n2 = ((Number) pair.e).intValue();
            // order-independent key for the pair
            collection.add(Math.min(n, n2) * 8L + Math.max(n, n2));
        }
        this.done = collection;
        this.startingCounts = new LinkedHashMap<Integer, LocalizedText>(staging.startingCounts);
        this.scheduledEnds = new HashMap();
        int n = staging.townNamesByIndex.size();
        float[] timers = new float[n];
        for (int i = 0; i < n; ++i) {
            timers[i] = 0.0f;
        }
        this.timers = timers;
        this.visited = new boolean[staging.townNamesByIndex.size()];
        this.activeSlot = new boolean[staging.townNamesByIndex.size()];
        this.result = -1;
    }

    public final void handle(GameEvent event) {
        Level staging = this.staging;
        Iterator iterator = staging.rules.iterator();
        BattleState realm;
        while (true) {
            boolean hasNext = iterator.hasNext();
            realm = this.realm;
            if (!hasNext) {
                break;
            }
            Rule rule = (Rule) iterator.next();
            String name = rule.name;
            List<Delayed> steps = rule.steps;
            HashMap<String, Float> firedAt = this.firedAt;
            // A non-repeatable rule that has already fired is skipped before its condition is
            // evaluated.
            if (firedAt.containsKey(name) && !rule.repeatable || !rule.condition.accept(event, this)) {
                continue;
            }
            firedAt.put(rule.name, realm.elapsedTime);
            Integer runs = rule.maxRuns;
            // Only the first rule with maxRuns sets result. time becomes now plus the longest step
            // delay plus 2.5; delays 1 and 4 at time 10 give 16.5.
            if (runs != null && this.result < 0) {
                this.result = runs;
                float now = realm.elapsedTime;
                Iterator stepIterator = steps.iterator();
                Float longest;
                if (!stepIterator.hasNext()) {
                    longest = null;
                } else {
                    float delay = ((Delayed) stepIterator.next()).delay;
                    while (stepIterator.hasNext()) {
                        delay = Math.max(delay, ((Delayed) stepIterator.next()).delay);
                    }
                    longest = delay;
                }
                this.time = now + (longest != null ? longest.floatValue() : 0.0f) + 2.5f;
            }
            // All steps of one firing share one Speaker holding the realm, this run and the
            // triggering event.
            Speaker context = new Speaker(realm, this, event);
            for (Delayed step : steps) {
                ScheduledStep scheduledStep = new ScheduledStep(realm.elapsedTime + step.delay, step, context);
                this.scheduled.add(scheduledStep);
            }
        }
        if (event.type == EventType.HERO_FELL) {
            r4.f_2 heroLimit = staging.heroLimit;
            if (heroLimit != null) {
                int index = ((Number) heroLimit.d).intValue();
                int threshold = ((Number) heroLimit.e).intValue();
                // When the limited slot's hero has fallen at least threshold times, finishSlot
                // gets 0 and whether that slot is nonzero.
                if (event.targetId == index && realm.fallCounts[index] >= threshold) {
                    realm.finishSlot(0, index != 0);
                }
            }
        }
    }

    public final Float firedTime(String string) {
        return this.firedAt.get(string);
    }

    public final boolean isLinked(int n, int n2) {
        // Uses the same min * 8 + max packing as the constructor; negative or equal indices are
        // never linked.
        return n >= 0 && n2 >= 0 && n != n2 && this.done.contains(Long.valueOf((long)Math.min(n, n2) * 8 + (long)Math.max(n, n2)));
    }

    public final boolean isSatisfied(Condition condition) {
        ArrayList nodes = this.realm.nodes;
        // Only LevelBoard and NamedCondition are handled; any other Condition throws.
        boolean lampfair = condition instanceof LevelBoard;
        Level staging = this.staging;
        if (lampfair) {
            if (((Unit) nodes.get(staging.townIndex("lampfair"))).owner != 0) {
                return false;
            }
        } else {
            if (!(condition instanceof NamedCondition)) {
                throw new f.b_2(0);
            }
            Unit unit = (Unit) nodes.get(staging.townIndex(((NamedCondition) condition).key));
            // A named town must also hold the hero, not just be owned by 0.
            if (unit.owner != 0 || !unit.hero) {
                return false;
            }
        }
        return true;
    }

    public final void recordEnd(int n, int n2, Float f2) {
        // This key keeps argument order, so (1, 2) and (2, 1) are separate entries. A null delay
        // stores positive infinity; otherwise, elapsed 10 with delay 3 stores 13.
        long l = n * 8L + n2;
        Float end = f2 == null ? Float.POSITIVE_INFINITY : Float.valueOf(this.realm.elapsedTime + f2.floatValue());
        this.scheduledEnds.put(l, end);
    }

}
