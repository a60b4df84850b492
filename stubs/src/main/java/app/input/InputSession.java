package app.input;

/**
 * Library internal under an app name (TaskRunner kind 17): an input session on a view, which opens
 * an input connection to the view.
 */
public class InputSession {
    public final android.view.View view;

    public InputSession(android.view.View view) {
        this.view = view;
    }
}
