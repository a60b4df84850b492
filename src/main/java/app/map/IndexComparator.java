/*
 * Orders either units or integer indices, as picked by sortKey. lookup and reference hold what the
 * ordering reads: an AiPlayer and the reference Unit for key 0, or two float arrays for any other
 * key.
 */
package app.map;

import java.util.Comparator;

public final class IndexComparator implements Comparator {
    public final Object lookup;
    public final Object reference;
    public final int sortKey;

    /**
     * sortKey comes first here. lookup and reference must have the types the chosen branch casts
     * to, or compare throws ClassCastException.
     */
    public IndexComparator(int sortKey, Object obj, Object obj2) {
        this.sortKey = sortKey;
        this.lookup = obj;
        this.reference = obj2;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (sortKey) {
            case 0: {
                Unit otherUnit = (Unit) obj;
                AiPlayer aiPlayer = (AiPlayer) lookup;
                Unit targetUnit = (Unit) reference;
                // Ascending by path cost to the reference unit
                Comparable costA = aiPlayer.game.pathCost(otherUnit.unitId, targetUnit.unitId);
                Unit otherUnit2 = (Unit) obj2;
                return costA.compareTo(aiPlayer.game.pathCost(otherUnit2.unitId, targetUnit.unitId));
            }
            
            default: {
                float[] array = (float[]) lookup;
                int intObj2 = ((Number) obj2).intValue();
                float magnitudeObj2 = array[intObj2];
                float directionObj2 = ((float[]) reference)[intObj2];
                float magnitudeCombinedObj2 = magnitudeObj2 + directionObj2;
                
                Float combinedObj2 = magnitudeCombinedObj2;
                int intObj = ((Number) obj).intValue();
                float magnitudeObj1 = array[intObj];
                float directionObj1 = ((float[]) reference)[intObj];
                float magnitudeCombinedObj1 = magnitudeObj1 + directionObj1;
                
                float combinedObj1 = magnitudeCombinedObj1;
                
                // Descending by the sum of both arrays at each index
                return combinedObj2.compareTo(combinedObj1);
            }
        }
    }
}
