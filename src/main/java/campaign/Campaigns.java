/*
 * Resolves level ids against two shared lists that are read through getValue on every call.
 * campaignOf scans each campaign's links for a name match. nextLevel finds the id's position in
 * the flat levels list and looks up the slot after it. isLastLevel compares the id with one link
 * of the campaign that campaignOf returns, so it throws whenever campaignOf does.
 */
package campaign;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/** Lookups over the campaigns and their levels. */
public final class Campaigns {
    public static final LocalizedText twoRoads = new LocalizedText("Two Roads", "Две дороги");
    public static final r4.j_2 campaigns = m1.f_2.Q(new StateProvider(1));
    public static final r4.j_2 levels = m1.f_2.Q(new StateProvider(2));

    /** The campaign that holds the level with the given id. */
    public static RouteEntry campaignOf(String id) {
        h5.j_2.e(id, "id");
        for (RouteEntry entry : (List<RouteEntry>) campaigns.getValue()) {
            List links = entry.links;
            // Campaigns with no links are skipped, and the first campaign in list order with a
            // matching link wins, so a duplicated id resolves to the earlier campaign.
            if (links.isEmpty()) {
                continue;
            }
            Iterator iterator = links.iterator();
            while (iterator.hasNext()) {
                if (((NodeDefinition) iterator.next()).name.equals(id)) {
                    return entry;
                }
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /** The level after the given one, or null past the end. */
    public static NodeDefinition nextLevel(String id) {
        r4.j_2 levels = Campaigns.levels;
        List value = (List) levels.getValue();
        Iterator iterator = ((List) levels.getValue()).iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                // An id that matches no level sets index to -1, and the increment below turns it
                // into 0.
                index = -1;
                break;
            }
            if (((NodeDefinition) iterator.next()).name.equals(id)) {
                break;
            }
            index++;
        }
        index++;
        return (NodeDefinition) s4.l_2.o0(index, value);
    }

    public static boolean isLastLevel(String id) {
        h5.j_2.e(id, "id");
        return ((NodeDefinition) s4.l_2.m0(campaignOf(id).links)).name.equals(id);
    }
}
