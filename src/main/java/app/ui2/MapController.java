/*
 * Collects map items in its slots list through addItem. The constructor runs the supplied factory
 * on the new controller, so items are registered while it is being built. bound records whether
 * any item was added with a non-null block.
 */
package app.ui2;

import app.compose.BlockHandler;
import app.compose.ComposeLambda;
import app.map.StageScript;
import app.ui3.ActionHandler;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MapController extends d0.q_2 {
    public static final BlockHandler BLOCK_HANDLER = new BlockHandler(2);

    public boolean bound;
    /**
     * Field initialisers run before the constructor body, so slots already exists when
     * blockFactory calls addItem.
     */
    public final GestureState gestureState = new GestureState(this);
    public final a2.a_2 slots = new a2.a_2();

    public MapController(Function1 blockFactory) {
        blockFactory.invoke(this);
    }

    @Override
    public a2.a_2 k() {
        return this.slots;
    }

    public static void addItem(MapController controller, Object key, ActionHandler block, d1.g_2 composable, int defaults) {
        // Bit 1 of defaults forces block to null, so the item gets BLOCK_HANDLER and bound is left
        // unchanged.
        if ((defaults & 2) != 0) {
            block = null;
        }
        a2.a_2 list = controller.slots;
        int type = 1;
        // A null key gives the item a null key function.
        ComposeLambda mkey = key != null ? new ComposeLambda(9, key) : null;
        Function2 mcontent = block != null ? new MapAction(block, 0) : BLOCK_HANDLER;
        StageScript mstage = new StageScript(1);
        d1.g_2 item = new d1.g_2(-291643851, true, new Invoker4(0, composable));
        list.a(type, new MapItemKey(mkey, mcontent, mstage, item));
        if (block != null) {
            controller.bound = true;
        }
    }
}
