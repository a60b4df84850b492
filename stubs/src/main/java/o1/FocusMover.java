package o1;

/**
 * Compose UI stand-in: FocusManager's moveFocus under a readable alias: move(direction, force),
 * whether focus moved.
 */
public interface FocusMover extends FocusHolder {
    boolean move(int direction, boolean force);
}
