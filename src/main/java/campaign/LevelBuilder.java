/*
 * Accumulates a level's settings in public mutable fields; every collection starts empty and
 * holding starts true. addRule runs a body against a fresh DialogueBuilder and keeps its entries
 * as a Rule. addRoute records a start condition, resets heroLimit to the pair (0, 1), flags the
 * start town's tile as capital in the shared graph, and may record a forced target. setHold writes
 * a HOLD objective onto the graph's map.
 */
package campaign;

import app.map.ActionType;
import app.map.Policy;
import app.map.Tile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/** Collects a level's settings while it is being described. */
public final class LevelBuilder {
    public LocalizedText title;
    public LocalizedText subtitle;
    public Float stoneInterval;
    public r4.f_2 heroLimit;
    public final TownGraph graph;
    public final HashSet pairs;
    public final HashMap texts;
    public final HashMap townCounts;
    public final HashSet flags;
    public final HashSet lockSlots;
    public final HashMap weights;
    public final HashSet towns;
    public final HashMap linkTargets; // town to forced next target
    public final ArrayList plannedSteps;
    public final HashSet filterKeys;
    public final HashSet visitedKeys;
    public final ArrayList conditions;
    public boolean holding;
    public final ArrayList rules;

    public LevelBuilder(TownGraph graph) {
        this.graph = graph;
        pairs = new HashSet<>();
        texts = new HashMap<>();
        townCounts = new HashMap<>();
        flags = new HashSet<>();
        lockSlots = new HashSet<>();
        weights = new HashMap<>();
        towns = new HashSet<>();
        linkTargets = new HashMap<>();
        plannedSteps = new ArrayList<>();
        filterKeys = new HashSet<>();
        visitedKeys = new HashSet<>();
        conditions = new ArrayList<>();
        holding = true;
        rules = new ArrayList<>();
    }

    public final void addRule(String id, NodeFilter match, g5.c_2 body) {
        DialogueBuilder builder = new DialogueBuilder();
        // The body must fill the builder before its entries are read on the next line, and that
        // list is passed to the Rule as is, not copied.
        body.g(builder);
        ArrayList entries = builder.entries;
        Rule rule = new Rule(id, match, entries, null, 48);
        this.rules.add(rule);
    }

    /** Starts the level at the given town, optionally forcing the next target. */
    public final void addRoute(String from, String to) {
        // Each call appends a condition, but heroLimit is replaced, so the last call decides
        // it.
        NamedCondition condition = new NamedCondition(from);
        conditions.add(condition);
        Integer first = 0;
        Integer second = 1;
        heroLimit = new r4.f_2(first, second);
        TownGraph graph = this.graph;
        ((Tile) graph.map.nodes.get(graph.townIndex(from))).capital = true;
        if (to != null) {
            Integer target = graph.townIndex(to);
            // The key is always 0, so a later call with a target replaces the earlier one, while a
            // call with a null target leaves any earlier entry in place.
            linkTargets.put(first, target);
        }
    }

    public final void setHold(float time, boolean holding) {
        graph.map.objective = new Policy(ActionType.HOLD, time);
        this.holding = holding;
    }
}
