/*
 * Orders integer node ids by a float key built from weight tables plus graph distance, comparing
 * the two keys as boxed Floats. $$schedulerFlags picks the mode, and the type of $ownedTowns
 * changes with it: a List of town ids in mode 0, a second int weight array otherwise. Both keys
 * are rebuilt from scratch on every compare call, so the cost of a sort grows with the owned-town
 * count in mode 0.
 */
package campaign;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Mode 0: orders by weight, then by distance to the nearest owned town.
 * Otherwise: orders by two weight tables, then by distance to the deepest node.
 */
public final class DistanceComparator implements Comparator {
    public final int $$schedulerFlags;
    public final int[] $weights;
    public final Object $ownedTowns;
    public final TownGraph $this_run;

    public DistanceComparator(int[] nArray, Object object, TownGraph mapBuilder, int n) {
        this.$$schedulerFlags = n;
        this.$weights = nArray;
        this.$ownedTowns = object;
        this.$this_run = mapBuilder;
    }

    @Override
    public final int compare(Object object, Object object2) {
        switch (this.$$schedulerFlags) {
            case 0: {
                int first = ((Number) object).intValue();
                int[] weights = this.$weights;
                // Scaling by 1000 makes one weight step outweigh any distance below 1000. For
                // example, weight 2 at distance 40 gives 2040, which sorts ahead of weight 3 at
                // distance 0 (3000).
                float firstWeight = weights[first] * 1000;
                Iterable ownedTowns = (List) this.$ownedTowns;
                Iterator iterator = ownedTowns.iterator();
                // An empty owned-town list throws here, so mode 0 needs at least one owned town.
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                int firstTown = ((Number) iterator.next()).intValue();
                TownGraph map = this.$this_run;
                float nearest = map.distance(first, firstTown);
                while (iterator.hasNext()) {
                    nearest = Math.min(nearest, map.distance(first, ((Number) iterator.next()).intValue()));
                }
                Comparable comparable = firstWeight + nearest;
                int second = ((Number) object2).intValue();
                float secondWeight = weights[second] * 1000;
                Iterator iterator2 = ownedTowns.iterator();
                if (!iterator2.hasNext()) {
                    throw new NoSuchElementException();
                }
                float nearest2 = map.distance(second, ((Number) iterator2.next()).intValue());
                while (iterator2.hasNext()) {
                    nearest2 = Math.min(nearest2, map.distance(second, ((Number) iterator2.next()).intValue()));
                }
                return comparable.compareTo(secondWeight + nearest2);
            }
            default: {
                int first = ((Number) object).intValue();
                int[] weights = this.$weights;
                int firstPrimary = weights[first] * 10000;
                int[] secondaryWeights = (int[]) this.$ownedTowns;
                // Key = primary*10000 + secondary*1000, so primary 1 with secondary 2 gives 12000,
                // and the distance is added on top.
                float firstKey = secondaryWeights[first] * 1000 + firstPrimary;
                TownGraph map = this.$this_run;
                // findDeepestWithCost(1) is called again for each operand of every comparison, and
                // the distance to its result is added after both weight terms.
                Comparable comparable = map.distance(first, map.findDeepestWithCost(1)) + firstKey;
                int second = ((Number) object2).intValue();
                int secondPrimary = weights[second] * 10000;
                float secondKey = secondaryWeights[second] * 1000 + secondPrimary;
                return comparable.compareTo(map.distance(second, map.findDeepestWithCost(1)) + secondKey);
            }
        }
    }
}
