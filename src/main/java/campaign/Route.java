package campaign;

import java.util.List;

/**
 * A level rule as the later scripts write it: a Rule. Without a mask it takes the defaults, so it
 * fires once and keeps the given result.
 */
public final class Route extends Rule {
    public Route(String name, NodeFilter condition, List<Delayed> steps, Integer maxRuns, int mask) {
        super(name, condition, steps, maxRuns, mask);
    }

    public Route(String name, NodeFilter condition, List<Delayed> steps, Integer maxRuns) {
        super(name, condition, steps, maxRuns, 0x10);
    }
}
