package k2;

/**
 * Compose UI's text toolbar under a readable alias: dismiss hides it.
 */
public interface Dismissable extends DismissCallback {

    void dismiss();
}
