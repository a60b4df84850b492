/*
 * A SceneView that passes its context and item selector straight to the parent class.
 */
package app.map;

import android.content.Context;

public final class MapView3 extends SceneView {
    public MapView3(Context context, ItemSelectorBase itemSelector) {
        super(context, itemSelector);
    }
}
