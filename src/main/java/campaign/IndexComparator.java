/*
 * Orders boxed tile indices by the coordinate of the matching tile in the realm's map nodes, so
 * the values being sorted are indices, not tiles. Kind 0 compares by y and every other kind by x,
 * using each coordinate's own compareTo.
 */
package campaign;

import app.map.Tile;

import java.util.Comparator;

public final class IndexComparator implements Comparator {
    public final int kind;
    public final TownGraph realm;

    public IndexComparator(final TownGraph realm, final int kind) {
        this.kind = kind;
        this.realm = realm;
    }
    
    @Override
    public final int compare(final Object o, final Object o2) {
        // Any kind other than 0 falls into the x branch; an index outside the node list fails in
        // the list lookup.
        switch (this.kind) {
            case 0: {
                final int first = ((Number) o).intValue();
                final TownGraph realm = this.realm;
                final Comparable comparable = ((Tile) realm.map.nodes.get(first)).y;
                final int second = ((Number) o2).intValue();
                return comparable.compareTo(((Tile) realm.map.nodes.get(second)).y);
            }
            default: {
                final int first = ((Number) o).intValue();
                final TownGraph realm = this.realm;
                final Comparable comparable = ((Tile) realm.map.nodes.get(first)).x;
                final int second = ((Number) o2).intValue();
                return comparable.compareTo(((Tile) realm.map.nodes.get(second)).x);
            }
        }
    }
}
