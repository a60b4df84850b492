package app.map;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Set;

/**
 * Predicate over indices into state.game.nodes: a unit passes unless it is this player's BASE and
 * is absent from the set, whatever the field name says.
 */
public final class ItemFilter implements Function1 {
    public final int mode;
    public final Set excluded;
    public final AiPlayer state;

    public ItemFilter(AiPlayer aiPlayer, Set set, int mode) {
        this.mode = mode;
        this.state = aiPlayer;
        this.excluded = set;
    }

    @Override
    public final Object invoke(Object value) {
        int mode = this.mode;
        // Input must be an Integer index within state.game.nodes.
        int index = (Integer) value;
        switch (mode) {
            case 0: {
                AiPlayer state = this.state;
                ArrayList units = state.game.nodes;
                boolean allowed;
                // the player's own bases pass only when they are in the set
                if (((Unit) units.get(index)).owner == state.playerId && ((Unit) units.get(index)).type == Fortification.BASE) {
                    // The set is checked for the unit object itself, not its index.
                    Object unit = units.get(index);
                    if (!excluded.contains(unit)) {
                        allowed = false;
                    } else {
                        allowed = true;
                    }
                } else {
                    allowed = true;
                }
                return allowed;
            }
            // Every mode other than 0 yields the same result as mode 0 in one expression.
            default: {
                AiPlayer state = this.state;
                Unit unit = (Unit) state.game.nodes.get(index);
                return unit.owner != state.playerId || unit.type != Fortification.BASE || excluded.contains(unit);
            }
        }
    }
}
