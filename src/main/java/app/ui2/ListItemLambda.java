package app.ui2;

import app.compose.IdentifiedItem;
import app.ui3.NodeListContent;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The items of the user levels' lazy list: one NodeListContent card per level, keyed by the
 * level's id. Delete on a card puts its level into pending.
 */
public final class ListItemLambda implements g5.c_2 {
    public final List levels;
    public final t0.v0_2 pending;

    /**
     * The first argument is the optimiser's number of this lambda in its group; the user levels'
     * list is the only one there is.
     */
    public ListItemLambda(int kind, List levels, t0.v0_2 pending) {
        this.levels = levels;
        this.pending = pending;
    }

    @Override
    public final Object invoke(Object scope) {
        NodeListContent card = new NodeListContent(levels, pending);
        for (int i = 0; i < levels.size(); i++) {
            int index = i;
            Function3 content = (itemScope, composer, changed) -> card.n(itemScope, index, composer, changed);
            // Mask 2: the item takes the default span.
            c0.i_2.p((c0.i_2) scope, ((IdentifiedItem) levels.get(i)).id, null, new d1.g_2(1242363598, true, content), 2);
        }
        return Unit.INSTANCE;
    }
}
