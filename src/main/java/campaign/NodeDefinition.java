/*
 * Immutable description of a campaign node built from the constructor arguments, where bits of
 * mask swap some of them for defaults before they are stored.
 */
package campaign;

import app.compose.ResultTask;
import app.map.PeopleKey;

import java.util.List;

public final class NodeDefinition {
    public final String name;
    public final LocalizedText title;
    public final PeopleKey shape;
    public final LocalizedText subtitle;
    public final float radius;
    public final LocalizedText hint;
    public final List tags;
    public final List links;
    public final List cost;
    public final List effects;
    public final PendingAction trigger;
    public final ArmyMultipliers style;
    public final ResultTask handler;

    public NodeDefinition(String id, LocalizedText title, PeopleKey creator, LocalizedText description,
                          float reward, LocalizedText solution, List errors, List wins, List links,
                          List consumes, List credits, PendingAction intro, ArmyMultipliers variables,
                          g5.a_2 logic, int mask) {
        // Bits 0x8000, 0x100, 0x200, 0x1000 and 0x2000 replace variables, solution, errors,
        // consumes and credits; other bits are ignored here. For mask 0x1100, hint is null and
        // cost is s4.s_2.d, while the rest keep their arguments.
        List emptyList = s4.s_2.d;
        ArmyMultipliers vars = (mask & 0x8000) != 0 ? new ArmyMultipliers(0.0f, 0.0f, 0.0f, 7) : variables;
        LocalizedText fix = (mask & 0x100) != 0 ? null : solution;
        List pulls = (mask & 0x200) != 0 ? emptyList : errors;
        List temps = (mask & 0x1000) != 0 ? emptyList : consumes;
        List secs = (mask & 0x2000) != 0 ? emptyList : credits;
        this.name = id;
        this.title = title;
        this.shape = creator;
        this.subtitle = description;
        this.radius = reward;
        this.hint = fix;
        this.tags = pulls;
        this.links = links;
        this.cost = temps;
        this.effects = secs;
        this.trigger = intro;
        this.style = vars;
        // Built last, so every other field is already assigned when this object is handed to
        // ResultTask.
        this.handler = new ResultTask(2, logic, this);
    }

    public final String getName() {
        return this.name;
    }
}
