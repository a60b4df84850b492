package campaign;

import java.util.List;

/**
 * A level rule as the stage scripts write it: a Rule.
 */
public final class StageRule extends Rule {
    public StageRule(String name, NodeFilter condition, List<Delayed> steps, Integer maxRuns, int mask) {
        super(name, condition, steps, maxRuns, mask);
    }
}
