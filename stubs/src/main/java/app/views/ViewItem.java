package app.views;

/**
 * Library internal under an app name (TaskRunner kind 8): the item a WidgetLayer is made for; no
 * member of it is called.
 */
public class ViewItem {
}
