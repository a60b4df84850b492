package app.widgets;

import app.views.ViewItem;

/**
 * Library internal under an app name (TaskRunner kind 8): a layer over an item, starting at the
 * given value (TaskRunner makes it at 0).
 */
public class WidgetLayer {
    public final ViewItem item;
    public final float value;

    public WidgetLayer(ViewItem item, float value) {
        this.item = item;
        this.value = value;
    }
}
