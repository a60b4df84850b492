/*
 * Captures a BattleState in plain arrays and writes it back later. The constructor reads each unit
 * in g.nodes into parallel per-position arrays plus a ten-float stats row, and copies the
 * game-wide progress arrays and count tables. restore walks g.nodes in order and writes each value
 * back. It needs a node list in the same order and no longer than at capture, because a longer
 * list runs past the saved arrays and throws.
 */
package app.map;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class BattleSnapshot {
    public final int[] ids;
    public final int[] lanes;
    public final Fortification[] kinds;
    public final int[] levels;
    public final int[] flags;
    public final float[][] stats;
    public final float morale;
    public final float[] timers;
    public final float[] rates;
    public final float[] bonuses;
    public final ArrayList routes;
    public final ArrayList paths;
    public final int[] extras;
    public final int turn;
    public final Object tag;

    public BattleSnapshot(BattleState g) {
        Intrinsics.checkNotNullParameter(g, "g");
        // Field names differ from the unit fields they hold: ids holds owner, lanes troops, kinds
        // type, levels maxWalls, flags lastTarget.
        int[] owners = new int[g.nodes.size()];
        for (int i = 0; i < owners.length; i++) {
            owners[i] = ((Unit) g.nodes.get(i)).owner;
        }
        ids = owners;
        int[] teams = new int[g.nodes.size()];
        for (int i2 = 0; i2 < teams.length; i2++) {
            teams[i2] = ((Unit) g.nodes.get(i2)).troops;
        }
        lanes = teams;
        Fortification[] fortifications = new Fortification[g.nodes.size()];
        for (int i3 = 0; i3 < fortifications.length; i3++) {
            fortifications[i3] = ((Unit) g.nodes.get(i3)).type;
        }
        kinds = fortifications;
        int[] facings = new int[g.nodes.size()];
        for (int i4 = 0; i4 < facings.length; i4++) {
            facings[i4] = ((Unit) g.nodes.get(i4)).maxWalls;
        }
        levels = facings;
        int[] lastTargets = new int[g.nodes.size()];
        for (int i5 = 0; i5 < lastTargets.length; i5++) {
            lastTargets[i5] = ((Unit) g.nodes.get(i5)).lastTarget;
        }
        flags = lastTargets;
        // Each row holds ten floats in a fixed order that restore reads back by position 0 to 9,
        // so adding a unit field means changing both places.
        float[][] nodeStats = new float[g.nodes.size()][];
        for (int i6 = 0; i6 < nodeStats.length; i6++) {
            Unit node = (Unit) g.nodes.get(i6);
            nodeStats[i6] = new float[]{node.walls, node.wallPause, node.growthTimer, node.decayTimer, node.capturePulse, node.heldTime, node.reinforcePulse, node.upgradePulse, node.stoneTimer, node.hitPulse};
        }
        stats = nodeStats;
        // Game-wide values also sit in fields named unlike their sources: morale holds
        // elapsedTime, timers envoyProgress, rates courtProgress, bonuses feedProgress, routes
        // joinCounts, paths statCounts, extras captureCounts, turn capitalCaptures and tag
        // activeNodes.
        morale = g.elapsedTime;
        float[] envoy = g.envoyProgress;
        // Copying keeps the snapshot apart from later writes to the live arrays.
        float[] envoyCopy = Arrays.copyOf(envoy, envoy.length);
        Intrinsics.checkNotNullExpressionValue(envoyCopy, "copyOf(...)");
        timers = envoyCopy;
        float[] court = g.courtProgress;
        float[] courtCopy = Arrays.copyOf(court, court.length);
        Intrinsics.checkNotNullExpressionValue(courtCopy, "copyOf(...)");
        rates = courtCopy;
        float[] feed = g.feedProgress;
        float[] feedCopy = Arrays.copyOf(feed, feed.length);
        Intrinsics.checkNotNullExpressionValue(feedCopy, "copyOf(...)");
        bonuses = feedCopy;
        int[][] joins = g.joinCounts;
        ArrayList joinList = new ArrayList(joins.length);
        // Each row is copied separately; copying only the outer array would leave the rows shared
        // with g.
        for (int[] row : joins) {
            int[] rowCopy = Arrays.copyOf(row, row.length);
            Intrinsics.checkNotNullExpressionValue(rowCopy, "copyOf(...)");
            joinList.add(rowCopy);
        }
        routes = joinList;
        int[][] statRows = g.statCounts;
        ArrayList statList = new ArrayList(statRows.length);
        for (int[] row : statRows) {
            int[] rowCopy = Arrays.copyOf(row, row.length);
            Intrinsics.checkNotNullExpressionValue(rowCopy, "copyOf(...)");
            statList.add(rowCopy);
        }
        paths = statList;
        int[] captures = g.captureCounts;
        int[] capturesCopy = Arrays.copyOf(captures, captures.length);
        Intrinsics.checkNotNullExpressionValue(capturesCopy, "copyOf(...)");
        extras = capturesCopy;
        turn = g.capitalCaptures;
        // activeNodes is kept as the same reference, not copied like the arrays above.
        tag = g.activeNodes;
    }

    public final void restore(BattleState g) {
        Intrinsics.checkNotNullParameter(g, "g");
        // The position in this iteration is the index into every saved array, so the node order
        // must match the order at capture.
        Iterator it = g.nodes.iterator();
        int index = 0;
        while (it.hasNext()) {
            int next = index + 1;
            Unit node = (Unit) it.next();
            node.owner = ids[index];
            node.troops = lanes[index];
            node.type = kinds[index];
            node.maxWalls = levels[index];
            node.lastTarget = flags[index];
            float[] nodeStats = stats[index];
            node.walls = nodeStats[0];
            node.wallPause = nodeStats[1];
            node.growthTimer = nodeStats[2];
            node.decayTimer = nodeStats[3];
            node.capturePulse = nodeStats[4];
            node.heldTime = nodeStats[5];
            node.reinforcePulse = nodeStats[6];
            node.upgradePulse = nodeStats[7];
            node.stoneTimer = nodeStats[8];
            node.hitPulse = nodeStats[9];
            index = next;
        }
        g.elapsedTime = morale;
        s4.k_2.i0(timers, g.envoyProgress, 14);
        s4.k_2.i0(rates, g.courtProgress, 14);
        s4.k_2.i0(bonuses, g.feedProgress, 14);
        // The row count comes from routes alone and is used for both tables, pairing row i with
        // g.joinCounts[i] and g.statCounts[i], so both live tables need at least that many rows.
        int size = routes.size();
        for (int i = 0; i < size; i++) {
            s4.k_2.j0((int[]) routes.get(i), g.joinCounts[i], 0, 0, 14);
            s4.k_2.j0((int[]) paths.get(i), g.statCounts[i], 0, 0, 14);
        }
        s4.k_2.j0(extras, g.captureCounts, 0, 0, 14);
        g.capitalCaptures = turn;
        g.activeNodes = (java.util.List) tag;
    }
}
