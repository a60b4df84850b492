package app.widgets;

/**
 * Library internal under an app name (TaskRunner kind 7): a state read through current().
 */
public interface WidgetState {
    Object current();
}
