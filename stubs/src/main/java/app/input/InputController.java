package app.input;

/**
 * Library internal under an app name (TaskRunner kind 16): the text input of a view, which gets
 * its input method manager from the view's context.
 */
public class InputController {
    public final android.view.View view;

    public InputController(android.view.View view) {
        this.view = view;
    }
}
