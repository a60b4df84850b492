/*
 * Fixed bundle of key function, content, stage and item for one entry that MapController.addItem
 * appends. getKey returns a null key when addItem was given a null key, and a() returns the stage.
 */
package app.ui2;

import app.compose.ComposeLambda;
import app.map.StageScript;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MapItemKey implements d0.x_2 {
    public final Function1 key;
    public final Function2 content;
    public final StageScript stage;
    public final d1.g_2 item;

    public MapItemKey(ComposeLambda key,
                         Function2 content,
                         StageScript stage,
                         d1.g_2 item) {
        this.key = key;
        this.content = content;
        this.stage = stage;
        this.item = item;
    }

    @Override
    public Function1 getKey() { return key; }

    @Override public Function1 a() { return stage; }

}
