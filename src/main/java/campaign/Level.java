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
    public final Set townEnds;
    public final Map townRanks;
    public final Map townCosts;
    public final Float holdTime;
    public final Set lockedTowns;
    public final r4.f_2 startRoad;
    public final Set routeKeys;
    public final Map townEntities;
    public final Set activeTowns;
    public final Map linkTargets;
    public final List plannedSteps;
    public final Set filterSet;
    public final Set doneTowns;
    public final List eventList;
    public final boolean holding;
    public final List ruleList;
    public final int[] sortOrder;

    /**
     * Every collection and the array are stored by reference, so later changes to them by the
     * caller show up in the level.
     */
    public Level(Map townIds, Map townNamesByIndex, LocalizedText title, LocalizedText subtitle, Set townEnds,
            Map townRanks, Map townCosts, Float holdTime, Set lockedTowns, r4.f_2 startRoad, Set routeKeys,
            Map townEntities, Set activeTowns, Map linkTargets, List plannedSteps, Set filterSet, Set doneTowns,
            List eventList, boolean holding, List ruleList, int[] sortOrder) {
        this.townIds = townIds;
        this.townNamesByIndex = townNamesByIndex;
        this.title = title;
        this.subtitle = subtitle;
        this.townEnds = townEnds;
        this.townRanks = townRanks;
        this.townCosts = townCosts;
        this.holdTime = holdTime;
        this.lockedTowns = lockedTowns;
        this.startRoad = startRoad;
        this.routeKeys = routeKeys;
        this.townEntities = townEntities;
        this.activeTowns = activeTowns;
        this.linkTargets = linkTargets;
        this.plannedSteps = plannedSteps;
        this.filterSet = filterSet;
        this.doneTowns = doneTowns;
        this.eventList = eventList;
        this.holding = holding;
        this.ruleList = ruleList;
        this.sortOrder = sortOrder;
    }

    /**
     * This returns the stored array itself, so a caller who writes to it changes this level's
     * order.
     */
    public final int[] getSortOrder() {
        return sortOrder;
    }

    /** Index of the named town. Throws on an unknown name. */
    public final int townIndex(String key) {
        h5.j_2.e(key, "key");
        Integer index = (Integer) townIds.get(key);
        // The null check runs before unboxing, so an unknown name raises IllegalStateException
        // naming the key instead of a NullPointerException.
        if (index == null) {
            throw new IllegalStateException("no town named ".concat(key).toString());
        }
        return index;
    }

    // Members the campaign's rules call.

    /** Index of the named town, or -1 when the level has no town of that name. */
    public final int indexOf(String key) {
        Integer index = (Integer) townIds.get(key);
        return index != null ? index : -1;
    }
}
