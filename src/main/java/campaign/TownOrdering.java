/*
 * Both kind branches compute the same ascending key for each index: scores[i] * 1000 plus the
 * distance from i to the node that findDeepestWithCost(0) returns. That node is recomputed for
 * each operand on every comparison.
 */
package campaign;

import java.util.Comparator;

/** Orders town indices by score, then by distance in the graph. */
public final class TownOrdering implements Comparator {
    public final int kind;
    public final int[] scores;
    public final TownGraph evaluator;

    public TownOrdering(int[] scores, TownGraph evaluator, int kind) {
        this.kind = kind;
        this.scores = scores;
        this.evaluator = evaluator;
    }

    @Override
    public final int compare(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    int first = ((Number) o).intValue();
                    int[] scores = this.scores;
                    float firstScore = scores[first] * 1000;
                    TownGraph evaluator = this.evaluator;
                    // Example: scores 2 and 1 with distances 30 and 400 give keys 2030 and 1400,
                    // so the second index sorts first; a score gap of one outweighs any distance
                    // gap under 1000.
                    Comparable comparable = evaluator.distance(first, evaluator.findDeepestWithCost(0)) + firstScore;
                    int second = ((Number) o1).intValue();
                    float secondScore = scores[second] * 1000;
                    return comparable.compareTo(evaluator.distance(second, evaluator.findDeepestWithCost(0)) + secondScore);
                }
            default:
                {
                    int first = ((Number) o).intValue();
                    int[] scores = this.scores;
                    float firstScore = scores[first] * 1000;
                    TownGraph evaluator = this.evaluator;
                    Comparable comparable = evaluator.distance(first, evaluator.findDeepestWithCost(0)) + firstScore;
                    int second = ((Number) o1).intValue();
                    float secondScore = scores[second] * 1000;
                    return comparable.compareTo(evaluator.distance(second, evaluator.findDeepestWithCost(0)) + secondScore);
                }
        }
    }
}
