/*
 * Holds a finished level as final references stored exactly as passed to the constructor, with no
 * copying, so the collections handed in stay shared with whoever built them. Town names map to
 * indices through townIds. townIndex and indexOf both read that map and differ only on a missing
 * name: townIndex throws IllegalStateException, while indexOf returns -1.
 */
package campaign;

import java.util.List;
import java.util.Map;
import java.util.Set;

/** A built level: its towns, texts, rules and the data read while it runs. */
public final class Level {
    public final Map townIds; // town name to index
    public final Map townNamesByIndex;
    public final LocalizedText title;
    public final LocalizedText subtitle;
    public final Set linkedPairs;
    public final Map startingCounts;
    public final Map fixedLimits;
    public final Float stoneInterval;
    public final Set eliminated;
    public final r4.f_2 heroLimit;
    public final Set lockedNodes;
    public final Map playerDifficulty;
    public final Set safeNodes;
    public final Map slotUnits;
    public final List holders;
    public final Set protectedNodes;
    public final Set bondedPairs;
    public final List conditions;
    public final boolean holdDefeats;
    public final List rules;
    public final int[] sortOrder;

    public Level(Map townIds, Map townNamesByIndex, LocalizedText title, LocalizedText subtitle, Set linkedPairs,
            Map startingCounts, Map fixedLimits, Float stoneInterval, Set eliminated, r4.f_2 heroLimit,
            Set lockedNodes, Map playerDifficulty, Set safeNodes, Map slotUnits, List holders, Set protectedNodes,
            Set bondedPairs, List conditions, boolean holdDefeats, List rules, int[] sortOrder) {
        this.townIds = townIds;
        this.townNamesByIndex = townNamesByIndex;
        this.title = title;
        this.subtitle = subtitle;
        this.linkedPairs = linkedPairs;
        this.startingCounts = startingCounts;
        this.fixedLimits = fixedLimits;
        this.stoneInterval = stoneInterval;
        this.eliminated = eliminated;
        this.heroLimit = heroLimit;
        this.lockedNodes = lockedNodes;
        this.playerDifficulty = playerDifficulty;
        this.safeNodes = safeNodes;
        this.slotUnits = slotUnits;
        this.holders = holders;
        this.protectedNodes = protectedNodes;
        this.bondedPairs = bondedPairs;
        this.conditions = conditions;
        this.holdDefeats = holdDefeats;
        this.rules = rules;
        this.sortOrder = sortOrder;
    }

    /**
     * Returns the stored array itself, so a caller that writes into it changes this level's order.
     */
    public final int[] getSortOrder() {
        return sortOrder;
    }

    /** Index of the named town. Throws on an unknown name. */
    public final int townIndex(String key) {
        h5.j_2.e(key, "key");
        Integer index = (Integer) townIds.get(key);
        // A name that is absent from townIds, or mapped to null, lands here; for example, a level
        // whose map holds only "lampfair" rejects "west" with the message "no town named west".
        if (index == null) {
            throw new IllegalStateException("no town named ".concat(key).toString());
        }
        return index;
    }

    // Members the campaign's rules call.

    /** Index of the named town, or -1 when the level has no town of that name. */
    public final int indexOf(String key) {
        Integer index = (Integer) townIds.get(key);
        // Unlike townIndex, this never throws, so callers can probe for towns a level may lack and
        // test the result against -1.
        return index != null ? index : -1;
    }
}
