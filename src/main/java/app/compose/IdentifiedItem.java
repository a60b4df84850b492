/*
 * Immutable holder pairing a string id and label with a MapData icon; it has no behaviour beyond
 * these fields.
 */
package app.compose;

import app.map.MapData;

public final class IdentifiedItem {
    public final String id;
    public final String label;
    public final MapData icon;

    public IdentifiedItem(String str, String str2, MapData mapData) {
        this.id = str;
        this.label = str2;
        this.icon = mapData;
    }
}
