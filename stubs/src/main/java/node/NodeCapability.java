package node;

/**
 * Compose UI stand-in: a capability a Modifier.Node declares (here: taking key events,
 * KeyInputModifierNode): onPreKeyEvent goes from the root down, then onKeyEvent from the deepest
 * node up, until one takes the event.
 */
public interface NodeCapability {

    boolean onKeyEvent(android.view.KeyEvent keyEvent);

    boolean onPreKeyEvent(android.view.KeyEvent keyEvent);
}
