package k2;

/**
 * Compose UI stand-in: the text toolbar's callback under a readable alias: dismiss() hides it.
 */
public interface Dismissable extends DismissCallback {
    void dismiss();
}
