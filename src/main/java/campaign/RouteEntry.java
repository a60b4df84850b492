/*
 * Immutable record that pairs an index and a town key with two localized texts and a list of
 * links; it has no behaviour of its own.
 */
package campaign;

import app.map.PeopleKey;

import java.util.List;

public class RouteEntry {
    public final int index;
    public final LocalizedText source;
    public final PeopleKey town;
    public final LocalizedText target;
    public final List links;

    public RouteEntry(int index, LocalizedText source, PeopleKey town, LocalizedText target, List links) {
        this.index = index;
        this.source = source;
        this.town = town;
        this.target = target;
        this.links = links;
    }
}
