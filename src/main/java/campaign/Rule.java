/*
 * Named rule that RunState.handle checks against each event, scheduling its delayed steps whenever
 * condition accepts.
 */
package campaign;

import java.util.List;

public class Rule {
    public final String name;
    public final NodeFilter condition;
    public final List<Delayed> steps;
    public final boolean repeatable;
    public final Integer maxRuns;

    public Rule(String name, NodeFilter condition, List<Delayed> steps, Integer maxRuns, int mask) {
        h5.j_2.e(steps, "steps");
        // Mask bit 0x10 makes the rule fire at most once, and bit 0x20 discards maxRuns; mask 0x30
        // gives a one-shot rule with null maxRuns.
        boolean repeatable = (mask & 0x10) == 0;
        Integer runs = (mask & 0x20) != 0 ? null : maxRuns;
        this.name = name;
        this.condition = condition;
        this.steps = steps;
        this.repeatable = repeatable;
        this.maxRuns = runs;
    }
}
